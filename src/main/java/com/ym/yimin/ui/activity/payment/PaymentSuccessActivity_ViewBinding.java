/*
 * Binds PaymentSuccessActivity to its layout. The constructor finds two title views and the share
 * description by id and stores them in the activity, then attaches debouncing click listeners that
 * forward the order view to orderClick and the share view to shareClick. Both clicked views are
 * kept in fields so unbind can detach their listeners after clearing the activity's fields. A
 * second unbind throws.
 */
package com.ym.yimin.ui.activity.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class PaymentSuccessActivity_ViewBinding implements Unbinder {
  private PaymentSuccessActivity target;

  private View orderTvView;

  private View shareTvView;

  @UiThread
  public PaymentSuccessActivity_ViewBinding(PaymentSuccessActivity target) {
    // Binds against the decor view, so it must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSuccessActivity_ViewBinding(PaymentSuccessActivity target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.shareDesTv = Utils.findRequiredViewAsType(source, R.id.share_des_tv, "field 'shareDesTv'", TextView.class);
    View view;
    // The one local view variable is reused for both clicked views; each is saved to its own field
    // first, since unbind needs both.
    view = Utils.findRequiredView(source, R.id.order_tv, "method 'orderClick'");
    orderTvView = view;
    // The debouncing listener ignores rapid repeat taps, so one quick double tap opens the order
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_tv, "method 'shareClick'");
    shareTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentSuccessActivity target = this.target;
    // A null target means unbind already ran, so this throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.shareDesTv = null;

    // Detaching both listeners releases the activity each click callback captured.
    orderTvView.setOnClickListener(null);
    orderTvView = null;
    shareTvView.setOnClickListener(null);
    shareTvView = null;
  }
}
