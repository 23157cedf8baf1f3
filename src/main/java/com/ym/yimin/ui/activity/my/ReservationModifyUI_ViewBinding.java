/*
 * Binds the reservation edit screen's four view fields and wires its three clickable views to the
 * activity's handlers. For the two time views, one lookup both fills the field and receives the
 * listener, while the confirm view only gets a listener. The saved view references let unbind
 * remove each listener before dropping the view.
 */
package com.ym.yimin.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class ReservationModifyUI_ViewBinding implements Unbinder {
  private ReservationModifyUI target;

  /**
   * These are kept only so unbind can detach the click listeners; the target's fields are nulled
   * separately.
   */
  private View oneTimeTvView;
  private View twoTimeTvView;
  private View okView;

  @UiThread
  public ReservationModifyUI_ViewBinding(ReservationModifyUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationModifyUI_ViewBinding(final ReservationModifyUI target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.one_time_tv, "field 'oneTimeTv' and method 'oneTimeClick'");
    target.oneTimeTv = Utils.castView(view, R.id.one_time_tv, "field 'oneTimeTv'", TextView.class);
    oneTimeTvView = view;
    // The debouncing listener filters taps that arrive in rapid succession before forwarding to
    // oneTimeClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.two_time_tv, "field 'twoTimeTv' and method 'twoTimeClick'");
    target.twoTimeTv = Utils.castView(view, R.id.two_time_tv, "field 'twoTimeTv'", TextView.class);
    twoTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twoTimeClick();
      }
    });
    // The description names only the method because tv_next has no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'okClick'");
    okView = view;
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
    ReservationModifyUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.oneTimeTv = null;
    target.twoTimeTv = null;

    // Listeners are removed so the views stop referencing the activity through the anonymous
    // classes, which capture target.
    oneTimeTvView.setOnClickListener(null);
    oneTimeTvView = null;
    twoTimeTvView.setOnClickListener(null);
    twoTimeTvView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
