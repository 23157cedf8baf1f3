/*
 * Binds LinkupLogUI's title bar views and log list to its fields, and clears them on unbind. Views
 * are found by id under a root view, which is the decor view by default. Each lookup fails if the
 * view is missing or has a different type. The list is found under the id tv_log but typed as a
 * RecyclerView. unbind sets every field and the stored target to null, so a second call throws.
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

public class LinkupLogUI_ViewBinding implements Unbinder {
  private LinkupLogUI target;

  @UiThread
  public LinkupLogUI_ViewBinding(LinkupLogUI target) {
    // The decor view root requires the content view to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkupLogUI_ViewBinding(LinkupLogUI target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkupLogUI target = this.target;
    // The target is cleared just below, so this check rejects any repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.recyclerView = null;
  }
}
