/*
 * Looks up MyCrmUI's six annotated views, among them the search box, the tab strip and the pager,
 * under a root view and stores them in the activity's fields; unbind sets every one back to null.
 * The one-argument constructor uses the activity's decor view as the root. Each lookup demands a
 * view of the declared type, so a missing id or a wrong class fails with a message that names the
 * field.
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
import com.ym.yimin.ui.view.DrawableCenterEditText;

public class MyCrmUI_ViewBinding implements Unbinder {
  private MyCrmUI target;

  @UiThread
  public MyCrmUI_ViewBinding(MyCrmUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCrmUI_ViewBinding(MyCrmUI target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", DrawableCenterEditText.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.vp_fragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vp_fragment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCrmUI target = this.target;
    // A second unbind throws, since the stored target is cleared just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.editText = null;
    target.slidingTabLayout = null;
    target.vp_fragment = null;
  }
}
