/*
 * Connects the four views of MyOrderUI's layout to its fields and clears them again. Either
 * constructor looks each view up by id and casts it to the field's type. unbind nulls the fields
 * and may be called only once per binding.
 */
package com.ym.yimin.ui.activity.my.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ym.yimin.R;

public class MyOrderUI_ViewBinding implements Unbinder {
  private MyOrderUI target;

  /**
   * Uses the window's decor view as the root to search for the views.
   */
  @UiThread
  public MyOrderUI_ViewBinding(MyOrderUI target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or its view has the wrong
   * type, naming the field in the message.
   */
  @UiThread
  public MyOrderUI_ViewBinding(MyOrderUI target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.stl_tpo_menu = Utils.findRequiredViewAsType(source, R.id.stl_tpo_menu, "field 'stl_tpo_menu'", SlidingTabLayout.class);
    target.vp_fragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vp_fragment'", ViewPager.class);
  }

  /**
   * Drops the target before clearing its fields, so a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyOrderUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.stl_tpo_menu = null;
    target.vp_fragment = null;
  }
}
