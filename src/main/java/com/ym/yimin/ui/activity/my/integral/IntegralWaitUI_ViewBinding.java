package com.ym.yimin.ui.activity.my.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ym.yimin.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class IntegralWaitUI_ViewBinding implements Unbinder {
  private IntegralWaitUI target;

  @UiThread
  public IntegralWaitUI_ViewBinding(IntegralWaitUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralWaitUI_ViewBinding(IntegralWaitUI target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.rv_integral = Utils.findRequiredViewAsType(source, R.id.rv_integral, "field 'rv_integral'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralWaitUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.titleBarLeftImg = null;
    target.tv_integral = null;
    target.rv_integral = null;
    target.srl = null;
  }
}
