/*
 * Binds the camp list header's country and price labels and its tag container to the holder's
 * fields. It also routes clicks on the two labels to the holder's countryClick and priceClick
 * methods. The clickable views are kept so that unbind can detach their listeners and drop every
 * reference.
 */
package com.ym.yimin.ui.activity.home.camp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.AutoNewLineLayout;

public class CampActivity$HeadViewHolder_ViewBinding implements Unbinder {
  private CampActivity.HeadViewHolder target;

  private View countryTvView;

  private View priceTvView;

  @UiThread
  public CampActivity$HeadViewHolder_ViewBinding(final CampActivity.HeadViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the header layout. The text names the
    // field and the method so the error points to them.
    view = Utils.findRequiredView(source, R.id.country_tv, "field 'countryTv' and method 'countryClick'");
    target.countryTv = Utils.castView(view, R.id.country_tv, "field 'countryTv'", TextView.class);
    countryTvView = view;
    // The debouncing listener filters rapid repeated taps before calling the holder's method.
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
    target.autoLin = Utils.findRequiredViewAsType(source, R.id.auto_lin, "field 'autoLin'", AutoNewLineLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampActivity.HeadViewHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryTv = null;
    target.priceTv = null;
    target.autoLin = null;

    // The listeners are cleared on the stored views, since the holder's fields were already nulled
    // above.
    countryTvView.setOnClickListener(null);
    countryTvView = null;
    priceTvView.setOnClickListener(null);
    priceTvView = null;
  }
}
