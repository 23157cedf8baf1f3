package com.ym.yimin.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.WXExtBean;
import com.ym.yimin.net.body.CallbackBody;
import com.ym.yimin.ui.activity.home.migrate.ReservationSuccessfulUI;
import com.ym.yimin.ui.activity.mall.ExchangeIntegralSuccessActivity;
import com.ym.yimin.ui.activity.my.order.OrderDetailActivity;
import com.ym.yimin.ui.activity.payment.PaymentSuccessActivity;
import com.ym.yimin.ui.dialog.PaymentModeDialogTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** WeChat's answer to a payment, delivered to WXPayEntryActivity as the WeChat app sends it. */
public class WXPayEntryActivityTest extends AppTestBase {

    private static WXPayEntryActivity deliver(int errCode, String orderId, int type, Object dataObject) {
        WXExtBean ext = new WXExtBean();
        ext.orderId = orderId;
        ext.type = type;
        ext.dataObject = dataObject;
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.extData = new Gson().toJson(ext);
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.ym.yimin";
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://pay";
        args.bundle = bundle;
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void paidOrderOpensSuccessScreenAndClosesThePayingScreen() {
        OrderDetailActivity host = PaymentModeDialogTest.paying();
        WXPayEntryActivity activity = deliver(0, "3", -1, null);
        Intent next = nextStarted(activity);
        assertEquals(PaymentSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("orderId"));
        assertEquals(-1, next.getIntExtra("type", 0));
        assertTrue(activity.isFinishing());
        assertTrue(host.isFinishing());
    }

    @Test
    public void consultBookingShowsItsSummary() {
        CallbackBody body = new CallbackBody();
        body.setCallbacktype("visit");
        body.setVisitcity("深圳");
        body.setFirstsdate("2030-01-02 09:00:00");
        body.setFirstedate("2030-01-02 11:00:00");
        body.setSecondsdate("2030-01-03 09:00:00");
        body.setSecondedate("2030-01-03 11:00:00");
        WXPayEntryActivity activity = deliver(0, "5", 2328, body);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("沟通方式：上门拜访", text(dialog.findViewById(android.R.id.content), R.id.type_tv));
        assertEquals("您的城市：深圳", text(dialog.findViewById(android.R.id.content), R.id.address_tv));
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.ok_tv).performClick();
        waitUntil(activity::isFinishing);
    }

    @Test
    public void bookingAndPointsOrdersOpenTheirOwnScreens() {
        assertEquals(ReservationSuccessfulUI.class.getName(),
                nextStarted(deliver(0, "12", 2336, null)).getComponent().getClassName());
        Intent next = nextStarted(deliver(0, "2", 35107, null));
        assertEquals(ExchangeIntegralSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
    }

    @Test
    public void cancelledPaymentOpensNothing() {
        OrderDetailActivity host = PaymentModeDialogTest.paying();
        WXPayEntryActivity activity = deliver(-2, "3", -1, null);
        assertNull(nextStarted(activity));
        assertTrue(activity.isFinishing());
        assertFalse(host.isFinishing());
    }
}
