/*
 * Binds the reset password screen's eight view fields by id and routes taps on the get-code and
 * reset views to the activity. The get-code view is both a field and a click target, found once
 * and then cast; the reset view has no field and is held only for its listener. unbind nulls every
 * field, then detaches both listeners, and can run only once.
 */
package com.ym.yimin.ui.activity.my;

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

public class ResetPwdUI_ViewBinding implements Unbinder {
  private ResetPwdUI target;

  private View getCodeView;
  private View resetView;

  @UiThread
  public ResetPwdUI_ViewBinding(ResetPwdUI target) {
    // Uses the window's decor view as the search root, which covers all content the activity has
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdUI_ViewBinding(final ResetPwdUI target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    View view;
    // findRequiredView throws when the id is absent, and this description string names both the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'getCodeClick'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCodeClick();
      }
    });
    target.et_set_pwd = Utils.findRequiredViewAsType(source, R.id.et_set_pwd, "field 'et_set_pwd'", EditText.class);
    target.et_set_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_set_pwd2, "field 'et_set_pwd2'", EditText.class);
    // tv_reset is looked up without a cast because only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'resetClick'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPwdUI target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.et_phone = null;
    target.et_code = null;
    target.tv_get_code = null;
    target.et_set_pwd = null;
    target.et_set_pwd2 = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
