/*
 * Wires the search page's header holder to its inflated layout: the constructor finds the country
 * and price text views and the chip layout, stores them in the holder's fields, and routes
 * debounced taps on the two text views to the holder's countryClick and priceClick. The two
 * clickable views are also kept here so that unbind can later detach their listeners. unbind
 * clears every field and may run only once.
 */
package com.ym.yimin.ui.activity.home.signing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.AutoNewLineLayout;

public class SigningSearchActivity$HeadViewHolder_ViewBinding implements Unbinder {
  private SigningSearchActivity.HeadViewHolder target;

  private View view2131296407;

  private View view2131296693;

  @UiThread
  public SigningSearchActivity$HeadViewHolder_ViewBinding(final SigningSearchActivity.HeadViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is missing, so a header layout
    // without country_tv fails at bind time.
    view = Utils.findRequiredView(source, R.id.country_tv, "field 'countryTv' and method 'countryClick'");
    target.countryTv = Utils.castView(view, R.id.country_tv, "field 'countryTv'", TextView.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.price_tv, "field 'priceTv' and method 'priceClick'");
    target.priceTv = Utils.castView(view, R.id.price_tv, "field 'priceTv'", TextView.class);
    view2131296693 = view;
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
    SigningSearchActivity.HeadViewHolder target = this.target;
    // A second unbind hits this guard because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryTv = null;
    target.priceTv = null;
    target.autoLin = null;

    // The anonymous listeners capture the holder, so detaching them drops those references along
    // with the view fields.
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
  }
}
