/*
 * Connects a MigrateListUI.HeadViewHolder to the views in its header layout through ButterKnife's
 * Utils. The constructor looks up the country text view and the wrapping layout, and keeps the
 * text view so unbind can detach its click listener. Unbind clears those fields once.
 */
package com.ym.yimin.ui.activity.home.migrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.AutoNewLineLayout;

public class MigrateListUI$HeadViewHolder_ViewBinding implements Unbinder {
  private MigrateListUI.HeadViewHolder target;

  private View view2131296407;

  @UiThread
  public MigrateListUI$HeadViewHolder_ViewBinding(final MigrateListUI.HeadViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.country_tv, "field 'countryTv' and method 'countryClick'");
    target.countryTv = Utils.castView(view, R.id.country_tv, "field 'countryTv'", TextView.class);
    view2131296407 = view;
    // ButterKnife's debouncing listener drops repeat taps that arrive in quick succession, so a
    // fast double tap calls countryClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countryClick();
      }
    });
    target.autoLin = Utils.findRequiredViewAsType(source, R.id.auto_lin, "field 'autoLin'", AutoNewLineLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MigrateListUI.HeadViewHolder target = this.target;
    // A second unbind call fails here because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryTv = null;
    target.autoLin = null;

    view2131296407.setOnClickListener(null);
    view2131296407 = null;
  }
}
