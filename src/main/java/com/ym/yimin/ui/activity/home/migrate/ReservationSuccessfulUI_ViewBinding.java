/*
 * Binds ReservationSuccessfulUI's title bar views and routes clicks on tv_submit to its submit
 * method. The clicked view is kept in a field so unbind can remove its listener. unbind also nulls
 * the activity's fields and succeeds only once, because a second call finds target null and
 * throws.
 */
package com.ym.yimin.ui.activity.home.migrate;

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

public class ReservationSuccessfulUI_ViewBinding implements Unbinder {
  private ReservationSuccessfulUI target;

  /**
   * Holds the tv_submit view only so unbind can detach its click listener.
   */
  private View view2131296991;

  @UiThread
  public ReservationSuccessfulUI_ViewBinding(ReservationSuccessfulUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationSuccessfulUI_ViewBinding(final ReservationSuccessfulUI target, View source) {
    this.target = target;

    View view;
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
    view2131296991 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationSuccessfulUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;

    // Removing the listener breaks the view's reference to the captured activity.
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
  }
}
