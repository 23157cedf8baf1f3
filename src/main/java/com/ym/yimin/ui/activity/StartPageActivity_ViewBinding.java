package com.ym.yimin.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ym.yimin.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class StartPageActivity_ViewBinding implements Unbinder {
  private StartPageActivity target;

  @UiThread
  public StartPageActivity_ViewBinding(StartPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartPageActivity_ViewBinding(StartPageActivity target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
