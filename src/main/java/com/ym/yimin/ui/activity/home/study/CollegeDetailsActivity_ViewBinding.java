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
import com.ym.yimin.R;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.ui.view.RoundBannerView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class CollegeDetailsActivity_ViewBinding implements Unbinder {
  private CollegeDetailsActivity target;

  private View view2131296458;

  private View view2131296550;

  @UiThread
  public CollegeDetailsActivity_ViewBinding(CollegeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollegeDetailsActivity_ViewBinding(final CollegeDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.love_img, "field 'loveImg' and method 'saveClick'");
    target.loveImg = Utils.castView(view, R.id.love_img, "field 'loveImg'", ImageView.class);
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_img, "field 'shareImg' and method 'shareClick'");
    target.shareImg = Utils.castView(view, R.id.share_img, "field 'shareImg'", ImageView.class);
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RoundBannerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.desFrameLayout = Utils.findRequiredViewAsType(source, R.id.des_web_frame_layout, "field 'desFrameLayout'", FrameLayout.class);
    target.contentFrameLayout = Utils.findRequiredViewAsType(source, R.id.content_web_frame_layout, "field 'contentFrameLayout'", FrameLayout.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", BlurringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.loveImg = null;
    target.shareImg = null;
    target.titleBar = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.banner = null;
    target.titleTv = null;
    target.addressTv = null;
    target.moneyTv = null;
    target.desFrameLayout = null;
    target.contentFrameLayout = null;
    target.blurView = null;

    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
  }
}
