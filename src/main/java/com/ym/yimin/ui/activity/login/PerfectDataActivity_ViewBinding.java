/*
 * Binds the profile form's title bar, edit fields and buttons into PerfectDataActivity, and routes
 * taps on the skip text to jumpOver and on the ok view to okClick. Each view is looked up once
 * from the decor view or a supplied root, and a missing id makes construction fail. The two click
 * views are kept so unbind can remove their listeners; unbind also clears the activity's fields
 * and can run only once.
 */
package com.ym.yimin.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class PerfectDataActivity_ViewBinding implements Unbinder {
  private PerfectDataActivity target;

  private View jumpOverView;

  private View okClickView;

  @UiThread
  public PerfectDataActivity_ViewBinding(PerfectDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectDataActivity_ViewBinding(final PerfectDataActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    // title_bar_right_tv serves as both the titleBarRightTv field and the skip button, so a single
    // lookup feeds both the cast and the listener.
    view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "field 'titleBarRightTv' and method 'jumpOver'");
    target.titleBarRightTv = Utils.castView(view, R.id.title_bar_right_tv, "field 'titleBarRightTv'", TextView.class);
    jumpOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpOver();
      }
    });
    target.nickNameEdit = Utils.findRequiredViewAsType(source, R.id.nick_name_edit, "field 'nickNameEdit'", EditText.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.wxEdit = Utils.findRequiredViewAsType(source, R.id.wx_edit, "field 'wxEdit'", EditText.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", EditText.class);
    target.tagEdit = Utils.findRequiredViewAsType(source, R.id.tag_edit, "field 'tagEdit'", EditText.class);
    // ok_tv has no field in the activity, so it is kept only in okClickView for unbind.
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'okClick'");
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectDataActivity target = this.target;
    // Clearing this.target first makes any later unbind call fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.titleBarRightTv = null;
    target.nickNameEdit = null;
    target.nameEdit = null;
    target.phoneEdit = null;
    target.wxEdit = null;
    target.emailEdit = null;
    target.tagEdit = null;

    // Detaching the listeners stops the views from keeping the finished activity reachable through
    // the anonymous classes.
    jumpOverView.setOnClickListener(null);
    jumpOverView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
