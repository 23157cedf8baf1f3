/*
 * Connects ScheduleActivity's annotated fields and click methods to views in its layout, and
 * undoes that on unbind. The constructor looks up each view by id and stores it in the matching
 * activity field. It then wires the two arrow images to leftClick and rightClick. unbind clears
 * every field and listener and may be called only once.
 */
package com.ym.yimin.ui.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.ym.yimin.R;

public class ScheduleActivity_ViewBinding implements Unbinder {
  private ScheduleActivity target;

  private View leftImgView;
  private View rightImgView;

  @UiThread
  public ScheduleActivity_ViewBinding(ScheduleActivity target) {
    // With no explicit root, the activity's decor view is searched, so the whole window is in
    // scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleActivity_ViewBinding(final ScheduleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // shows up at binding time.
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
    target.nowTimeTv = Utils.findRequiredViewAsType(source, R.id.now_time_tv, "field 'nowTimeTv'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_img, "method 'leftClick'");
    // The view is kept so unbind can remove its listener.
    leftImgView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession before
    // forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_img, "method 'rightClick'");
    rightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.calendarView = null;
    target.nowTimeTv = null;
    target.dayTv = null;

    // Removing the listeners drops their references to the activity.
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    rightImgView.setOnClickListener(null);
    rightImgView = null;
  }
}
