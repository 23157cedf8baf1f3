/*
 * Binds the header view holder of the classic route screen: it stores the country label, price
 * label and chip container in the holder's fields. It also routes clicks on the two labels to
 * countryClick and priceClick. Both clicked views are also kept in this binding's own fields, so
 * unbind can remove their listeners after it has cleared the holder's fields.
 */
package com.ym.yimin.ui.activity.home.investigate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.AutoNewLineLayout;

public class ClassicActivity$HeadViewHolder_ViewBinding implements Unbinder {
  private ClassicActivity.HeadViewHolder target;

  /**
   * Held only so unbind can detach the click listener from this view.
   */
  private View countryTvView;
  private View priceTvView;

  @UiThread
  public ClassicActivity$HeadViewHolder_ViewBinding(final ClassicActivity.HeadViewHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the view is fetched once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.country_tv, "field 'countryTv' and method 'countryClick'");
    target.countryTv = Utils.castView(view, R.id.country_tv, "field 'countryTv'", TextView.class);
    countryTvView = view;
    // ButterKnife's debouncing listener lets one click through and ignores others until the main
    // thread re-enables it, so a fast double tap calls countryClick only once.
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
    // The chip container has no click binding, so only its field is set.
    target.autoLin = Utils.findRequiredViewAsType(source, R.id.auto_lin, "field 'autoLin'", AutoNewLineLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassicActivity.HeadViewHolder target = this.target;
    // this.target is nulled next, so calling unbind a second time always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryTv = null;
    target.priceTv = null;
    target.autoLin = null;

    // Removing the listener drops the anonymous class's captured reference to the holder, which
    // the field nulling above alone would leave in place.
    countryTvView.setOnClickListener(null);
    countryTvView = null;
    priceTvView.setOnClickListener(null);
    priceTvView = null;
  }
}
