/*
 * Connects a HomeFragment to its inflated layout. The constructor finds each required view in
 * source by id, casts it to the field's type and writes it straight into the fragment's
 * package-visible fields, then routes clicks on more_tv to moreClick. unbind undoes this by
 * dropping the target, nulling every bound field and removing that click listener. This is why
 * fragment code that can still run after unbind, such as the pager timer, checks its view for
 * null.
 */
package com.ym.yimin.ui.activity.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ym.yimin.R;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.ui.view.MyVerticalViewPager;
import com.ym.yimin.ui.view.NoScrollVerticallyRecyclerView;
import com.ym.yimin.ui.view.RoundBannerView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so that unbind can detach the listener set on the more_tv view.
   */
  private View view2131296630;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is absent,
    // rather than leaving the field null.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", BlurringView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RoundBannerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.gridRecyclerView = Utils.findRequiredViewAsType(source, R.id.grid_recycler_view, "field 'gridRecyclerView'", NoScrollVerticallyRecyclerView.class);
    target.centerRecyclerView = Utils.findRequiredViewAsType(source, R.id.center_recycler_view, "field 'centerRecyclerView'", NoScrollVerticallyRecyclerView.class);
    target.verticalViewPager = Utils.findRequiredViewAsType(source, R.id.vertical_view_pager, "field 'verticalViewPager'", MyVerticalViewPager.class);
    target.bottomRecyclerView = Utils.findRequiredViewAsType(source, R.id.bottom_recycler_view, "field 'bottomRecyclerView'", NoScrollVerticallyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.more_tv, "method 'moreClick'");
    view2131296630 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not call moreClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.titleBar = null;
    target.blurView = null;
    target.titleTv = null;
    target.banner = null;
    target.refreshLayout = null;
    target.gridRecyclerView = null;
    target.centerRecyclerView = null;
    target.verticalViewPager = null;
    target.bottomRecyclerView = null;

    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
