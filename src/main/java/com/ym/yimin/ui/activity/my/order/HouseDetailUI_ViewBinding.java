/*
 * Binds HouseDetailUI's three title bar views to its fields and clears them in unbind. It requires
 * each id in the layout with a matching type. unbind can be called once, and a second call throws.
 */
package com.ym.yimin.ui.activity.my.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class HouseDetailUI_ViewBinding implements Unbinder {
  private HouseDetailUI target;

  /**
   * Uses the window decor view so that lookups cover the whole activity content.
   */
  @UiThread
  public HouseDetailUI_ViewBinding(HouseDetailUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseDetailUI_ViewBinding(HouseDetailUI target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetailUI target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
  }
}
