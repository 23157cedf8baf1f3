package com.ym.yimin.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.net.RetrofitClientManager;
import com.ym.yimin.net.body.CallbackBody;
import com.ym.yimin.ui.activity.home.migrate.ReservationSuccessfulUI;
import com.ym.yimin.ui.activity.mall.ExchangeIntegralSuccessActivity;
import com.ym.yimin.ui.activity.payment.PaymentSuccessActivity;
import com.ym.yimin.ui.model.ALiPayManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Collections;

public class PaymentModeDialogTest extends AppTestBase {

    private PayHost payWith(String orderId, int button) {
        login("13800000001", "123456");
        PayHost host = Robolectric.buildActivity(PayHost.class).setup().get();
        new PaymentModeDialog(host, orderId).show();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        settle();
        return host;
    }

    private static String orderStatus(String id) {
        return RetrofitClientManager.getInstance().getApiService().myOrderDetailApi(id)
                .blockingFirst().getData().getBussData().getOrderstatus();
    }

    @Test
    public void wechatPayWithoutWechatLeavesTheOrderUnpaid() {
        PayHost host = payWith("3", R.id.wx_tv);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted(host));
        assertNull(lastToast());
        assertFalse(host.isFinishing());
        assertEquals("unpaid", orderStatus("3"));
    }

    @Test
    public void alipayWithoutAlipayLeavesTheOrderUnpaid() {
        PayHost host = payWith("3", R.id.zfb_tv);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted(host));
        assertFalse(host.isFinishing());
        assertEquals("unpaid", orderStatus("3"));
    }

    @Test
    public void anOrderThatIsNotDueKeepsTheDialogOpen() {
        PayHost host = payWith("4", R.id.wx_tv);
        assertEquals("订单当前状态不可支付", lastToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted(host));
    }

    /** Alipay's answer "9000" (paid) handed to the manager's result handler, as PayTask's thread does. */
    private static void alipayPaid(PayHost host, int type, Object dataObject) throws Exception {
        ALiPayManager manager = ALiPayManager.getInstance(host, type, dataObject, "3", "payInfo");
        Field field = ALiPayManager.class.getDeclaredField("mHandler");
        field.setAccessible(true);
        Handler handler = (Handler) field.get(manager);
        handler.sendMessage(handler.obtainMessage(1, Collections.singletonMap("resultStatus", "9000")));
        settle();
    }

    @Test
    public void alipaySuccessRoutesByType() throws Exception {
        PayHost host = Robolectric.buildActivity(PayHost.class).setup().get();
        new PaymentModeDialog(host, "3").dismiss();
        alipayPaid(host, -1, null);
        Intent next = nextStarted(host);
        assertEquals(PaymentSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("orderId"));
        assertTrue(host.isFinishing());

        host = Robolectric.buildActivity(PayHost.class).setup().get();
        alipayPaid(host, 35107, null);
        next = nextStarted(host);
        assertEquals(ExchangeIntegralSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("id"));

        host = Robolectric.buildActivity(PayHost.class).setup().get();
        alipayPaid(host, 2336, null);
        assertEquals(ReservationSuccessfulUI.class.getName(), nextStarted(host).getComponent().getClassName());
        assertTrue(host.isFinishing());

        host = Robolectric.buildActivity(PayHost.class).setup().get();
        CallbackBody body = new CallbackBody();
        body.setCallbacktype("online");
        body.setFirstsdate("2030-01-02 09:00:00");
        body.setFirstedate("2030-01-02 11:00:00");
        body.setSecondsdate("2030-01-03 09:00:00");
        body.setSecondedate("2030-01-03 11:00:00");
        alipayPaid(host, 2328, body);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("沟通方式：线上", text(dialog.findViewById(android.R.id.content), R.id.type_tv));
    }
}
