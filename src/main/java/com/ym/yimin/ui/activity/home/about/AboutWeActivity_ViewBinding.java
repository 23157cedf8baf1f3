/*
 * Binds AboutWeActivity's views by id into its fields and wires the right title text's click to
 * rightClick. unbind reverses this once: it nulls each field, removes the click listener and
 * clears the stored target, and a second call throws.
 */
package com.ym.yimin.ui.activity.home.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.ym.yimin.R;
import com.ym.yimin.ui.view.BlurringView;

public class AboutWeActivity_ViewBinding implements Unbinder {
  private AboutWeActivity target;

  private View titleBarRightTvView;

  @UiThread
  public AboutWeActivity_ViewBinding(AboutWeActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutWeActivity_ViewBinding(final AboutWeActivity target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    // The same view serves both the field and the click binding, so it is looked up once and cast
    // afterwards.
    View view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "field 'titleBarRightTv' and method 'rightClick'");
    target.titleBarRightTv = Utils.castView(view, R.id.title_bar_right_tv, "field 'titleBarRightTv'", TextView.class);
    // Kept only so unbind can detach the listener.
    titleBarRightTvView = view;
    // ButterKnife's debouncing listener drops further clicks until a reset posted to the main
    // thread runs, so a quick double tap calls rightClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'segmentTabLayout'", SegmentTabLayout.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", ConstraintLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", BlurringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutWeActivity target = this.target;
    // A null target doubles as the already-unbound flag, which makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarRightTv = null;
    target.segmentTabLayout = null;
    target.titleBarLin = null;
    target.viewPager = null;
    target.blurView = null;

    titleBarRightTvView.setOnClickListener(null);
    titleBarRightTvView = null;
  }
}
