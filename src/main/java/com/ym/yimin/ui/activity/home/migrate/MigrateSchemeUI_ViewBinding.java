/*
 * Binds MigrateSchemeUI's title-bar views and its scheme recycler view through ButterKnife's Utils
 * lookups, and clears all four fields in unbind. The one-argument constructor searches from the
 * activity window's decor view.
 */
package com.ym.yimin.ui.activity.home.migrate;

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

public class MigrateSchemeUI_ViewBinding implements Unbinder {
  private MigrateSchemeUI target;

  @UiThread
  public MigrateSchemeUI_ViewBinding(MigrateSchemeUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MigrateSchemeUI_ViewBinding(MigrateSchemeUI target, View source) {
    this.target = target;

    // Each lookup throws at once, naming the field, when the layout lacks the id or holds a
    // different view type there.
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.rv_scheme = Utils.findRequiredViewAsType(source, R.id.rv_scheme, "field 'rv_scheme'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MigrateSchemeUI target = this.target;
    // Clearing target before the fields makes unbind work only once, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.rv_scheme = null;
  }
}
