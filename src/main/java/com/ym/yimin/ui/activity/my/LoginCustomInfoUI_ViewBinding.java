/*
 * Assigns LoginCustomInfoUI's six annotated view fields, including the map view and the two text
 * views, from views found by id under a root view, and sets them back to null on unbind. Without
 * an explicit root, the activity's decor view is searched. Each lookup is required: an absent id
 * or a mismatched type makes construction fail with a message naming the field.
 */
package com.ym.yimin.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.tencentmap.mapsdk.map.MapView;
import com.ym.yimin.R;

public class LoginCustomInfoUI_ViewBinding implements Unbinder {
  private LoginCustomInfoUI target;

  @UiThread
  public LoginCustomInfoUI_ViewBinding(LoginCustomInfoUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginCustomInfoUI_ViewBinding(LoginCustomInfoUI target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.map_view = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'map_view'", MapView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginCustomInfoUI target = this.target;
    // This guards against a second unbind: the reference is cleared first, so a repeat call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.map_view = null;
    target.tv_desc = null;
    target.tv_phone = null;
  }
}
