package com.ym.yimin.ui.activity.home.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.ym.yimin.R;
import com.ym.yimin.ui.view.RoundBannerView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class HousePropertyActivity_ViewBinding implements Unbinder {
  private HousePropertyActivity target;

  private View view2131296320;

  @UiThread
  public HousePropertyActivity_ViewBinding(HousePropertyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousePropertyActivity_ViewBinding(final HousePropertyActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RoundBannerView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'searchClick'");
    view2131296320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HousePropertyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.banner = null;
    target.slidingTabLayout = null;
    target.viewPager = null;

    view2131296320.setOnClickListener(null);
    view2131296320 = null;
  }
}
