/*
 * Connects a ReservationUI screen to its layout. The constructor looks up each required view by id
 * and stores it in the screen's fields. It also attaches click handlers that call the screen's
 * oneTimeClick, twoTimeClick, addressClick and okClick methods. unbind reverses that work by
 * clearing the screen's view fields and detaching the four listeners. The binding holds the screen
 * until unbind, and unbind may run only once per binding.
 */
package com.ym.yimin.ui.activity.home.migrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.NoScrollVerticallyRecyclerView;

public class ReservationUI_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  private ReservationUI target;

  /**
   * Kept only so unbind can remove the click listeners attached to these four views.
   */
  private View oneTimeTvView;
  private View twoTimeTvView;
  private View addressTvView;
  private View tvNextView;

  @UiThread
  public ReservationUI_ViewBinding(ReservationUI target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationUI_ViewBinding(final ReservationUI target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is absent or the view
    // has a different class, so a layout change shows up here at bind time rather than as a later
    // null field.
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.grid_recycler_view = Utils.findRequiredViewAsType(source, R.id.grid_recycler_view, "field 'grid_recycler_view'", NoScrollVerticallyRecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    View view;
    // A view that is both a field and a click target is found once, then cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.one_time_tv, "field 'oneTimeTv' and method 'oneTimeClick'");
    target.oneTimeTv = Utils.castView(view, R.id.one_time_tv, "field 'oneTimeTv'", TextView.class);
    oneTimeTvView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a fast double tap calls oneTimeClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.two_time_tv, "field 'twoTimeTv' and method 'twoTimeClick'");
    target.twoTimeTv = Utils.castView(view, R.id.two_time_tv, "field 'twoTimeTv'", TextView.class);
    twoTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twoTimeClick();
      }
    });
    target.addressHintTv = Utils.findRequiredViewAsType(source, R.id.address_hint_tv, "field 'addressHintTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_tv, "field 'addressTv' and method 'addressClick'");
    target.addressTv = Utils.castView(view, R.id.address_tv, "field 'addressTv'", TextView.class);
    addressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressClick();
      }
    });
    target.addressLin = Utils.findRequiredViewAsType(source, R.id.address_lin, "field 'addressLin'", LinearLayout.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.moneyLin = Utils.findRequiredViewAsType(source, R.id.money_lin, "field 'moneyLin'", LinearLayout.class);
    target.costDesTv = Utils.findRequiredViewAsType(source, R.id.cost_des_tv, "field 'costDesTv'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // The next button has no field on the screen; only its click is bound, to okClick.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'okClick'");
    tvNextView = view;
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
    ReservationUI target = this.target;
    // A second unbind call lands here and throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.tv_title = null;
    target.grid_recycler_view = null;
    target.radioGroup = null;
    target.oneTimeTv = null;
    target.twoTimeTv = null;
    target.addressHintTv = null;
    target.addressTv = null;
    target.addressLin = null;
    target.moneyTv = null;
    target.moneyLin = null;
    target.costDesTv = null;
    target.et_name = null;
    target.et_phone = null;

    // Listeners are removed so these views stop calling into a screen that has been unbound.
    oneTimeTvView.setOnClickListener(null);
    oneTimeTvView = null;
    twoTimeTvView.setOnClickListener(null);
    twoTimeTvView = null;
    addressTvView.setOnClickListener(null);
    addressTvView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
