/*
 * Binds the study list screen's title bar, refresh layout and recycler view to the activity's
 * fields using Butter Knife, and clears them on unbind. Each view is looked up by id in the source
 * view and cast to the field's type. A missing id or a view of the wrong type makes the
 * constructor throw.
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

public class StudyInformationActivity_ViewBinding implements Unbinder {
  private StudyInformationActivity target;

  @UiThread
  public StudyInformationActivity_ViewBinding(StudyInformationActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyInformationActivity_ViewBinding(StudyInformationActivity target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyInformationActivity target = this.target;
    // The first unbind sets target to null, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
