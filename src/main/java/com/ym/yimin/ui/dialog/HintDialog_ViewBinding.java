/*
 * Looks up the views of a HintDialog by id, stores them in the dialog's fields and wires three
 * debounced click handlers to its sureClick, sure2Click and closeClick methods. Construction does
 * every lookup and all the wiring at once, and unbind later clears the same fields and listeners.
 * unbind may run only once per binding, because a second call finds the target already null and
 * throws.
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

public class HintDialog_ViewBinding implements Unbinder {
  private HintDialog target;

  private View tvOkView;

  private View tvOk2View;

  private View ivCloseView;

  @UiThread
  public HintDialog_ViewBinding(HintDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HintDialog_ViewBinding(final HintDialog target, View source) {
    this.target = target;

    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", BlurringView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    // tv_ok is needed both as a field and as a click source, so the view is found once, cast for
    // the field and kept in tvOkView so unbind can remove its listener.
    View view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'sureClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok2, "field 'tv_ok2' and method 'sure2Click'");
    target.tv_ok2 = Utils.castView(view, R.id.tv_ok2, "field 'tv_ok2'", TextView.class);
    tvOk2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure2Click();
      }
    });
    // iv_close carries only a click handler and has no dialog field, so ivCloseView is the only
    // reference unbind can use to detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeClick'");
    ivCloseView = view;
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
    // The target is copied to a local before this.target is cleared, so the fields below can still
    // be nulled after the binding is marked as cleared.
    HintDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blurView = null;
    target.tv_title = null;
    target.tv_info = null;
    target.tv_cancel = null;
    target.tv_ok = null;
    target.tv_ok2 = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvOk2View.setOnClickListener(null);
    tvOk2View = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
