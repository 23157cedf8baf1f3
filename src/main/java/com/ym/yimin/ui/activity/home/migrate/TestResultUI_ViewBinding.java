/*
 * Binds the views of a TestResultUI screen to its fields by resource ID and routes taps on tv_next
 * to its nextClick method. unbind reverses this by nulling the fields and removing the click
 * listener. The constructor must run after the screen's layout is in place, and unbind may run
 * only once per binding.
 */
package com.ym.yimin.ui.activity.home.migrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.ProportionView;

/**
 * Holds the bound screen until unbind, so a second unbind can be detected.
 */
public class TestResultUI_ViewBinding implements Unbinder {
  private TestResultUI target;

  /**
   * Kept so unbind can remove the click listener that was attached to this view.
   */
  private View tvNextView;

  @UiThread
  public TestResultUI_ViewBinding(TestResultUI target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestResultUI_ViewBinding(final TestResultUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing or the view has another type; the quoted
    // string names the field in that error.
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_goal = Utils.findRequiredViewAsType(source, R.id.tv_goal, "field 'tv_goal'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // A single lookup serves both the tv_next field and the click handler, so the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'nextClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    // The debouncing listener suppresses rapid repeated clicks, so nextClick does not run twice
    // for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
    target.pv_goal = Utils.findRequiredViewAsType(source, R.id.pv_goal, "field 'pv_goal'", ProportionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestResultUI target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.tv_title = null;
    target.tv_goal = null;
    target.tv_desc = null;
    target.tv_next = null;
    target.pv_goal = null;

    // Removing the listener drops the anonymous class's reference to the screen, so the view no
    // longer keeps it alive.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
