/*
 * Attaches StudyAbroadActivity's annotated view fields and its three text-link clicks to the
 * layout, following ButterKnife's Unbinder contract. The constructor looks up five required views
 * and three clickable ones. unbind nulls the fields, removes the three listeners and refuses a
 * second call.
 */
package com.ym.yimin.ui.activity.home.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.NoScrollVerticallyRecyclerView;
import com.ym.yimin.ui.view.RoundBannerView;

public class StudyAbroadActivity_ViewBinding implements Unbinder {
  private StudyAbroadActivity target;

  private View lxMoreView;

  private View cpView;

  private View jdView;

  @UiThread
  public StudyAbroadActivity_ViewBinding(StudyAbroadActivity target) {
    // Falls back to the decor view, so the lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyAbroadActivity_ViewBinding(final StudyAbroadActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if the id is missing or has another type, so
    // the layout and the fields must stay in step.
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RoundBannerView.class);
    target.collegeRecyclerView = Utils.findRequiredViewAsType(source, R.id.college_recycler_view, "field 'collegeRecyclerView'", NoScrollVerticallyRecyclerView.class);
    target.consultRecyclerView = Utils.findRequiredViewAsType(source, R.id.consult_recycler_view, "field 'consultRecyclerView'", NoScrollVerticallyRecyclerView.class);
    // The link views are kept only here, not on the activity, because their sole use is the click
    // method; these fields let unbind detach the listeners later.
    view = Utils.findRequiredView(source, R.id.lx_more_tv, "method 'lxMoreClick'");
    lxMoreView = view;
    // Debounced so a rapid double tap on a link starts the listing screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lxMoreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cp_tv, "method 'cpClick'");
    cpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.jd_tv, "method 'jdClick'");
    jdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jdClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyAbroadActivity target = this.target;
    // Guards against unbinding twice, since target is nulled below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.banner = null;
    target.collegeRecyclerView = null;
    target.consultRecyclerView = null;

    // Listeners are removed through the saved views because the activity keeps no reference
    // through which they could be cleared.
    lxMoreView.setOnClickListener(null);
    lxMoreView = null;
    cpView.setOnClickListener(null);
    cpView = null;
    jdView.setOnClickListener(null);
    jdView = null;
  }
}
