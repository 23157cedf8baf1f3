/*
 * Binds the four views that ActiveMoreActivity declares with @BindView to its fields, and clears
 * them again on unbind. Each lookup fails with an exception naming the field if the view is
 * missing or of another type.
 */
package com.ym.yimin.ui.activity.active;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ym.yimin.R;

public class ActiveMoreActivity_ViewBinding implements Unbinder {
  private ActiveMoreActivity target;

  @UiThread
  public ActiveMoreActivity_ViewBinding(ActiveMoreActivity target) {
    // Searches the activity's whole window through its decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveMoreActivity_ViewBinding(ActiveMoreActivity target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveMoreActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that touches them later fails.
    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
