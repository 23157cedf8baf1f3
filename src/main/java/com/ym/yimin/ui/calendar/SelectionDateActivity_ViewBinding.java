/*
 * Looks up three views of SelectionDateActivity's layout by id, stores them in its fields and
 * clears those fields on unbind, with no click handlers to wire or remove.
 */
package com.ym.yimin.ui.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class SelectionDateActivity_ViewBinding implements Unbinder {
  private SelectionDateActivity target;

  @UiThread
  public SelectionDateActivity_ViewBinding(SelectionDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectionDateActivity_ViewBinding(SelectionDateActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here.
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.contentLin = Utils.findRequiredViewAsType(source, R.id.content_lin, "field 'contentLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionDateActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.contentLin = null;
  }
}
