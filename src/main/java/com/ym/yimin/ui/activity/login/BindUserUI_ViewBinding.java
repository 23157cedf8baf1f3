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
import com.ym.yimin.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class BindUserUI_ViewBinding implements Unbinder {
  private BindUserUI target;

  private View view2131296601;

  private View view2131296456;

  private View view2131296670;

  @UiThread
  public BindUserUI_ViewBinding(BindUserUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindUserUI_ViewBinding(final BindUserUI target, View source) {
    this.target = target;

    View view;
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarRightTv = Utils.findRequiredViewAsType(source, R.id.title_bar_right_tv, "field 'titleBarRightTv'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'getCode'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    target.et_invite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'et_invite'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_xy, "field 'llXy' and method 'xieyi'");
    target.llXy = Utils.castView(view, R.id.ll_xy, "field 'llXy'", TextView.class);
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
    view2131296670 = view;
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
    BindUserUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLin = null;
    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarRightTv = null;
    target.et_phone = null;
    target.et_code = null;
    target.et_pwd = null;
    target.tv_get_code = null;
    target.et_invite = null;
    target.llXy = null;

    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
    view2131296670.setOnClickListener(null);
    view2131296670 = null;
  }
}
