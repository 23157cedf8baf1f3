/*
 * Binds ConvertRecordFragment's rv_list field to the RecyclerView with id rv_list inside the given
 * view; unbind sets the field back to null.
 */
package com.ym.yimin.ui.activity.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class ConvertRecordFragment_ViewBinding implements Unbinder {
  private ConvertRecordFragment target;

  @UiThread
  public ConvertRecordFragment_ViewBinding(ConvertRecordFragment target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvertRecordFragment target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
