/*
 * Connects CampActivity's title bar, search field, list and refresh layout fields to views in its
 * content. unbind clears them all once, and a second call throws.
 */
package com.ym.yimin.ui.activity.home.camp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ym.yimin.R;
import com.ym.yimin.ui.view.DrawableCenterEditText;

public class CampActivity_ViewBinding implements Unbinder {
  private CampActivity target;

  @UiThread
  public CampActivity_ViewBinding(CampActivity target) {
    // With no source view given, the lookup runs from the window's decor view, so any view in the
    // activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CampActivity_ViewBinding(CampActivity target, View source) {
    this.target = target;

    // Each lookup needs the id to exist and to match the stated type. The description names the
    // field so a failure points to it.
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", DrawableCenterEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.editText = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
