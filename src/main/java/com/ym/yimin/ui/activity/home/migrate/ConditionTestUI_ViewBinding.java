/*
 * Binds ConditionTestUI's title bar and question list views from the inflated layout, failing if
 * any is missing or has the wrong type, and clears those fields on unbind. It wires no click
 * handlers, because the activity sets up the footer's submit button in its own code.
 */
package com.ym.yimin.ui.activity.home.migrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.NoScrollVerticallyRecyclerView;

public class ConditionTestUI_ViewBinding implements Unbinder {
  private ConditionTestUI target;

  @UiThread
  public ConditionTestUI_ViewBinding(ConditionTestUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConditionTestUI_ViewBinding(ConditionTestUI target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.rv_test = Utils.findRequiredViewAsType(source, R.id.rv_test, "field 'rv_test'", NoScrollVerticallyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConditionTestUI target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.rv_test = null;
  }
}
