/*
 * Shows the payment-success screen: it reads the order id and an optional type from the intent,
 * hides the share description when a type was passed, opens the order's detail screen when the
 * order view is tapped, and shows a share dialog when the share view is tapped.
 */
package com.ym.yimin.ui.activity.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.order.OrderDetailActivity;
import com.ym.yimin.ui.dialog.ShareDialog;

/**
 * 支付成功
 */

public class PaymentSuccessActivity extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.share_des_tv)
    TextView shareDesTv;

    private int type;
    private String orderId;

    @Override
    protected void initVariables() {
        orderId = getIntent().getStringExtra("orderId");
        // -1 marks an absent extra; any value passed, even 0, makes initViews hide the share
        // description.
        type = getIntent().getIntExtra("type", -1);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_payment_success;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("支付成功");

        if (type != -1) {
            shareDesTv.setVisibility(View.GONE);
        }
    }

    /**
     * 查看订单
     */
    @OnClick(R.id.order_tv)
    public void orderClick() {
        Bundle bundle = new Bundle();
        // The order id arrived under the key "orderId" but is passed on under the key "id".
        bundle.putString("id", orderId);
        startActivityClass(bundle, OrderDetailActivity.class);
    }

    /**
     * 分享
     */
    @OnClick(R.id.share_tv)
    public void shareClick() {
        // Opens a fresh dialog on every tap, with the app title as its first text argument.
        new ShareDialog(this, "侨一侨", null, null).show();
    }

}
