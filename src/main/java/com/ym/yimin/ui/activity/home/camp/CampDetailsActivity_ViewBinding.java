package com.ym.yimin.ui.activity.home.camp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class CampDetailsActivity_ViewBinding implements Unbinder {
  private CampDetailsActivity target;

  private View view2131296458;

  private View view2131296484;

  private View view2131296550;

  private View view2131296615;

  @UiThread
  public CampDetailsActivity_ViewBinding(CampDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CampDetailsActivity_ViewBinding(final CampDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RoundBannerView.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", BlurringView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.yuanTv = Utils.findRequiredViewAsType(source, R.id.yuan_tv, "field 'yuanTv'", TextView.class);
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'unitTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.peopleStateTv = Utils.findRequiredViewAsType(source, R.id.people_state_tv, "field 'peopleStateTv'", TextView.class);
    target.peopleNumberTv = Utils.findRequiredViewAsType(source, R.id.people_number_tv, "field 'peopleNumberTv'", TextView.class);
    target.contentLin = Utils.findRequiredViewAsType(source, R.id.content_lin, "field 'contentLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.love_img, "field 'loveImg' and method 'saveClick'");
    target.loveImg = Utils.castView(view, R.id.love_img, "field 'loveImg'", ImageView.class);
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_tv, "field 'okTv' and method 'okClick'");
    target.okTv = Utils.castView(view, R.id.ok_tv, "field 'okTv'", TextView.class);
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.share_img, "field 'shareImg' and method 'shareClick'");
    target.shareImg = Utils.castView(view, R.id.share_img, "field 'shareImg'", ImageView.class);
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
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
    CampDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.banner = null;
    target.blurView = null;
    target.titleTv = null;
    target.moneyTv = null;
    target.yuanTv = null;
    target.unitTv = null;
    target.timeTv = null;
    target.peopleStateTv = null;
    target.peopleNumberTv = null;
    target.contentLin = null;
    target.loveImg = null;
    target.okTv = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.titleBar = null;
    target.shareImg = null;
    target.backImg = null;

    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
  }
}
