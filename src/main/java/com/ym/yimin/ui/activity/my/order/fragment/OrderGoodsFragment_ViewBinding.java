package com.ym.yimin.ui.activity.my.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ym.yimin.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class OrderGoodsFragment_ViewBinding implements Unbinder {
  private OrderGoodsFragment target;

  @UiThread
  public OrderGoodsFragment_ViewBinding(OrderGoodsFragment target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvJf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tvJf'", TextView.class);
    target.csLayout = Utils.findRequiredViewAsType(source, R.id.cs_layout, "field 'csLayout'", ConstraintLayout.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_zf_tv, "field 'moneyTv'", TextView.class);
    target.jfTv2 = Utils.findRequiredViewAsType(source, R.id.jf_tv2, "field 'jfTv2'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.contentLin = Utils.findRequiredViewAsType(source, R.id.content_lin, "field 'contentLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvNumber = null;
    target.tvJf = null;
    target.csLayout = null;
    target.moneyTv = null;
    target.jfTv2 = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.addressTv = null;
    target.contentLin = null;
  }
}
