package com.ym.yimin.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.net.RetrofitClientManager;
import com.ym.yimin.ui.activity.home.migrate.ReservationSuccessfulUI;
import com.ym.yimin.ui.activity.mall.ExchangeIntegralSuccessActivity;
import com.ym.yimin.ui.activity.my.order.OrderDetailActivity;
import com.ym.yimin.ui.activity.payment.PaymentSuccessActivity;
import com.ym.yimin.ui.model.ALiPayManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Collections;

public class PaymentModeDialogTest extends AppTestBase {

    /** OrderDetailActivity on the member's unpaid order 3, as the order list opens it. */
    public static OrderDetailActivity unpaidOrder() {
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("id", "3")).setup().get();
        waitUntil(() -> detail.findViewById(R.id.tv_title) != null);
        return detail;
    }

    /** The member signed in, and the pay button of order 3's detail tapped: PaymentModeDialog opens. */
    public static OrderDetailActivity paying() {
        login("13800000001", "123456");
        OrderDetailActivity detail = unpaidOrder();
        click(detail, R.id.button1);
        return detail;
    }

    private static OrderDetailActivity payWith(int button) {
        OrderDetailActivity host = paying();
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
        OrderDetailActivity host = payWith(R.id.wx_tv);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted(host));
        assertNull(lastToast());
        assertFalse(host.isFinishing());
        assertEquals("unpaid", orderStatus("3"));
    }

    @Test
    public void alipayWithoutAlipayLeavesTheOrderUnpaid() {
        OrderDetailActivity host = payWith(R.id.zfb_tv);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted(host));
        assertFalse(host.isFinishing());
        assertEquals("unpaid", orderStatus("3"));
    }

    @Test
    public void anOrderNoLongerDueKeepsTheDialogOpen() {
        OrderDetailActivity host = paying();
        serverPost("app/order/cancel?id=3");
        ShadowDialog.getLatestDialog().findViewById(R.id.wx_tv).performClick();
        settle();
        assertEquals("订单当前状态不可支付", lastToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted(host));
    }

    /** Alipay's answer "9000" (paid) handed to the manager's result handler, as PayTask's thread does. */
    private static void alipayPaid(OrderDetailActivity host, int type, Object dataObject) throws Exception {
        alipayPaid(ALiPayManager.getInstance(host, type, dataObject, "3", "payInfo"));
    }

    private static void alipayPaid(ALiPayManager manager) throws Exception {
        Field field = ALiPayManager.class.getDeclaredField("mHandler");
        field.setAccessible(true);
        Handler handler = (Handler) field.get(manager);
        handler.sendMessage(handler.obtainMessage(1, Collections.singletonMap("resultStatus", "9000")));
        settle();
    }

    @Test
    public void alipaySuccessRoutesByType() throws Exception {
        OrderDetailActivity host = paying();
        alipayPaid(host, -1, null);
        Intent next = nextStarted(host);
        assertEquals(PaymentSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("orderId"));
        assertTrue(host.isFinishing());

        host = unpaidOrder();
        alipayPaid(host, 35107, null);
        next = nextStarted(host);
        assertEquals(ExchangeIntegralSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("id"));

        host = unpaidOrder();
        alipayPaid(host, 2336, null);
        assertEquals(ReservationSuccessfulUI.class.getName(), nextStarted(host).getComponent().getClassName());
        assertTrue(host.isFinishing());

        OrderDetailActivity visit = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("id", "5")).setup().get();
        waitUntil(() -> visit.findViewById(R.id.city_tv) != null);
        click(visit, R.id.button1);
        ShadowDialog.getLatestDialog().findViewById(R.id.zfb_tv).performClick();
        settle();
        Field made = ALiPayManager.class.getDeclaredField("alipayManager");
        made.setAccessible(true);
        alipayPaid((ALiPayManager) made.get(null));
        View summary = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        assertEquals("沟通方式：上门拜访", text(summary, R.id.type_tv));
        assertEquals("您的城市：深圳市", text(summary, R.id.address_tv));
    }
}
