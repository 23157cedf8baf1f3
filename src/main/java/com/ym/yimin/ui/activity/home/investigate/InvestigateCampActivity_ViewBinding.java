/*
 * Connects InvestigateCampActivity's fields and click handlers to its layout. The one-argument
 * constructor searches the window's decor view. The two-argument constructor looks up each view,
 * failing if a required id is missing, and attaches debounced click listeners that call
 * classicClick and customizedClick. unbind may run only once: it clears the fields and listeners
 * and drops the activity.
 */
package com.ym.yimin.ui.activity.home.investigate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;

/**
 * 考察营
 */

public class InvestigateCampActivity_ViewBinding implements Unbinder {
  private InvestigateCampActivity target;

  /**
   * Clickable views kept so unbind can remove their listeners.
   */
  private View view2131296383;
  private View view2131296420;

  @UiThread
  public InvestigateCampActivity_ViewBinding(InvestigateCampActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvestigateCampActivity_ViewBinding(final InvestigateCampActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.classic_img, "method 'classicClick'");
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.customized_img, "method 'customizedClick'");
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customizedClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestigateCampActivity target = this.target;
    // A second unbind throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;

    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
  }
}
