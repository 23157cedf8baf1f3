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

public class OrderLineFragment_ViewBinding implements Unbinder {
  private OrderLineFragment target;

  @UiThread
  public OrderLineFragment_ViewBinding(OrderLineFragment target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHasNum = Utils.findRequiredViewAsType(source, R.id.tv_has_num, "field 'tvHasNum'", TextView.class);
    target.tvMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'tvMoneyType'", TextView.class);
    target.contentLin = Utils.findRequiredViewAsType(source, R.id.content_lin, "field 'contentLin'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderLineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvHasNum = null;
    target.tvMoneyType = null;
    target.contentLin = null;
    target.tvTime = null;
  }
}
