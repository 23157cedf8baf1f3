package com.ym.yimin.ui.activity.home.investigate;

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

public class ClassicDetailsActivity_ViewBinding implements Unbinder {
  private ClassicDetailsActivity target;

  private View view2131296550;

  private View view2131296458;

  private View view2131296484;

  private View view2131296465;

  @UiThread
  public ClassicDetailsActivity_ViewBinding(ClassicDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassicDetailsActivity_ViewBinding(final ClassicDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", BlurringView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RoundBannerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.peopleNumberTv = Utils.findRequiredViewAsType(source, R.id.people_number_tv, "field 'peopleNumberTv'", TextView.class);
    target.peopleStateTv = Utils.findRequiredViewAsType(source, R.id.people_state_tv, "field 'peopleStateTv'", TextView.class);
    target.contentLin = Utils.findRequiredViewAsType(source, R.id.content_lin, "field 'contentLin'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.love_img, "field 'loveImg' and method 'saveClick'");
    target.loveImg = Utils.castView(view, R.id.love_img, "field 'loveImg'", ImageView.class);
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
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
    view = Utils.findRequiredView(source, R.id.message_img, "method 'messageClick'");
    view2131296465 = view;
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
    ClassicDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.blurView = null;
    target.collapsingToolbarLayout = null;
    target.banner = null;
    target.titleTv = null;
    target.timeTv = null;
    target.moneyTv = null;
    target.peopleNumberTv = null;
    target.peopleStateTv = null;
    target.contentLin = null;
    target.backImg = null;
    target.shareImg = null;
    target.loveImg = null;
    target.titleBar = null;
    target.okTv = null;
    target.toolbar = null;

    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
  }
}
