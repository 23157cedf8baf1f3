/*
 * Connects TakeRecordFragment's list field to the rv_list view in its layout and clears it on
 * unbind.
 */
package com.ym.yimin.ui.activity.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class TakeRecordFragment_ViewBinding implements Unbinder {
  private TakeRecordFragment target;

  @UiThread
  public TakeRecordFragment_ViewBinding(TakeRecordFragment target, View source) {
    this.target = target;

    // Throws if rv_list is absent from the layout or is not a RecyclerView.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeRecordFragment target = this.target;
    // A second unbind fails because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
