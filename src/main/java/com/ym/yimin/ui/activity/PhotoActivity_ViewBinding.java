package com.ym.yimin.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ym.yimin.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class PhotoActivity_ViewBinding implements Unbinder {
  private PhotoActivity target;

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.indexTv = Utils.findRequiredViewAsType(source, R.id.index_tv, "field 'indexTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indexTv = null;
  }
}
