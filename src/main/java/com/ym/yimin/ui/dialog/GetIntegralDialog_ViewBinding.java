/*
 * Binds the single text view of GetIntegralDialog, searching from its window's decor view. There
 * are no click listeners, so unbind only clears that field and rejects a second call.
 */
package com.ym.yimin.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class GetIntegralDialog_ViewBinding implements Unbinder {
  private GetIntegralDialog target;

  @UiThread
  public GetIntegralDialog_ViewBinding(GetIntegralDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetIntegralDialog_ViewBinding(GetIntegralDialog target, View source) {
    this.target = target;

    // Throws at bind time if des_tv is missing or is not a TextView, which happens before the
    // constructor sets its text.
    target.desTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'desTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetIntegralDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desTv = null;
  }
}
