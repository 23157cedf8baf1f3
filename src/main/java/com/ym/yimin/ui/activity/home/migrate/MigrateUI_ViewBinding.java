/*
 * Binds MigrateUI's annotated view fields by id and clears them again. The one-argument
 * constructor searches the activity's window decor view. Each lookup throws if the view is missing
 * or has the wrong type, naming the field in the message. unbind succeeds only once: a second call
 * throws because target is already null.
 */
package com.ym.yimin.ui.activity.home.migrate;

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

public class MigrateUI_ViewBinding implements Unbinder {
  private MigrateUI target;

  @UiThread
  public MigrateUI_ViewBinding(MigrateUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MigrateUI_ViewBinding(MigrateUI target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.stl_tpo_menu = Utils.findRequiredViewAsType(source, R.id.stl_tpo_menu, "field 'stl_tpo_menu'", SlidingTabLayout.class);
    target.vp_fragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vp_fragment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MigrateUI target = this.target;
    // target doubles as the bound flag, so a repeated unbind is rejected here rather than silently
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.stl_tpo_menu = null;
    target.vp_fragment = null;
  }
}
