/*
 * Connects CampOrderActivity's annotated fields to the views of its layout and sends ok_tv clicks
 * to okClick; unbind undoes both. Binding must happen after the layout is set, since every view
 * lookup is required.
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

public class CampOrderActivity_ViewBinding implements Unbinder {
  private CampOrderActivity target;

  private View okTvView;

  @UiThread
  public CampOrderActivity_ViewBinding(CampOrderActivity target) {
    // For an activity, the window's decor view serves as the root searched for each view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CampOrderActivity_ViewBinding(final CampOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is absent from the layout or has
    // another view type.
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.orderNumberTv = Utils.findRequiredViewAsType(source, R.id.order_number_tv, "field 'orderNumberTv'", TextView.class);
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.peopleTv = Utils.findRequiredViewAsType(source, R.id.people_tv, "field 'peopleTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.contentLin = Utils.findRequiredViewAsType(source, R.id.content_lin, "field 'contentLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'okClick'");
    // Kept so that unbind can detach the click listener from this view.
    okTvView = view;
    // The debouncing listener drops rapid repeat taps, so one tap cannot open several payment
    // dialogs.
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
    CampOrderActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.orderNumberTv = null;
    target.itemImg = null;
    target.titleTv = null;
    target.timeTv = null;
    target.peopleTv = null;
    target.moneyTv = null;
    target.contentLin = null;

    okTvView.setOnClickListener(null);
    okTvView = null;
  }
}
