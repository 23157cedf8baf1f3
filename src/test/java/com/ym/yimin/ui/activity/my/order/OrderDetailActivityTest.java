package com.ym.yimin.ui.activity.my.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.ui.dialog.PaymentModeDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class OrderDetailActivityTest extends AppTestBase {

    private static ActivityController<OrderDetailActivity> detail(String id) {
        return Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("id", id)).setup();
    }

    private static OrderDetailActivity shown(String id, int viewId) {
        OrderDetailActivity activity = detail(id).get();
        waitUntil(() -> activity.findViewById(viewId) != null && text(activity, viewId).length() > 0);
        return activity;
    }

    private static String add(String path, String json) throws Exception {
        return (String) serverPost(path, json);
    }

    private static String studyOrder() throws Exception {
        return add("app/order/addOrderStudy", "{\"studyId\":\"1\",\"userName\":\"张小明\",\"userMobile\":\"13800000001\"}");
    }

    @Test
    public void everyOrderTypeShowsItsOwnPartAndOnlyUnpaidOnesOfferPayment() throws Exception {
        login("13800000001", "123456");
        String house = add("app/order/addOrderHouse",
                "{\"houseId\":\"1\",\"userName\":\"张小明\",\"userMobile\":\"13800000001\",\"userIdcard\":\"440301199001011234\"}");
        String[][] cases = {{"1", "美国B1/B2旅游签证"}, {"2", "真空保温杯"}, {"3", "美国常春藤名校夏令营"},
                {"4", "美国EB-5投资移民"}, {"6", "希腊购房考察团"}, {house, "希腊雅典海景公寓"}, {studyOrder(), "美国本科申请直通车"}};
        for (String[] c : cases) {
            OrderDetailActivity activity = shown(c[0], R.id.tv_title);
            assertEquals(c[1], text(activity, R.id.tv_title));
            assertTrue(text(activity, R.id.tv_order_info).startsWith("订单编号：YM"));
        }
        OrderDetailActivity visit = shown("5", R.id.city_tv);
        assertEquals("深圳市", text(visit, R.id.city_tv));
        assertEquals("¥2000", text(visit, R.id.money_tv));
        assertEquals(View.VISIBLE, visit.findViewById(R.id.payment_cs).getVisibility());
        assertEquals(View.GONE, shown("1", R.id.tv_title).findViewById(R.id.payment_cs).getVisibility());
        assertEquals(View.VISIBLE, shown("2", R.id.tv_title).findViewById(R.id.cs_layout).getVisibility());
    }

    @Test
    public void payOpensThePaymentChoice() {
        login("13800000001", "123456");
        OrderDetailActivity activity = shown("3", R.id.tv_title);
        activity.findViewById(R.id.button1).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PaymentModeDialog);
    }

    @Test
    public void cancelClosesTheDetailAndRefreshesMyOrders() {
        login("13800000001", "123456");
        MyOrderUI orders = Robolectric.buildActivity(MyOrderUI.class).setup().get();
        RecyclerView all = MyOrderUITest.tab(orders, 0);
        OrderDetailActivity activity = shown("3", R.id.tv_title);
        activity.findViewById(R.id.button2).performClick();
        waitUntil(activity::isFinishing);
        waitUntil(() -> "user_cancelled".equals(MyOrderUITest.orders(all).get(0).getOrderstatus()));
    }

    @Test
    public void callbackMigrateAndStudyDetailsSurviveSavingTheirState() throws Exception {
        login("13800000001", "123456");
        String[][] cases = {{"5", "深圳市"}, {"4", "美国EB-5投资移民"}, {studyOrder(), "美国本科申请直通车"}};
        for (String[] c : cases) {
            ActivityController<OrderDetailActivity> controller = detail(c[0]);
            int viewId = "5".equals(c[0]) ? R.id.city_tv : R.id.tv_title;
            waitUntil(() -> controller.get().findViewById(viewId) != null);
            Bundle state = new Bundle();
            controller.pause().stop().saveInstanceState(state);
            Parcel parcel = Parcel.obtain();
            parcel.writeBundle(state);
            parcel.setDataPosition(0);
            Bundle restored = parcel.readBundle(getClass().getClassLoader());
            parcel.recycle();
            OrderDetailActivity again = Robolectric.buildActivity(OrderDetailActivity.class,
                    new Intent().putExtra("id", c[0])).setup(restored).get();
            assertEquals(c[1], text(again, viewId));
        }
    }
}
