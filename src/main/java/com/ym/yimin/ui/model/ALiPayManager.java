/*
 * Starts an Alipay payment for one order and, when the SDK reports success, moves the app to a
 * follow-up dialog or screen. getInstance builds a new manager holding the context, payment type,
 * booking data and order fields. doPay then runs the blocking SDK call on a worker thread and
 * posts the result map to a Handler, which reads it on the thread that created the manager. The
 * payment type decides which dialog or activity follows, and any non-success status is ignored.
 * The context must be an Activity for the SDK call, and a BaseActivity for the reservation branch.
 */
package com.ym.yimin.ui.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.ym.yimin.net.body.CallbackBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.consult.ConsultVisitActivity;
import com.ym.yimin.ui.activity.home.migrate.ReservationSuccessfulUI;
import com.ym.yimin.ui.activity.mall.ExchangeIntegralConfirmActivity;
import com.ym.yimin.ui.activity.mall.ExchangeIntegralSuccessActivity;
import com.ym.yimin.ui.activity.payment.PaymentSuccessActivity;
import com.ym.yimin.ui.dialog.ConsultReservationDialog;

import java.util.Map;

//支付
public class ALiPayManager {
    /**
     * Message code that ties the worker thread's result to the case in handleMessage.
     */
    private static final int SDK_PAY_FLAG = 1;

    private Context context=null;           //上下文对象
    private int type;                   //支付类型
    private Object dataObject;          //预约的数据
    private String orderInfo=null;             //订单信息
    private String orderId;//订单ID

    private ALiPayManager(Context context,int type,Object dataObject,String orderId,String orderInfo){
        this.context=context;
        this.type=type;
        this.dataObject=dataObject;
        this.orderInfo=orderInfo;
        this.orderId = orderId;
    }

    /**
     * Holds the most recently created manager; each getInstance call replaces it.
     */
    private static ALiPayManager alipayManager=null;

    /**
     * Returns a new instance on every call, so no type, data or order carries over from an earlier
     * payment.
     */
    public static ALiPayManager getInstance(Context context,int type,Object dataObject,String orderId,String orderInfo){
        alipayManager=new ALiPayManager(context,type,dataObject,orderId,orderInfo);
        return  alipayManager;
    }

    //支付宝的支付方法
    public void doPay() {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // PayTask needs an Activity, so the cast throws ClassCastException if a
                // non-Activity context was passed in.
                PayTask alipay = new PayTask((Activity) context);
                // payV2 blocks until the user leaves the payment UI, which is why this runs on its
                // own thread rather than the main thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the manager, normally
     * the main thread, so the dialogs and startActivity calls below run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The map is the raw result from payV2; PayResult pulls the status field out
                    // of it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The type checks run in order, and any type matching none of the three
                        // constants falls through to the generic success screen, which gets the
                        // order id and type as extras.
                        if (type == ConsultVisitActivity.CONSULT_PAYMENT_TYPE) {
                            // Consult payments show a dialog built from the booking data, so
                            // dataObject must be a CallbackBody here or the cast throws.
                            new ConsultReservationDialog((CallbackBody) dataObject,context).show();
                        }
                        else if (type == ConsultVisitActivity.RESERVATION_PAYMENT_TYPE){
                            // Finishing the paying activity keeps the back button from returning
                            // to it after a reservation.
                            context.startActivity(new Intent(context, ReservationSuccessfulUI.class));
                            ((BaseActivity) context).finish();
                        }else if(type == ExchangeIntegralConfirmActivity.EI_PAYMENT_TYPE){
                            Intent intent = new Intent(context,ExchangeIntegralSuccessActivity.class);
                            intent.putExtra("id",orderId);
                            context.startActivity(intent);
                            // The broadcast tells receivers registered for this action that a
                            // payment went through.
                            context.sendBroadcast(new Intent("android.intent.action.WX_BROADCAST"));
                        }
                        else {
                            Intent intent = new Intent(context,PaymentSuccessActivity.class);
                            intent.putExtra("orderId",orderId);
                            intent.putExtra("type",type);
                            context.startActivity(intent);
                            context.sendBroadcast(new Intent("android.intent.action.WX_BROADCAST"));
                        }

                    }
                    break;
                }
            }
        };
    };
}
