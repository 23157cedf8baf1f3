/*
 * Binds HousePropertySearchActivity.HeadViewHolder's country_tv, price_tv and auto_lin fields to
 * views found under the header view. country_tv clicks are routed to countryClick and price_tv
 * clicks to priceClick, each through a DebouncingOnClickListener. unbind nulls the fields and
 * detaches both listeners, and throws if called a second time.
 */
package com.ym.yimin.ui.activity.home.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.AutoNewLineLayout;

public class HousePropertySearchActivity$HeadViewHolder_ViewBinding implements Unbinder {
  private HousePropertySearchActivity.HeadViewHolder target;

  private View countryTvView;

  private View priceTvView;

  @UiThread
  public HousePropertySearchActivity$HeadViewHolder_ViewBinding(
      final HousePropertySearchActivity.HeadViewHolder target, View source) {
    this.target = target;

    View view;
    // The same view object serves as the field and as the click source, so it is found once and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.country_tv, "field 'countryTv' and method 'countryClick'");
    target.countryTv = Utils.castView(view, R.id.country_tv, "field 'countryTv'", TextView.class);
    countryTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.price_tv, "field 'priceTv' and method 'priceClick'");
    target.priceTv = Utils.castView(view, R.id.price_tv, "field 'priceTv'", TextView.class);
    priceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceClick();
      }
    });
    // auto_lin is bound only as a field, since its children's clicks are set up by the activity.
    target.autoLin = Utils.findRequiredViewAsType(source, R.id.auto_lin, "field 'autoLin'", AutoNewLineLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HousePropertySearchActivity.HeadViewHolder target = this.target;
    // A second unbind throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryTv = null;
    target.priceTv = null;
    target.autoLin = null;

    // Both listeners are removed so the header views no longer hold the holder through their
    // anonymous listeners.
    countryTvView.setOnClickListener(null);
    countryTvView = null;
    priceTvView.setOnClickListener(null);
    priceTvView = null;
  }
}
