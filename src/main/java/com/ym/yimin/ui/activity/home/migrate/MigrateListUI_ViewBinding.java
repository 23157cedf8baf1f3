/*
 * Attaches MigrateListUI's title bar, search field, list, refresh layout and footer through
 * ButterKnife's Utils lookups, and detaches them in unbind. The one-argument constructor uses the
 * activity window's decor view, which contains the activity layout, as the search root and passes
 * it to the two-argument constructor.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.ym.yimin.R;
import com.ym.yimin.ui.view.DrawableCenterEditText;

public class MigrateListUI_ViewBinding implements Unbinder {
  private MigrateListUI target;

  @UiThread
  public MigrateListUI_ViewBinding(MigrateListUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MigrateListUI_ViewBinding(MigrateListUI target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws an error naming the field if the id is missing from
    // the layout or the view has another type. A layout change therefore shows up at bind time
    // rather than as a null later on.
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", DrawableCenterEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.classFooter = Utils.findRequiredViewAsType(source, R.id.classFooter, "field 'classFooter'", ClassicsFooter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MigrateListUI target = this.target;
    // Unbind works only once: the target reference is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.editText = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.classFooter = null;
  }
}
