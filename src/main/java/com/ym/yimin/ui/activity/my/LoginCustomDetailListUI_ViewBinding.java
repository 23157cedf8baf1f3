/*
 * Binds LoginCustomDetailListUI's title bar views and its customer list to the activity's fields,
 * and clears them again. The two constructors differ only in the search root; the one-argument
 * form uses the window's decor view. Each field is filled by a required lookup that throws if the
 * id is missing or the view is of another type. unbind sets every field and the stored target to
 * null, so it may be called only once.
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

public class LoginCustomDetailListUI_ViewBinding implements Unbinder {
  private LoginCustomDetailListUI target;

  @UiThread
  public LoginCustomDetailListUI_ViewBinding(LoginCustomDetailListUI target) {
    // The content view must already be set, because the lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginCustomDetailListUI_ViewBinding(LoginCustomDetailListUI target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.rv_custom = Utils.findRequiredViewAsType(source, R.id.rv_custom, "field 'rv_custom'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginCustomDetailListUI target = this.target;
    // A second unbind throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.rv_custom = null;
  }
}
