/*
 * Binds the search activity's title bar, search field, list and refresh layout to its fields,
 * looking them up by default under the window's decor view. Only field lookups happen here; taps
 * in the header are wired by the header holder's own binding. unbind sets all six fields to null
 * and throws if it is called a second time.
 */
package com.ym.yimin.ui.activity.home.signing;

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

public class SigningSearchActivity_ViewBinding implements Unbinder {
  private SigningSearchActivity target;

  @UiThread
  public SigningSearchActivity_ViewBinding(SigningSearchActivity target) {
    // Uses the whole window as the search root, so the views are found only once the content
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SigningSearchActivity_ViewBinding(SigningSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view has another
    // type, so a layout change shows up at bind time.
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
    SigningSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.editText = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
