/*
 * Connects MySaveUI's title-bar views, tab strip and pager to its annotated fields by id, and
 * clears them on unbind. Lookups search the decor view unless a root view is passed in.
 */
package com.ym.yimin.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ym.yimin.R;

public class MySaveUI_ViewBinding implements Unbinder {
  private MySaveUI target;

  @UiThread
  public MySaveUI_ViewBinding(MySaveUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySaveUI_ViewBinding(MySaveUI target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    // As with every lookup here, a missing id or a view of another type throws when the binding is
    // built, naming the field in the message.
    target.stl_tpo_menu = Utils.findRequiredViewAsType(source, R.id.stl_tpo_menu, "field 'stl_tpo_menu'", SlidingTabLayout.class);
    target.vp_fragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vp_fragment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySaveUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than act twice.
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.stl_tpo_menu = null;
    target.vp_fragment = null;
  }
}
