/*
 * Links MyFragment to its layout: the constructor finds each required view in the source, stores
 * it in the matching fragment field, and attaches click listeners that forward to fragment
 * methods. Views that carry a listener are also kept in this object so unbind can detach them.
 * unbind clears every field it set, drops the fragment reference, and may run only once.
 */
package com.ym.yimin.ui.activity.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.ui.view.NoScrollVerticallyRecyclerView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; null after unbind, which is how a second unbind is detected.
   */
  private MyFragment target;

  /**
   * Kept only so unbind can remove the click listener set on each of these views.
   */
  private View tvNameView;
  private View ivHeaderView;
  private View tvActivationView;
  private View tvMyTestView;
  private View tvMySaveView;
  private View tvMyIntegrationView;
  private View tvMyOrderView;
  private View tvInviteCropView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", BlurringView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", NoScrollVerticallyRecyclerView.class);
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    // tv_name is both stored in a field and made clickable, so it is looked up once, cast, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'userInfoClick1'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    tvNameView = view;
    // A debouncing listener ignores rapid repeated taps, so userInfoClick1 runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userInfoClick1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'iv_header' and method 'userInfoClick'");
    target.iv_header = Utils.castView(view, R.id.iv_header, "field 'iv_header'", ImageView.class);
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userInfoClick();
      }
    });
    target.iv_top_bg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'iv_top_bg'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.tv_integration = Utils.findRequiredViewAsType(source, R.id.tv_integration, "field 'tv_integration'", TextView.class);
    target.tv_integration2 = Utils.findRequiredViewAsType(source, R.id.tv_integration2, "field 'tv_integration2'", TextView.class);
    target.iv_white_bg = Utils.findRequiredViewAsType(source, R.id.iv_white_bg, "field 'iv_white_bg'", ImageView.class);
    // Assigned as a plain View, so no cast is done.
    target.v_white_bg = Utils.findRequiredView(source, R.id.v_white_bg, "field 'v_white_bg'");
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.tv_overdue = Utils.findRequiredViewAsType(source, R.id.tv_overdue, "field 'tv_overdue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activation, "field 'tv_activation' and method 'activation'");
    target.tv_activation = Utils.castView(view, R.id.tv_activation, "field 'tv_activation'", TextView.class);
    tvActivationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activation();
      }
    });
    target.tv_invite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tv_invite'", TextView.class);
    // tv_my_test and the views after it only get a click listener and are never stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.tv_my_test, "method 'myTestClick'");
    tvMyTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myTestClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_save, "method 'mySaveClick'");
    tvMySaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mySaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_integration, "method 'myIntegralClick'");
    tvMyIntegrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myIntegralClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order, "method 'myOrderClick'");
    tvMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_crop, "method 'crop'");
    tvInviteCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.crop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second call fails at the check above, even if a later step
    // throws.
    this.target = null;

    // Nulls every view field set in the constructor so the fragment no longer holds views after
    // unbinding.
    target.titleBar = null;
    target.sv = null;
    target.blurView = null;
    target.titleTv = null;
    target.rv_menu = null;
    target.tv_vip = null;
    target.tv_name = null;
    target.iv_header = null;
    target.iv_top_bg = null;
    target.progress_bar = null;
    target.tv_integration = null;
    target.tv_integration2 = null;
    target.iv_white_bg = null;
    target.v_white_bg = null;
    target.tv_coupon = null;
    target.tv_overdue = null;
    target.tv_activation = null;
    target.tv_invite = null;

    // Listeners are removed before the references are dropped; each listener calls back into the
    // fragment.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    tvActivationView.setOnClickListener(null);
    tvActivationView = null;
    tvMyTestView.setOnClickListener(null);
    tvMyTestView = null;
    tvMySaveView.setOnClickListener(null);
    tvMySaveView = null;
    tvMyIntegrationView.setOnClickListener(null);
    tvMyIntegrationView = null;
    tvMyOrderView.setOnClickListener(null);
    tvMyOrderView = null;
    tvInviteCropView.setOnClickListener(null);
    tvInviteCropView = null;
  }
}
