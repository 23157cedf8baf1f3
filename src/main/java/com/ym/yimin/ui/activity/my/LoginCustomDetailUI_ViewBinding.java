/*
 * Connects LoginCustomDetailUI's four annotated view fields to the views with matching ids in a
 * root view, and clears them again on unbind. The one-argument constructor searches the activity's
 * whole decor view; the two-argument one searches any root it is given. A missing id or a view of
 * the wrong type fails at binding time with an error naming the field.
 */
package com.ym.yimin.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class LoginCustomDetailUI_ViewBinding implements Unbinder {
  private LoginCustomDetailUI target;

  @UiThread
  public LoginCustomDetailUI_ViewBinding(LoginCustomDetailUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginCustomDetailUI_ViewBinding(LoginCustomDetailUI target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.rv_custom = Utils.findRequiredViewAsType(source, R.id.rv_custom, "field 'rv_custom'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginCustomDetailUI target = this.target;
    // unbind may run only once: target is set to null right after this check, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.rv_custom = null;
  }
}
