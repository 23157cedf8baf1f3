/*
 * Binds AppealUI's views and click handlers to the inflated layout and releases them again. The
 * constructor finds each annotated view by id and fails if a required view is missing or has the
 * wrong type. It then wires tv_service2 to serviseClick and tv_next to submit through debouncing
 * listeners. Both clicked views are kept in fields so that unbind can detach their listeners;
 * unbind nulls the activity's view fields and may run only once.
 */
package com.ym.yimin.ui.activity.home.migrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class AppealUI_ViewBinding implements Unbinder {
  private AppealUI target;

  private View view2131296983;

  private View view2131296958;

  @UiThread
  public AppealUI_ViewBinding(AppealUI target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealUI_ViewBinding(final AppealUI target, View source) {
    this.target = target;

    View view;
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_type = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'et_type'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.rv_img = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rv_img'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_service2, "method 'serviseClick'");
    view2131296983 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap does not fire the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'submit'");
    view2131296958 = view;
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
    AppealUI target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.et_address = null;
    target.et_name = null;
    target.et_type = null;
    target.et_remark = null;
    target.rv_img = null;

    // Listeners are detached so the views no longer reference the activity after unbinding.
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
  }
}
