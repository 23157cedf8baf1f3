/*
 * Connects MigrateBuildUI to its layout. The constructor looks up each view by id, checks its type
 * and stores it in the matching activity field, then routes clicks on tv_go_pay to goPay. unbind
 * reverses this, clearing the fields and the listener so the views no longer hold the activity.
 */
package com.ym.yimin.ui.activity.home.migrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.NoScrollVerticallyRecyclerView;

public class MigrateBuildUI_ViewBinding implements Unbinder {
  private MigrateBuildUI target;

  private View goPayView;

  @UiThread
  public MigrateBuildUI_ViewBinding(MigrateBuildUI target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MigrateBuildUI_ViewBinding(final MigrateBuildUI target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type; the quoted name is
    // used in that error message.
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.grid_recycler_view = Utils.findRequiredViewAsType(source, R.id.grid_recycler_view, "field 'grid_recycler_view'", NoScrollVerticallyRecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", EditText.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "method 'goPay'");
    goPayView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls goPay once rather than submitting the order twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MigrateBuildUI target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.tv_title = null;
    target.grid_recycler_view = null;
    target.tv_name = null;
    target.tv_email = null;
    target.et_phone = null;
    target.tv_money = null;

    goPayView.setOnClickListener(null);
    goPayView = null;
  }
}
