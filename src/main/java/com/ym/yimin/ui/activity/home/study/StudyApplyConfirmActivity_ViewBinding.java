/*
 * Connects StudyApplyConfirmActivity's seven annotated fields to views found by id and routes
 * clicks on ok_tv to okClick. The click view is kept so that unbind can remove its listener after
 * clearing the fields. Each lookup throws if a required view is missing or has the wrong type.
 * unbind releases the activity and may be called only once.
 */
package com.ym.yimin.ui.activity.home.study;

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

public class StudyApplyConfirmActivity_ViewBinding implements Unbinder {
  private StudyApplyConfirmActivity target;

  /**
   * Holds the ok_tv view so that unbind can remove the listener that points back at the activity.
   */
  private View view2131296654;

  @UiThread
  public StudyApplyConfirmActivity_ViewBinding(StudyApplyConfirmActivity target) {
    // Searches the whole window content, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyApplyConfirmActivity_ViewBinding(final StudyApplyConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.contentLin = Utils.findRequiredViewAsType(source, R.id.content_lin, "field 'contentLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'okClick'");
    view2131296654 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap is less
    // likely to call okClick and submit the order twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyApplyConfirmActivity target = this.target;
    // Calling unbind a second time throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.itemImg = null;
    target.titleTv = null;
    target.moneyTv = null;
    target.contentLin = null;

    // Removing the listener breaks the anonymous listener's link to the activity, which it
    // captured through the final target parameter.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
  }
}
