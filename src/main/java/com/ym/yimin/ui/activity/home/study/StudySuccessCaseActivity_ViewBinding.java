/*
 * Looks up the list page's title bar image, title text, refresh layout and list in a view tree and
 * stores them in the activity's fields; unbind clears those fields. The one-argument constructor
 * searches the window's decor view, so the layout must already be set.
 */
package com.ym.yimin.ui.activity.home.study;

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

public class StudySuccessCaseActivity_ViewBinding implements Unbinder {
  private StudySuccessCaseActivity target;

  @UiThread
  public StudySuccessCaseActivity_ViewBinding(StudySuccessCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudySuccessCaseActivity_ViewBinding(StudySuccessCaseActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, and names the field in the
    // message.
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudySuccessCaseActivity target = this.target;
    // A second call throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
