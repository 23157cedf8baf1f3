/*
 * Connects SigningVisaOrderActivity to its layout. The constructor looks up each annotated view id
 * under a root view, stores it in the matching activity field, and wires the ok_tv button to
 * okClick. unbind reverses this by nulling those fields and detaching the click listener, and may
 * be called only once per binding.
 */
package com.ym.yimin.ui.activity.home.signing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class SigningVisaOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which also marks the bindings as cleared.
   */
  private SigningVisaOrderActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View okTv;

  @UiThread
  public SigningVisaOrderActivity_ViewBinding(SigningVisaOrderActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity content. The
    // content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SigningVisaOrderActivity_ViewBinding(final SigningVisaOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout, or if
    // the found view is not of the requested type.
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.orderNumberTv = Utils.findRequiredViewAsType(source, R.id.order_number_tv, "field 'orderNumberTv'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.nameDesTv = Utils.findRequiredViewAsType(source, R.id.name_des_tv, "field 'nameDesTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    target.couponOkTv = Utils.findRequiredViewAsType(source, R.id.coupon_ok_tv, "field 'couponOkTv'", TextView.class);
    target.couponNoTv = Utils.findRequiredViewAsType(source, R.id.coupon_no_tv, "field 'couponNoTv'", TextView.class);
    target.couponMoneyTv = Utils.findRequiredViewAsType(source, R.id.coupon_money_tv, "field 'couponMoneyTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.couponRl = Utils.findRequiredViewAsType(source, R.id.coupon_rl, "field 'couponRl'", RelativeLayout.class);
    target.couponLine = Utils.findRequiredView(source, R.id.coupon_line, "field 'couponLine'");
    // The description names the method, so a missing ok_tv is reported against okClick rather than
    // a field.
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'okClick'");
    okTv = view;
    // The debouncing listener drops clicks arriving in the same burst as an accepted one, so a
    // fast double tap calls okClick once.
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
    SigningVisaOrderActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.orderNumberTv = null;
    target.img = null;
    target.typeTv = null;
    target.timeTv = null;
    target.numberTv = null;
    target.nameDesTv = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.addressTv = null;
    target.couponTv = null;
    target.couponOkTv = null;
    target.couponNoTv = null;
    target.couponMoneyTv = null;
    target.moneyTv = null;
    target.couponRl = null;
    target.couponLine = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    okTv.setOnClickListener(null);
    okTv = null;
  }
}
