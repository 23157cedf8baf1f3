/*
 * Binds the study list's header holder to its header layout using Butter Knife. The constructor
 * finds the country text view and the auto-wrapping chip layout by id, assigns them to the
 * holder's fields, and sends clicks on the country text to countryClick through a debouncing
 * listener that filters rapid repeat clicks. unbind undoes all of this and may be called only
 * once.
 */
package com.ym.yimin.ui.activity.home.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.AutoNewLineLayout;

public class StudyInformationActivity$HeadViewHolder_ViewBinding implements Unbinder {
  private StudyInformationActivity.HeadViewHolder target;

  /**
   * Kept only so that unbind can detach the click listener from the same view it was set on.
   */
  private View countryTvView;

  @UiThread
  public StudyInformationActivity$HeadViewHolder_ViewBinding(final StudyInformationActivity.HeadViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.country_tv, "field 'countryTv' and method 'countryClick'");
    target.countryTv = Utils.castView(view, R.id.country_tv, "field 'countryTv'", TextView.class);
    countryTvView = view;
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
    StudyInformationActivity.HeadViewHolder target = this.target;
    // The first call sets target to null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryTv = null;
    target.autoLin = null;

    countryTvView.setOnClickListener(null);
    countryTvView = null;
  }
}
