/*
 * Connects the reservation list screen's fields to views found by id and clears them again. A
 * constructor looks up each id under a root view and assigns the result to the matching field of
 * the target activity. unbind later nulls those fields so the activity stops holding them.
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

public class ReservationListUI_ViewBinding implements Unbinder {
  private ReservationListUI target;

  @UiThread
  public ReservationListUI_ViewBinding(ReservationListUI target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be in place for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationListUI_ViewBinding(ReservationListUI target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.rv_reservation = Utils.findRequiredViewAsType(source, R.id.rv_reservation, "field 'rv_reservation'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationListUI target = this.target;
    // target is cleared before the fields, so a second unbind call throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.rv_reservation = null;
    target.refreshLayout = null;
  }
}
