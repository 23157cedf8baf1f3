/*
 * Binds the detail page's views to the activity's fields and sends taps on the share and favorite
 * icons to shareClick and saveClick. The two clickable views are also kept here, so unbind can
 * remove their listeners after it clears every field.
 */
package com.ym.yimin.ui.activity.home.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.RoundBannerView;

public class StudySuccessCaseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; while it is non-null, the bindings are live.
   */
  private StudySuccessCaseDetailsActivity target;

  private View shareImgView;

  private View loveImgView;

  @UiThread
  public StudySuccessCaseDetailsActivity_ViewBinding(StudySuccessCaseDetailsActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudySuccessCaseDetailsActivity_ViewBinding(final StudySuccessCaseDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    // Looked up first as a plain View because the same view receives both the field and the click
    // listener; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.share_img, "field 'shareImg' and method 'shareClick'");
    target.shareImg = Utils.castView(view, R.id.share_img, "field 'shareImg'", ImageView.class);
    shareImgView = view;
    // Debouncing drops a repeat tap that comes before the first has been handled, so one tap
    // triggers one share dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.love_img, "field 'loveImg' and method 'saveClick'");
    target.loveImg = Utils.castView(view, R.id.love_img, "field 'loveImg'", ImageView.class);
    loveImgView = view;
    // The same debouncing keeps a quick double tap from sending two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RoundBannerView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.web_frame_layout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudySuccessCaseDetailsActivity target = this.target;
    // A second call throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleTv = null;
    target.timeTv = null;
    target.shareImg = null;
    target.loveImg = null;
    target.banner = null;
    target.frameLayout = null;

    // Removing the listeners drops their hold on the activity through the anonymous classes.
    shareImgView.setOnClickListener(null);
    shareImgView = null;
    loveImgView.setOnClickListener(null);
    loveImgView = null;
  }
}
