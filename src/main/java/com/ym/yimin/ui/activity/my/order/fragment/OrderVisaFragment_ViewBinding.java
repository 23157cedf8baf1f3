package com.ym.yimin.ui.activity.my.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ym.yimin.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class OrderVisaFragment_ViewBinding implements Unbinder {
  private OrderVisaFragment target;

  @UiThread
  public OrderVisaFragment_ViewBinding(OrderVisaFragment target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'tvMoneyType'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.nameDesTv = Utils.findRequiredViewAsType(source, R.id.name_des_tv, "field 'nameDesTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    target.couponNoTv = Utils.findRequiredViewAsType(source, R.id.coupon_no_tv, "field 'couponNoTv'", TextView.class);
    target.couponMoneyTv = Utils.findRequiredViewAsType(source, R.id.coupon_money_tv, "field 'couponMoneyTv'", TextView.class);
    target.couponOkTv = Utils.findRequiredViewAsType(source, R.id.coupon_ok_tv, "field 'couponOkTv'", TextView.class);
    target.moneyHjTv = Utils.findRequiredViewAsType(source, R.id.money_hj_tv, "field 'moneyHjTv'", TextView.class);
    target.moneyZfTv = Utils.findRequiredViewAsType(source, R.id.money_zf_tv, "field 'moneyZfTv'", TextView.class);
    target.couponLine = Utils.findRequiredView(source, R.id.coupon_line, "field 'couponLine'");
    target.couponRl = Utils.findRequiredViewAsType(source, R.id.coupon_rl, "field 'couponRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderVisaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.tvMoneyType = null;
    target.timeTv = null;
    target.nameTv = null;
    target.nameDesTv = null;
    target.phoneTv = null;
    target.addressTv = null;
    target.numberTv = null;
    target.couponTv = null;
    target.couponNoTv = null;
    target.couponMoneyTv = null;
    target.couponOkTv = null;
    target.moneyHjTv = null;
    target.moneyZfTv = null;
    target.couponLine = null;
    target.couponRl = null;
  }
}
