/*
 * Listens for a broadcast and refreshes the activity it was built with. An order list reloads, an
 * order detail screen refreshes its order list, and any other activity is closed.
 */
package com.ym.yimin.ui.model;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ym.yimin.ui.activity.my.order.MyOrderUI;
import com.ym.yimin.ui.activity.my.order.OrderDetailActivity;

/**
 * 微信支付成功，更新order list广播
 */
public class WXPaySuccessReceiver extends BroadcastReceiver {
    private Activity mActivity;

    public WXPaySuccessReceiver(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With a null activity the broadcast is ignored.
        if (mActivity != null) {
            if (mActivity instanceof MyOrderUI) {
                MyOrderUI myOrderAct = (MyOrderUI) mActivity;
                myOrderAct.onRefresh();
            } else if(mActivity instanceof OrderDetailActivity){
                OrderDetailActivity orderDetailAct = (OrderDetailActivity) mActivity;
                orderDetailAct.onOrderListRefresh();
            }else {
                // Any activity that is not one of the two order screens is simply finished.
                mActivity.finish();
            }
        }
    }
}
