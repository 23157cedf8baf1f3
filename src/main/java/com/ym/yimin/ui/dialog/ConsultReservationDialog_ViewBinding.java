/*
 * Connects ConsultReservationDialog to its layout. Five views are looked up and assigned to the
 * dialog's fields, and three clickable views get listeners that call ckClick, cokClick and
 * closeClick. Each clickable view is kept in a field only so that unbind can remove its listener.
 * unbind also nulls the dialog's view fields and may be called only once.
 */
package com.ym.yimin.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.BlurringView;

public class ConsultReservationDialog_ViewBinding implements Unbinder {
  private ConsultReservationDialog target;

  private View view2131296374;

  private View view2131296654;

  private View view2131296386;

  @UiThread
  public ConsultReservationDialog_ViewBinding(ConsultReservationDialog target) {
    // The decor view is the search root, so the lookups cover the whole content that BaseDialog
    // set from the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultReservationDialog_ViewBinding(final ConsultReservationDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the requested class. A layout
    // edit that drops or retypes one of these views therefore fails here, at bind time.
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", BlurringView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.oneTimeTv = Utils.findRequiredViewAsType(source, R.id.one_time_tv, "field 'oneTimeTv'", TextView.class);
    target.twoTimeTv = Utils.findRequiredViewAsType(source, R.id.two_time_tv, "field 'twoTimeTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_tv, "method 'ckClick'");
    view2131296374 = view;
    // The debounced listener ignores fast repeat taps, which keeps ckClick from opening the
    // reservation list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ckClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'cokClick'");
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cokClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_img, "method 'closeClick'");
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultReservationDialog target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blurView = null;
    target.typeTv = null;
    target.oneTimeTv = null;
    target.twoTimeTv = null;
    target.addressTv = null;

    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
  }
}
