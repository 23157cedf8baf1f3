/*
 * Binds the details screen's title bar, web content frame, banner, title and time text views and
 * school list to the activity's fields using Butter Knife, and clears all seven on unbind. Each
 * lookup is required: a missing id or a view of another type makes the constructor throw, and the
 * message names the field.
 */
package com.ym.yimin.ui.activity.home.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.NoScrollVerticallyRecyclerView;
import com.ym.yimin.ui.view.RoundBannerView;

public class StudyInformationDetailsActivity_ViewBinding implements Unbinder {
  private StudyInformationDetailsActivity target;

  @UiThread
  public StudyInformationDetailsActivity_ViewBinding(StudyInformationDetailsActivity target) {
    // The decor view lets the lookups search the whole window, so this constructor works only
    // after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyInformationDetailsActivity_ViewBinding(StudyInformationDetailsActivity target,
      View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.web_frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RoundBannerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    // The view is cast to NoScrollVerticallyRecyclerView, the field's declared type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", NoScrollVerticallyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyInformationDetailsActivity target = this.target;
    // The first unbind sets target to null, so a repeated call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.frameLayout = null;
    target.banner = null;
    target.titleTv = null;
    target.timeTv = null;
    target.recyclerView = null;
  }
}
