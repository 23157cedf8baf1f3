/*
 * Connects a SettingUI screen to its layout with Butter Knife. The constructor looks up four views
 * into the screen's fields and wires three rows to the screen's click handlers. It keeps those
 * three rows so that unbind can detach their listeners later. unbind may run only once, and it
 * leaves the screen's bound fields null.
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

public class SettingUI_ViewBinding implements Unbinder {
  private SettingUI target;

  private View modifyPwdRl;

  private View backRl;

  private View newRl;

  @UiThread
  public SettingUI_ViewBinding(SettingUI target) {
    // Uses the window's decor view as the search root, so the screen's content view must already
    // be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingUI_ViewBinding(final SettingUI target, View source) {
    this.target = target;

    View view;
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.redView = Utils.findRequiredView(source, R.id.red_view, "field 'redView'");
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'codeTv'", TextView.class);
    // A required lookup throws if the id is missing from the layout; the string only names the
    // target in that error.
    view = Utils.findRequiredView(source, R.id.modify_pwd_rl, "method 'onPwdClicked'");
    modifyPwdRl = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it, so a
    // fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPwdClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onBackClicked'");
    backRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_rl, "method 'onNewClicked'");
    newRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingUI target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.redView = null;
    target.codeTv = null;

    modifyPwdRl.setOnClickListener(null);
    modifyPwdRl = null;
    backRl.setOnClickListener(null);
    backRl = null;
    newRl.setOnClickListener(null);
    newRl = null;
  }
}
