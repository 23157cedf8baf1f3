/*
 * Shows a visa order detail. initVariables reads the OrderDetailBean from the arguments. initViews
 * copies product fields (cover, name, visa type, service fee) and order fields (travel date, user
 * name, mobile, address, booking count) into fixed views bound from the layout. The discount row
 * and its divider are made visible only when the order's discount is not 1. The total and paid
 * lines both show the same parsed pay amount.
 */
package com.ym.yimin.ui.activity.my.order.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.OrderDetailBean;
import com.ym.yimin.ui.activity.base.BaseFragment;
import com.ym.yimin.ui.model.GlideRoundTransform;
import com.ym.yimin.utils.PriceUtils;

/**
 * 签证订单
 */

public class OrderVisaFragment extends BaseFragment {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_money_type)
    TextView tvMoneyType;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.name_des_tv)
    TextView nameDesTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.number_tv)
    TextView numberTv;
    @BindView(R.id.coupon_tv)
    TextView couponTv;
    @BindView(R.id.coupon_no_tv)
    TextView couponNoTv;
    @BindView(R.id.coupon_money_tv)
    TextView couponMoneyTv;
    @BindView(R.id.coupon_ok_tv)
    TextView couponOkTv;
    @BindView(R.id.money_hj_tv)
    TextView moneyHjTv;
    @BindView(R.id.money_zf_tv)
    TextView moneyZfTv;
    @BindView(R.id.coupon_line)
    View couponLine;
    @BindView(R.id.coupon_rl)
    RelativeLayout couponRl;

    private OrderDetailBean detailBean;
    private boolean isCoupon = true;

    @Override
    protected void initVariables() {
        // Needs a Serializable OrderDetailBean under "data" in the arguments, because initViews
        // reads detailBean and getOrderVisa() without null checks.
        detailBean = (OrderDetailBean) getArguments().getSerializable("data");
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_order_visa;
    }

    @Override
    protected void initViews() {
        // The cover loads with the default image as both placeholder and error image, rounded by a
        // radius taken from the x43 dimension.
        GlideApp.with(this)
                .load(detailBean.getOrderVisa().getCover())
                .error(R.mipmap.icon_default_img)
                .placeholder(R.mipmap.icon_default_img)
                .transform(new GlideRoundTransform(false, getResources().getDimensionPixelOffset(R.dimen.x43)))
                .into(ivImg);
        tvTitle.setText(detailBean.getOrderVisa().getName());
        tvDes.setText(detailBean.getOrderVisa().getVisatype());
        // The service fee is shown as "¥" followed by the result of PriceUtils.priceDeleteO.
        tvMoneyType.setText("¥" + PriceUtils.priceDeleteO(detailBean.getOrderVisa().getServicefeeyuan()));

        timeTv.setText(detailBean.getOrderVisa().getUserTraveldate());
        nameTv.setText(detailBean.getUserName());
        phoneTv.setText(detailBean.getUserMobile());
        addressTv.setText(detailBean.getOrderVisa().getUserAddress());
        numberTv.setText(detailBean.getBooknum());

        //优惠
        if (detailBean.getOrderVisa().getDiscount() != 1) {
            // This branch runs only when getDiscount() is not 1. At exactly 1, the coupon row and
            // line keep the visibility the layout gives them.
            couponRl.setVisibility(View.VISIBLE);
            couponLine.setVisibility(View.VISIBLE);
            // The discount amount gets a leading minus sign and no currency sign, unlike the other
            // prices here.
            couponMoneyTv.setText("-" + PriceUtils.priceDeleteO(detailBean.getOrderVisa().getDiscountyuan()));
        }

        // Both lines format the same payamoutyuan. Double.parseDouble throws on null or
        // non-numeric text.
        moneyHjTv.setText("¥" + PriceUtils.priceSum(Double.parseDouble(detailBean.getPayamoutyuan()), "万"));
        moneyZfTv.setText("¥" + PriceUtils.priceSum(Double.parseDouble(detailBean.getPayamoutyuan()), "万"));
    }

    @Override
    public void onResume() {
        // Set before super.onResume so the inherited flag is already true while the base class's
        // onResume runs.
        isVisibleToUser = true;
        super.onResume();
    }
}
