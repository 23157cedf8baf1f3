/*
 * Connects the views of an EvaluationResultUI screen to that activity's fields, and later clears
 * them. A binding object takes a target and a root view. It looks up each required view by its
 * resource id and casts it to the field's type. unbind then sets every field to null and drops the
 * target, so a second unbind fails. Binding must come after the layout is inflated, because each
 * lookup requires the view to exist.
 */
package com.ym.yimin.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.NoScrollVerticallyRecyclerView;
import com.ym.yimin.ui.view.ProportionView;

public class EvaluationResultUI_ViewBinding implements Unbinder {
  private EvaluationResultUI target;

  @UiThread
  public EvaluationResultUI_ViewBinding(EvaluationResultUI target) {
    // The window's decor view is the search root, so the content view must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationResultUI_ViewBinding(EvaluationResultUI target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // text names the field in that error.
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.pv_goal = Utils.findRequiredViewAsType(source, R.id.pv_goal, "field 'pv_goal'", ProportionView.class);
    target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", NoScrollVerticallyRecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_goal = Utils.findRequiredViewAsType(source, R.id.tv_goal, "field 'tv_goal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationResultUI target = this.target;
    // Stops a second unbind: target is cleared just below, so any repeat call trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.pv_goal = null;
    target.rv_recommend = null;
    target.tv_title = null;
    target.tv_goal = null;
  }
}
