/*
 * Binds StudyApplyOrderActivity's annotated view fields by resource id and attaches a click
 * listener on ok_tv that calls okClick. unbind reverses this by nulling every bound field and
 * removing the click listener. The one-argument constructor binds against the activity window's
 * decor view. Each required lookup fails if its view is missing from the source layout.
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

public class StudyApplyOrderActivity_ViewBinding implements Unbinder {
  private StudyApplyOrderActivity target;

  /**
   * Kept so that unbind can remove the click listener from the ok button.
   */
  private View view2131296654;

  @UiThread
  public StudyApplyOrderActivity_ViewBinding(StudyApplyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyApplyOrderActivity_ViewBinding(final StudyApplyOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.orderNumberTv = Utils.findRequiredViewAsType(source, R.id.order_number_tv, "field 'orderNumberTv'", TextView.class);
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.contentLin = Utils.findRequiredViewAsType(source, R.id.content_lin, "field 'contentLin'", LinearLayout.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'okClick'");
    view2131296654 = view;
    // A debouncing listener drops repeated taps that arrive before the earlier click has been
    // handled.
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
    StudyApplyOrderActivity target = this.target;
    // A second unbind call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.orderNumberTv = null;
    target.itemImg = null;
    target.titleTv = null;
    target.moneyTv = null;
    target.contentLin = null;
    target.titleBarLin = null;

    view2131296654.setOnClickListener(null);
    view2131296654 = null;
  }
}
