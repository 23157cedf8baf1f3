/*
 * Looks up IntegralChangeUI's annotated views under a root view and assigns them to its fields,
 * then clears those fields again on unbind.
 */
package com.ym.yimin.ui.activity.my.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ym.yimin.R;

public class IntegralChangeUI_ViewBinding implements Unbinder {
  private IntegralChangeUI target;

  @UiThread
  public IntegralChangeUI_ViewBinding(IntegralChangeUI target) {
    // Uses the activity window's decor view as the search root, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralChangeUI_ViewBinding(IntegralChangeUI target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_integral = Utils.findRequiredViewAsType(source, R.id.rv_integral, "field 'rv_integral'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralChangeUI target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here instead of
    // running again. Nulling the fields stops the activity holding on to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.srl = null;
    target.rv_integral = null;
  }
}
