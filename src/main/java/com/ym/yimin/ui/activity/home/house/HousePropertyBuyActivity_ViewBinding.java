/*
 * Binds the views of HousePropertyBuyActivity's layout into its fields and sends taps on the ok_tv
 * view to okClick; unbind undoes both. Binding happens once, in the constructor, on the UI thread.
 * After that, unbind may run only once, because a second call finds target already cleared and
 * throws.
 */
package com.ym.yimin.ui.activity.home.house;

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

public class HousePropertyBuyActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind runs. Null means the bindings are cleared.
   */
  private HousePropertyBuyActivity target;

  /**
   * Holds the ok_tv view so that unbind can detach the click listener attached to it.
   */
  private View view2131296654;

  @UiThread
  public HousePropertyBuyActivity_ViewBinding(HousePropertyBuyActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the
    // activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousePropertyBuyActivity_ViewBinding(final HousePropertyBuyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type. Any layout change must keep these ids and types.
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.contentLin = Utils.findRequiredViewAsType(source, R.id.content_lin, "field 'contentLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'okClick'");
    view2131296654 = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so a double tap does not call okClick twice.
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
    HousePropertyBuyActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail fast instead of nulling the
    // fields of a stale activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.itemImg = null;
    target.titleTv = null;
    target.addressTv = null;
    target.moneyTv = null;
    target.contentLin = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
  }
}
