package com.ym.yimin.ui.activity.login;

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
import com.flyco.tablayout.CommonTabLayout;
import com.ym.yimin.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131296601;

  private View view2131296599;

  private View view2131296419;

  private View view2131296624;

  private View view2131296304;

  private View view2131296705;

  private View view2131296504;

  private View view2131296694;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.stl_type = Utils.findRequiredViewAsType(source, R.id.stl_type, "field 'stl_type'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'getCodeClick'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tv_forget' and method 'forgetClick'");
    target.tv_forget = Utils.castView(view, R.id.tv_forget, "field 'tv_forget'", TextView.class);
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetClick();
      }
    });
    target.tv_invite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tv_invite'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_pwd, "field 'iv_clear_pwd' and method 'clearPwdClick'");
    target.iv_clear_pwd = Utils.castView(view, R.id.iv_clear_pwd, "field 'iv_clear_pwd'", ImageView.class);
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPwdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'submit'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.et_invite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'et_invite'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_set_pwd = Utils.findRequiredViewAsType(source, R.id.et_set_pwd, "field 'et_set_pwd'", EditText.class);
    target.et_set_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_set_pwd2, "field 'et_set_pwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.agree_tv, "field 'agreeTv' and method 'xiyiClick'");
    target.agreeTv = Utils.castView(view, R.id.agree_tv, "field 'agreeTv'", TextView.class);
    view2131296304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiyiClick();
      }
    });
    target.agree_ll = Utils.findRequiredViewAsType(source, R.id.agree_ll, "field 'agree_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wx_iv, "method 'wxClick'");
    view2131296705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_iv, "method 'qqClick'");
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wb_iv, "method 'wbClick'");
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wbClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stl_type = null;
    target.tv_get_code = null;
    target.tv_forget = null;
    target.tv_invite = null;
    target.et_code = null;
    target.iv_clear_pwd = null;
    target.tv_login = null;
    target.et_invite = null;
    target.et_phone = null;
    target.et_pwd = null;
    target.et_set_pwd = null;
    target.et_set_pwd2 = null;
    target.agreeTv = null;
    target.agree_ll = null;

    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296304.setOnClickListener(null);
    view2131296304 = null;
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
