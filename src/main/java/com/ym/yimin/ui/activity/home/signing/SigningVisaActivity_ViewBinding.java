/*
 * Connects SigningVisaActivity's annotated fields and click handlers to the views in its layout.
 * The constructor looks up each required view under the given root, stores it in the matching
 * activity field and, for clickable views, attaches a listener that calls the matching activity
 * method. Each clickable view is also kept in a field of its own so unbind can detach its
 * listener. unbind reverses all of this and may run only once for each binding.
 */
package com.ym.yimin.ui.activity.home.signing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class SigningVisaActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private SigningVisaActivity target;

  /**
   * These view fields exist only so unbind can remove the listeners attached in the constructor.
   */
  private View view2131296849;

  private View view2131296307;

  private View view2131296727;

  private View view2131296306;

  private View view2131296412;

  private View view2131296411;

  private View view2131296304;

  private View view2131296311;

  private View view2131296654;

  @UiThread
  public SigningVisaActivity_ViewBinding(SigningVisaActivity target) {
    // Searches the activity's whole window, starting from its decor view, for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SigningVisaActivity_ViewBinding(final SigningVisaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field when the id is missing or
    // the view has a different type, so layout changes must keep these ids and types.
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.gridRecyclerView = Utils.findRequiredViewAsType(source, R.id.grid_recycler_view, "field 'gridRecyclerView'", RecyclerView.class);
    // Views that carry both a field and a handler are found once, cast for the field, stored for
    // unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.time_tv, "field 'timeTv' and method 'timeClick'");
    target.timeTv = Utils.castView(view, R.id.time_tv, "field 'timeTv'", TextView.class);
    view2131296849 = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous tap's handling has
    // reset it, so rapid repeated taps reach the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_time_img, "field 'addTimeImg' and method 'addTimeClick'");
    target.addTimeImg = Utils.castView(view, R.id.add_time_img, "field 'addTimeImg'", ImageView.class);
    view2131296307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reduce_img, "field 'reduceImg' and method 'reduceClick'");
    target.reduceImg = Utils.castView(view, R.id.reduce_img, "field 'reduceImg'", ImageView.class);
    view2131296727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reduceClick();
      }
    });
    // The count field gets no listener here; the activity adds its own text watcher in initViews.
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_number_img, "field 'addNumberImg' and method 'addNumberClick'");
    target.addNumberImg = Utils.castView(view, R.id.add_number_img, "field 'addNumberImg'", ImageView.class);
    view2131296306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNumberClick();
      }
    });
    target.nameDesTv = Utils.findRequiredViewAsType(source, R.id.name_des_tv, "field 'nameDesTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coupon_ok_tv, "field 'couponOkTv' and method 'couponOkClick'");
    target.couponOkTv = Utils.castView(view, R.id.coupon_ok_tv, "field 'couponOkTv'", TextView.class);
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.couponOkClick();
      }
    });
    // The coupon_no_tv view forwards to the activity method named couponOnClick, as spelled.
    view = Utils.findRequiredView(source, R.id.coupon_no_tv, "field 'couponNoTv' and method 'couponOnClick'");
    target.couponNoTv = Utils.castView(view, R.id.coupon_no_tv, "field 'couponNoTv'", TextView.class);
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.couponOnClick();
      }
    });
    target.couponMoneyTv = Utils.findRequiredViewAsType(source, R.id.coupon_money_tv, "field 'couponMoneyTv'", TextView.class);
    target.couponRl = Utils.findRequiredViewAsType(source, R.id.coupon_rl, "field 'couponRl'", RelativeLayout.class);
    // Bound as a plain View with no cast, since the activity only changes its visibility.
    target.couponLine = Utils.findRequiredView(source, R.id.coupon_line, "field 'couponLine'");
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_address_tv, "field 'addAddressTv' and method 'addAddressClick'");
    target.addAddressTv = Utils.castView(view, R.id.add_address_tv, "field 'addAddressTv'", TextView.class);
    view2131296304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.address_relative, "field 'addressRelative' and method 'addressClick'");
    target.addressRelative = Utils.castView(view, R.id.address_relative, "field 'addressRelative'", RelativeLayout.class);
    view2131296311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressClick();
      }
    });
    // ok_tv has no activity field; the view is kept here only so its listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'okClick'");
    view2131296654 = view;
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
    SigningVisaActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call finds it null and is rejected above.
    this.target = null;

    // Dropping every view reference keeps the activity from holding on to a layout it no longer
    // shows.
    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.titleTv = null;
    target.gridRecyclerView = null;
    target.timeTv = null;
    target.addTimeImg = null;
    target.reduceImg = null;
    target.editText = null;
    target.addNumberImg = null;
    target.nameDesTv = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.addressTv = null;
    target.couponTv = null;
    target.couponOkTv = null;
    target.couponNoTv = null;
    target.couponMoneyTv = null;
    target.couponRl = null;
    target.couponLine = null;
    target.moneyTv = null;
    target.addAddressTv = null;
    target.addressRelative = null;

    // Each listener is removed before its reference is dropped, so no view can still call the
    // released activity.
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131296307.setOnClickListener(null);
    view2131296307 = null;
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
    view2131296306.setOnClickListener(null);
    view2131296306 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131296304.setOnClickListener(null);
    view2131296304 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
  }
}
