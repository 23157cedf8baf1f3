/*
 * Binds and releases the views of OrderCallbackFragment. The constructor looks up each view by id
 * in the inflated source and stores it in the fragment's fields, and unbind clears those fields
 * again.
 */
package com.ym.yimin.ui.activity.my.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class OrderCallbackFragment_ViewBinding implements Unbinder {
  private OrderCallbackFragment target;

  @UiThread
  public OrderCallbackFragment_ViewBinding(OrderCallbackFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not a TextView; the quoted
    // field name is used only in that failure message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.oneTimeTv = Utils.findRequiredViewAsType(source, R.id.one_time_tv, "field 'oneTimeTv'", TextView.class);
    target.twoTimeTv = Utils.findRequiredViewAsType(source, R.id.two_time_tv, "field 'twoTimeTv'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCallbackFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the released views.
    target.tvTitle = null;
    target.oneTimeTv = null;
    target.twoTimeTv = null;
    target.cityTv = null;
    target.moneyTv = null;
  }
}
