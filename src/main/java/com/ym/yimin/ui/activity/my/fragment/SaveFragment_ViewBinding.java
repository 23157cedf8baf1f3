/*
 * Connects SaveFragment's two view fields to views in its inflated layout and clears them again on
 * unbind.
 */
package com.ym.yimin.ui.activity.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ym.yimin.R;

public class SaveFragment_ViewBinding implements Unbinder {
  private SaveFragment target;

  @UiThread
  public SaveFragment_ViewBinding(SaveFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class.
    target.srl = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'srl'", SmartRefreshLayout.class);
    target.rv_project = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rv_project'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveFragment target = this.target;
    // unbind works once; a second call fails because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to these views.
    target.srl = null;
    target.rv_project = null;
  }
}
