/*
 * Connects CollegeListActivity's annotated fields and its country click to the views of its
 * layout, following ButterKnife's Unbinder contract. The constructor looks up each required id in
 * the source view and assigns it to the matching field, and it attaches a debounced click listener
 * to the country label. unbind reverses this by nulling every field and detaching that listener,
 * and it may run only once.
 */
package com.ym.yimin.ui.activity.home.study;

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

import com.flyco.tablayout.SlidingTabAverageLayout;
import com.ym.yimin.R;
import com.ym.yimin.ui.view.DrawableCenterEditText;

public class CollegeListActivity_ViewBinding implements Unbinder {
  private CollegeListActivity target;

  private View countryTvView;

  @UiThread
  public CollegeListActivity_ViewBinding(CollegeListActivity target) {
    // Uses the window's decor view as the root, so every id must be somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollegeListActivity_ViewBinding(final CollegeListActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used in the error thrown when the id is absent from the layout,
    // naming both the field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.country_tv, "field 'countryTv' and method 'countryClick'");
    target.countryTv = Utils.castView(view, R.id.country_tv, "field 'countryTv'", TextView.class);
    // Kept so unbind can remove the listener from the same view after the target's field has been
    // cleared.
    countryTvView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its reset runs, so a fast
    // double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countryClick();
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", DrawableCenterEditText.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabAverageLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeListActivity target = this.target;
    // A second unbind finds target already null and fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryTv = null;
    target.editText = null;
    target.slidingTabLayout = null;
    target.viewPager = null;
    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;

    countryTvView.setOnClickListener(null);
    countryTvView = null;
  }
}
