/*
 * Connects the list page's header holder to its inflated header layout. The constructor looks up
 * the country label, the stage label and the chip container, stores them in the holder's fields,
 * and sends taps on the two labels to countryClick and studyClick. unbind undoes this so the
 * holder and its views can be released.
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

public class StudySuccessCaseActivity$HeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it so that a second call can be detected.
   */
  private StudySuccessCaseActivity.HeadViewHolder target;

  /**
   * Kept only so unbind can take the click listener off the country label again.
   */
  private View countryTvView;

  private View studyTvView;

  @UiThread
  public StudySuccessCaseActivity$HeadViewHolder_ViewBinding(final StudySuccessCaseActivity.HeadViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.country_tv, "field 'countryTv' and method 'countryClick'");
    target.countryTv = Utils.castView(view, R.id.country_tv, "field 'countryTv'", TextView.class);
    countryTvView = view;
    // The debouncing listener drops repeat taps that arrive before the first has been handled, so
    // a double tap opens the popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.study_tv, "field 'studyTv' and method 'studyClick'");
    target.studyTv = Utils.castView(view, R.id.study_tv, "field 'studyTv'", TextView.class);
    studyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.studyClick();
      }
    });
    target.autoLin = Utils.findRequiredViewAsType(source, R.id.auto_lin, "field 'autoLin'", AutoNewLineLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudySuccessCaseActivity.HeadViewHolder target = this.target;
    // A second call throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryTv = null;
    target.studyTv = null;
    target.autoLin = null;

    // Removing the listeners drops their hold on the holder through the anonymous classes.
    countryTvView.setOnClickListener(null);
    countryTvView = null;
    studyTvView.setOnClickListener(null);
    studyTvView = null;
  }
}
