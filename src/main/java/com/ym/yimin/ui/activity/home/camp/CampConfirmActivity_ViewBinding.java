/*
 * Connects CampConfirmActivity's annotated fields to views found by id under a source view, and
 * routes clicks on ok_tv to okClick. unbind clears those fields and removes the click listener.
 */
package com.ym.yimin.ui.activity.home.camp;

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

public class CampConfirmActivity_ViewBinding implements Unbinder {
  private CampConfirmActivity target;

  /**
   * Kept so unbind can remove the listener it set on ok_tv.
   */
  private View view2131296654;

  @UiThread
  public CampConfirmActivity_ViewBinding(CampConfirmActivity target) {
    // For an activity, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CampConfirmActivity_ViewBinding(final CampConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the view is missing or of another
    // type.
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.peopleTv = Utils.findRequiredViewAsType(source, R.id.people_tv, "field 'peopleTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.contentLin = Utils.findRequiredViewAsType(source, R.id.content_lin, "field 'contentLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'okClick'");
    view2131296654 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not submit twice.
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
    CampConfirmActivity target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.itemImg = null;
    target.titleTv = null;
    target.timeTv = null;
    target.peopleTv = null;
    target.moneyTv = null;
    target.contentLin = null;

    // Removing the listener stops later taps from reaching the released activity.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
  }
}
