/*
 * Connects a SuccessfulCaseDetailUI to its layout by looking up six required views by id and
 * writing them into the screen's fields. unbind clears those fields and may be called only once.
 * No click listeners are set, so unbind has only fields to clear.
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

public class SuccessfulCaseDetailUI_ViewBinding implements Unbinder {
  private SuccessfulCaseDetailUI target;

  @UiThread
  public SuccessfulCaseDetailUI_ViewBinding(SuccessfulCaseDetailUI target) {
    // The one-argument form searches the activity's decor view, that is, the whole window layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessfulCaseDetailUI_ViewBinding(SuccessfulCaseDetailUI target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, naming the field, rather than leaving
    // a null field.
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessfulCaseDetailUI target = this.target;
    // Thrown when unbind is called a second time, after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.tv_title = null;
    target.tv_time = null;
    target.ll_content = null;
  }
}
