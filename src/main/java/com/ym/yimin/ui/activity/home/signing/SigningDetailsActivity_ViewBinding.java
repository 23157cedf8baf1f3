package com.ym.yimin.ui.activity.home.signing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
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

public class SigningDetailsActivity_ViewBinding implements Unbinder {
  private SigningDetailsActivity target;

  private View view2131296550;

  private View view2131296483;

  private View view2131296440;

  private View view2131296441;

  @UiThread
  public SigningDetailsActivity_ViewBinding(SigningDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SigningDetailsActivity_ViewBinding(final SigningDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.share_img, "field 'shareImg' and method 'shareClick'");
    target.shareImg = Utils.castView(view, R.id.share_img, "field 'shareImg'", ImageView.class);
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    target.loveImg = Utils.findRequiredViewAsType(source, R.id.love_img, "field 'loveImg'", ImageView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RoundBannerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.gridRecyclerView = Utils.findRequiredViewAsType(source, R.id.grid_recycler_view, "field 'gridRecyclerView'", RecyclerView.class);
    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'segmentTabLayout'", SegmentTabLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.web_frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.frameLayout2 = Utils.findRequiredViewAsType(source, R.id.web_frame_layout2, "field 'frameLayout2'", FrameLayout.class);
    target.frameLayout3 = Utils.findRequiredViewAsType(source, R.id.web_frame_layout3, "field 'frameLayout3'", FrameLayout.class);
    target.frameLayout4 = Utils.findRequiredViewAsType(source, R.id.web_frame_layout4, "field 'frameLayout4'", FrameLayout.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", BlurringView.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'okClick'");
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_message, "method 'messageClick'");
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_save, "method 'saveClick'");
    view2131296441 = view;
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
    SigningDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareImg = null;
    target.loveImg = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.banner = null;
    target.titleTv = null;
    target.moneyTv = null;
    target.gridRecyclerView = null;
    target.segmentTabLayout = null;
    target.frameLayout = null;
    target.frameLayout2 = null;
    target.frameLayout3 = null;
    target.frameLayout4 = null;
    target.backImg = null;
    target.toolbar = null;
    target.titleBar = null;
    target.blurView = null;

    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
  }
}
