package com.ym.yimin.ui.activity.home.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SegmentTabLayout;
import com.ym.yimin.R;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.ui.view.RoundBannerView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class StudyApplyDetailsActivity_ViewBinding implements Unbinder {
  private StudyApplyDetailsActivity target;

  private View view2131296550;

  private View view2131296615;

  private View view2131296484;

  private View view2131296459;

  @UiThread
  public StudyApplyDetailsActivity_ViewBinding(StudyApplyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyApplyDetailsActivity_ViewBinding(final StudyApplyDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RoundBannerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share_img, "field 'shareImg' and method 'shareClick'");
    target.shareImg = Utils.castView(view, R.id.share_img, "field 'shareImg'", ImageView.class);
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.loveImg = Utils.findRequiredViewAsType(source, R.id.love_img, "field 'loveImg'", ImageView.class);
    target.desFrameLayout = Utils.findRequiredViewAsType(source, R.id.des_web_frame_layout, "field 'desFrameLayout'", FrameLayout.class);
    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'segmentTabLayout'", SegmentTabLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.web_frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.frameLayout2 = Utils.findRequiredViewAsType(source, R.id.web_frame_layout2, "field 'frameLayout2'", FrameLayout.class);
    target.frameLayout3 = Utils.findRequiredViewAsType(source, R.id.web_frame_layout3, "field 'frameLayout3'", FrameLayout.class);
    target.frameLayout4 = Utils.findRequiredViewAsType(source, R.id.web_frame_layout4, "field 'frameLayout4'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", BlurringView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.message_tv, "method 'messageClick'");
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'okClick'");
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.love_tv, "method 'saveClick'");
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyApplyDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.titleTv = null;
    target.backImg = null;
    target.shareImg = null;
    target.moneyTv = null;
    target.loveImg = null;
    target.desFrameLayout = null;
    target.segmentTabLayout = null;
    target.frameLayout = null;
    target.frameLayout2 = null;
    target.frameLayout3 = null;
    target.frameLayout4 = null;
    target.toolbar = null;
    target.blurView = null;
    target.appBarLayout = null;
    target.titleBar = null;

    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
  }
}
