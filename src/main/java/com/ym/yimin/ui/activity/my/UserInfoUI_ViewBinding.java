package com.ym.yimin.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ym.yimin.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class UserInfoUI_ViewBinding implements Unbinder {
  private UserInfoUI target;

  private View view2131296421;

  private View view2131296648;

  private View view2131296644;

  private View view2131296655;

  private View view2131296625;

  private View view2131296657;

  @UiThread
  public UserInfoUI_ViewBinding(UserInfoUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoUI_ViewBinding(final UserInfoUI target, View source) {
    this.target = target;

    View view;
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarRightTv = Utils.findRequiredViewAsType(source, R.id.title_bar_right_tv, "field 'titleBarRightTv'", TextView.class);
    target.titleBarLeftTv = Utils.findRequiredViewAsType(source, R.id.title_bar_left_tv, "field 'titleBarLeftTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onViewClicked'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tv_nickname' and method 'onViewClicked'");
    target.tv_nickname = Utils.castView(view, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onViewClicked'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'onViewClicked'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_wx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tv_wx'", TextView.class);
    target.tv_roll = Utils.findRequiredViewAsType(source, R.id.tv_roll, "field 'tv_roll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarCenterTv = null;
    target.titleBarRightTv = null;
    target.titleBarLeftTv = null;
    target.titleBarLin = null;
    target.titleBarLeftImg = null;
    target.iv_head = null;
    target.tv_nickname = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_wx = null;
    target.tv_roll = null;

    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
  }
}
