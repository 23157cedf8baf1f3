package com.ym.yimin.ui.activity.home.house;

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

public class HousePropertyDetailsActivity_ViewBinding implements Unbinder {
  private HousePropertyDetailsActivity target;

  private View view2131296458;

  private View view2131296550;

  private View view2131296484;

  private View view2131296615;

  @UiThread
  public HousePropertyDetailsActivity_ViewBinding(HousePropertyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousePropertyDetailsActivity_ViewBinding(final HousePropertyDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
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
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", BlurringView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.house_name_tv = Utils.findRequiredViewAsType(source, R.id.house_name_tv, "field 'house_name_tv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.yearIncomeTv = Utils.findRequiredViewAsType(source, R.id.year_income_tv, "field 'yearIncomeTv'", TextView.class);
    target.gainTv = Utils.findRequiredViewAsType(source, R.id.gain_tv, "field 'gainTv'", TextView.class);
    target.ratioTv = Utils.findRequiredViewAsType(source, R.id.ratio_tv, "field 'ratioTv'", TextView.class);
    target.gridRecyclerView = Utils.findRequiredViewAsType(source, R.id.grid_recycler_view, "field 'gridRecyclerView'", RecyclerView.class);
    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'segmentTabLayout'", SegmentTabLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RoundBannerView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.web_frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.frameLayout2 = Utils.findRequiredViewAsType(source, R.id.web_frame_layout2, "field 'frameLayout2'", FrameLayout.class);
    target.frameLayout3 = Utils.findRequiredViewAsType(source, R.id.web_frame_layout3, "field 'frameLayout3'", FrameLayout.class);
    target.frameLayout4 = Utils.findRequiredViewAsType(source, R.id.web_frame_layout4, "field 'frameLayout4'", FrameLayout.class);
    target.frameLayout5 = Utils.findRequiredViewAsType(source, R.id.web_frame_layout5, "field 'frameLayout5'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'okClick'");
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.message_tv, "method 'messageClick'");
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HousePropertyDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.loveImg = null;
    target.shareImg = null;
    target.blurView = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.titleBar = null;
    target.backImg = null;
    target.toolbar = null;
    target.house_name_tv = null;
    target.addressTv = null;
    target.moneyTv = null;
    target.yearIncomeTv = null;
    target.gainTv = null;
    target.ratioTv = null;
    target.gridRecyclerView = null;
    target.segmentTabLayout = null;
    target.banner = null;
    target.frameLayout = null;
    target.frameLayout2 = null;
    target.frameLayout3 = null;
    target.frameLayout4 = null;
    target.frameLayout5 = null;

    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
  }
}
