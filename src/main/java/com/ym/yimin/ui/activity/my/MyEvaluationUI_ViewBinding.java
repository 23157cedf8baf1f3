/*
 * Connects MyEvaluationUI's annotated view fields to views found by id, and clears them again. The
 * one-argument constructor searches the activity's decor view, and the two-argument one searches
 * any given root. unbind sets every bound field to null and may be called only once.
 */
package com.ym.yimin.ui.activity.my;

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

public class MyEvaluationUI_ViewBinding implements Unbinder {
  private MyEvaluationUI target;

  @UiThread
  public MyEvaluationUI_ViewBinding(MyEvaluationUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEvaluationUI_ViewBinding(MyEvaluationUI target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated type; the quoted
    // text names the field in that error.
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_evaluation = Utils.findRequiredViewAsType(source, R.id.rv_evaluation, "field 'rv_evaluation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaluationUI target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.srl = null;
    target.rv_evaluation = null;
  }
}
