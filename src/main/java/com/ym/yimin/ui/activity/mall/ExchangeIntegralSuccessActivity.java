/*
 * Shown after a points order succeeds, with the new order's id in the "id" extra. One button just
 * closes the page; the other opens OrderDetailActivity for that order and then closes this page.
 */
package com.ym.yimin.ui.activity.mall;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.order.OrderDetailActivity;

public class ExchangeIntegralSuccessActivity extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;

    /**
     * The order id passed by the confirm screen; orderClick forwards it to OrderDetailActivity.
     */
    private String id;

    @Override
    protected void initVariables() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_exchange_integral_success;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("兑换成功");
    }

    //积分点击事件
    @OnClick(R.id.integral_tv)
    public void integralClick() {
        // Both exchange screens finish themselves when they open this page, so back goes past
        // them.
        finish();
    }

    //订单点击事件
    @OnClick(R.id.order_tv)
    public void orderClick() {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivityClass(bundle, OrderDetailActivity.class);
        // Finishing here keeps back from the order detail from returning to this page.
        finish();
    }
}
