package com.ym.yimin.ui.activity.home.signing;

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

public class SigningCenterActivity_ViewBinding implements Unbinder {
  private SigningCenterActivity target;

  private View view2131296442;

  @UiThread
  public SigningCenterActivity_ViewBinding(SigningCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SigningCenterActivity_ViewBinding(final SigningCenterActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RoundBannerView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_search, "method 'searchClick'");
    view2131296442 = view;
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
    SigningCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.banner = null;
    target.slidingTabLayout = null;
    target.viewPager = null;
    target.titleBarLin = null;

    view2131296442.setOnClickListener(null);
    view2131296442 = null;
  }
}
