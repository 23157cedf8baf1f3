/*
 * Fills the three view fields of DetailsWebActivity by id, and unbind clears them again.
 */
package com.ym.yimin.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class DetailsWebActivity_ViewBinding implements Unbinder {
  private DetailsWebActivity target;

  @UiThread
  public DetailsWebActivity_ViewBinding(DetailsWebActivity target) {
    // Looks views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsWebActivity_ViewBinding(DetailsWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the string
    // names the field in that error.
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsWebActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.lin = null;
  }
}
