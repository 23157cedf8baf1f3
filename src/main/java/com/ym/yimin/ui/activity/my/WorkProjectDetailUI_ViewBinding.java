/*
 * Binds the six view fields of WorkProjectDetailUI to views in its layout by id, and clears them
 * again on unbind. Each lookup uses ButterKnife's Utils.findRequiredViewAsType, which fails when
 * the id is absent or the view has a different type. The layout ids and the activity's field types
 * must therefore stay in step with this class.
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

import com.ym.yimin.R;

public class WorkProjectDetailUI_ViewBinding implements Unbinder {
  private WorkProjectDetailUI target;

  @UiThread
  public WorkProjectDetailUI_ViewBinding(WorkProjectDetailUI target) {
    // With no explicit root, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkProjectDetailUI_ViewBinding(WorkProjectDetailUI target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.tv_step = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tv_step'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.rv_info = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rv_info'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkProjectDetailUI target = this.target;
    // A second unbind throws. The target reference is dropped before the fields are nulled, so
    // this binding cannot clear the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.tv_step = null;
    target.tv_info = null;
    target.rv_info = null;
  }
}
