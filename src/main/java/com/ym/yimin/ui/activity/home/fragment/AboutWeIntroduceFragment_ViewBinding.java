package com.ym.yimin.ui.activity.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ym.yimin.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AboutWeIntroduceFragment_ViewBinding implements Unbinder {
  private AboutWeIntroduceFragment target;

  @UiThread
  public AboutWeIntroduceFragment_ViewBinding(AboutWeIntroduceFragment target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.webFrameLayout = Utils.findRequiredViewAsType(source, R.id.web_frame_layout, "field 'webFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutWeIntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.webFrameLayout = null;
  }
}
