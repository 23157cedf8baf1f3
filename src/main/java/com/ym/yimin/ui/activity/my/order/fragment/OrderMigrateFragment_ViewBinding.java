package com.ym.yimin.ui.activity.my.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ym.yimin.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class OrderMigrateFragment_ViewBinding implements Unbinder {
  private OrderMigrateFragment target;

  @UiThread
  public OrderMigrateFragment_ViewBinding(OrderMigrateFragment target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'tvMoneyType'", TextView.class);
    target.contentLin = Utils.findRequiredViewAsType(source, R.id.content_lin, "field 'contentLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMigrateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvMoneyType = null;
    target.contentLin = null;
  }
}
