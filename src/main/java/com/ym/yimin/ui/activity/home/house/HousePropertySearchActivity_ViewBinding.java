/*
 * Finds the property search screen's title bar, search box, list and refresh views by id and
 * stores each in its field on HousePropertySearchActivity, and unbind clears those fields again.
 * The lookups use ButterKnife's required-view helpers, so a missing id or a view of the wrong
 * class throws during construction instead of leaving a null field.
 */
package com.ym.yimin.ui.activity.home.house;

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

public class HousePropertySearchActivity_ViewBinding implements Unbinder {
  private HousePropertySearchActivity target;

  @UiThread
  public HousePropertySearchActivity_ViewBinding(HousePropertySearchActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousePropertySearchActivity_ViewBinding(HousePropertySearchActivity target, View source) {
    this.target = target;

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
    HousePropertySearchActivity target = this.target;
    // this.target is nulled on the next line, so calling unbind a second time always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds the bound views once unbind
    // returns.
    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.editText = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
