/*
 * Binds MigrationUI's title bar views and its question list by id, searching the window's decor
 * view when only the activity is given. Each lookup throws if the view is absent or has another
 * type. unbind clears the fields and succeeds only once; a repeated call throws.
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
import com.ym.yimin.ui.view.NoScrollVerticallyRecyclerView;

public class MigrationUI_ViewBinding implements Unbinder {
  private MigrationUI target;

  @UiThread
  public MigrationUI_ViewBinding(MigrationUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MigrationUI_ViewBinding(MigrationUI target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.rv_test = Utils.findRequiredViewAsType(source, R.id.rv_test, "field 'rv_test'", NoScrollVerticallyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MigrationUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the activity's fields are reset.
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.rv_test = null;
  }
}
