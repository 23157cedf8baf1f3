/*
 * Connects a SuccessfulCaseUI to its layout. The constructor looks up five required views by id,
 * including the refresh layout and the case list, and stores them in the screen's fields. unbind
 * clears them and throws if called twice. Nothing else is set up here, so adapters and listeners
 * remain the screen's own work.
 */
package com.ym.yimin.ui.activity.home.migrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ym.yimin.R;

public class SuccessfulCaseUI_ViewBinding implements Unbinder {
  private SuccessfulCaseUI target;

  @UiThread
  public SuccessfulCaseUI_ViewBinding(SuccessfulCaseUI target) {
    // Searches the whole window layout through the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessfulCaseUI_ViewBinding(SuccessfulCaseUI target, View source) {
    this.target = target;

    // Throws, naming the field, if an id is absent from the layout or the view is of another
    // class.
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_case = Utils.findRequiredViewAsType(source, R.id.rv_case, "field 'rv_case'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessfulCaseUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call hits the exception above.
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.srl = null;
    target.rv_case = null;
  }
}
