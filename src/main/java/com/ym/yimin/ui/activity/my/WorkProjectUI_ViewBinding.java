/*
 * Binds the five view fields of WorkProjectUI, including the SmartRefreshLayout, to views in its
 * layout by id, and clears them on unbind. Lookups go through ButterKnife's
 * Utils.findRequiredViewAsType, which fails when an id is missing or a view's type differs from
 * the field type.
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

public class WorkProjectUI_ViewBinding implements Unbinder {
  private WorkProjectUI target;

  @UiThread
  public WorkProjectUI_ViewBinding(WorkProjectUI target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkProjectUI_ViewBinding(WorkProjectUI target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_project = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rv_project'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkProjectUI target = this.target;
    // Unbinding twice throws. The target is cleared first so that the fields are nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.srl = null;
    target.rv_project = null;
  }
}
