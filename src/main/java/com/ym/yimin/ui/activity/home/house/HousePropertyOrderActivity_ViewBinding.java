/*
 * Binds HousePropertyOrderActivity's annotated view fields to views found by id under a root view,
 * and routes ok_tv clicks to okClick through a DebouncingOnClickListener. unbind reverses this by
 * nulling those fields and detaching the click listener. It can run only once per binding.
 */
package com.ym.yimin.ui.activity.home.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class HousePropertyOrderActivity_ViewBinding implements Unbinder {
  private HousePropertyOrderActivity target;

  private View okTvView;

  @UiThread
  public HousePropertyOrderActivity_ViewBinding(HousePropertyOrderActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this constructor runs, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousePropertyOrderActivity_ViewBinding(final HousePropertyOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.orderNumberTv = Utils.findRequiredViewAsType(source, R.id.order_number_tv, "field 'orderNumberTv'", TextView.class);
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.contentLin = Utils.findRequiredViewAsType(source, R.id.content_lin, "field 'contentLin'", LinearLayout.class);
    // ok_tv is looked up only to attach the click handler and has no field, so it is kept in
    // okTvView for unbind.
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'okClick'");
    okTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HousePropertyOrderActivity target = this.target;
    // A second unbind throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.orderNumberTv = null;
    target.itemImg = null;
    target.titleTv = null;
    target.addressTv = null;
    target.moneyTv = null;
    target.contentLin = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    okTvView.setOnClickListener(null);
    okTvView = null;
  }
}
