/*
 * Looks up MigrateSchemeDetailUI's three title-bar views with ButterKnife's Utils and clears them
 * in unbind. The one-argument constructor uses the activity window's decor view as the search
 * root.
 */
package com.ym.yimin.ui.activity.home.migrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class MigrateSchemeDetailUI_ViewBinding implements Unbinder {
  private MigrateSchemeDetailUI target;

  @UiThread
  public MigrateSchemeDetailUI_ViewBinding(MigrateSchemeDetailUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MigrateSchemeDetailUI_ViewBinding(MigrateSchemeDetailUI target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw at once, and its message names the
    // field.
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MigrateSchemeDetailUI target = this.target;
    // Target is cleared before the fields, so calling unbind twice throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
  }
}
