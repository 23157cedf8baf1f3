package com.ym.yimin.ui.activity.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.ui.activity.active.EarnIntegralActivity;
import com.ym.yimin.ui.activity.my.order.OrderDetailActivity;
import com.ym.yimin.ui.dialog.PromptDialog;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class MallListActivityTest extends AppTestBase {

    @After
    public void resetErrorHandler() {
        RxJavaPlugins.reset();
    }

    /** A category lists its goods, typing narrows it, the mall's search lists matches, and a tap opens the goods. */
    @Test
    public void categoriesAndSearchesListTheirGoods() {
        login("13800000002", "123456");
        MallListActivity list = open("数码好物", "1", null, 1200, 2);
        assertEquals("蓝牙降噪耳机", text(row(list, 0), R.id.title_tv));
        assertEquals("1200积分", text(row(list, 0), R.id.jf_tv));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.money_tv).getVisibility());
        assertEquals("¥29", text(row(list, 1), R.id.money_tv));

        EditText search = list.findViewById(R.id.edit_text);
        search.requestFocus();
        search.setText("移动");
        waitUntil(() -> count(list) == 1);
        assertEquals("10000mAh移动电源", text(row(list, 0), R.id.title_tv));
        click(row(list, 0));
        Intent goods = nextStarted(list);
        assertEquals(ExchangeIntegralActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("2", goods.getStringExtra("id"));
        assertEquals(1200, goods.getIntExtra("currentpoint", 0));
        assertFalse(goods.getBooleanExtra("isPriceNull", false));

        MallListActivity found = open("搜索结果", null, "保温", 1200, 1);
        assertEquals("真空保温杯", text(row(found, 0), R.id.title_tv));
        assertEquals("保温", text(found, R.id.edit_text));
    }

    /** A list's exchange button goes straight to the confirm screen; the order spends the points. */
    @Test
    public void goodsAreExchangedFromTheList() {
        login("13800000002", "123456");
        // On a device an exception in an answer's handler ends the app; here it is kept.
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        ExchangeIntegralActivity.instance = null;
        MallListActivity list = open("虚拟权益", "3", null, 1200, 2);
        click(row(list, 0).findViewById(R.id.dh_tv));
        Intent intent = nextStarted(list);
        assertEquals("5", intent.getStringExtra("id"));
        assertTrue(intent.getBooleanExtra("isPriceNull", false));
        ExchangeIntegralConfirmActivity confirm = Robolectric.buildActivity(ExchangeIntegralConfirmActivity.class, intent).setup().get();
        waitUntil(() -> text(confirm, R.id.title_tv).equals("视频会员月卡"));
        assertEquals(View.GONE, confirm.findViewById(R.id.address_cs).getVisibility());
        click(confirm.findViewById(R.id.ok_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        waitUntil(confirm::isFinishing);
        settle();
        assertEquals("提交订单成功", lastToast());
        assertEquals(new ArrayList<Throwable>(), crashes);

        Intent done = nextStarted(confirm);
        ExchangeIntegralSuccessActivity success = Robolectric.buildActivity(ExchangeIntegralSuccessActivity.class, done).setup().get();
        click(success.findViewById(R.id.order_tv));
        Intent order = nextStarted(success);
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(done.getStringExtra("id"), order.getStringExtra("id"));

        EarnIntegralActivity points = Robolectric.buildActivity(EarnIntegralActivity.class).setup().get();
        waitUntil(() -> text(points, R.id.integral_tv).equals("700"));
    }

    /** 260 points buy nothing that costs more: the list, the goods screen and the server all refuse. */
    @Test
    public void tooFewPointsAreRefused() {
        login("13800000001", "123456");
        MallListActivity list = open("数码好物", "1", null, 260, 2);
        click(row(list, 0).findViewById(R.id.dh_tv));
        assertEquals("积分不足", lastToast());
        assertNull(nextStarted(list));

        ExchangeIntegralActivity goods = Robolectric.buildActivity(ExchangeIntegralActivity.class,
                new Intent().putExtra("id", "1").putExtra("currentpoint", 260).putExtra("isPriceNull", true)).setup().get();
        waitUntil(() -> text(goods, R.id.title_tv).equals("蓝牙降噪耳机"));
        click(goods.findViewById(R.id.ok_tv));
        assertEquals("积分不足", lastToast());
        assertNull(nextStarted(goods));

        // Points spent elsewhere meanwhile: the server refuses the order.
        ExchangeIntegralConfirmActivity confirm = Robolectric.buildActivity(ExchangeIntegralConfirmActivity.class,
                new Intent().putExtra("id", "3").putExtra("isPriceNull", true)).setup().get();
        waitUntil(() -> text(confirm, R.id.name_tv).equals("张小明"));
        click(confirm.findViewById(R.id.ok_tv));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PromptDialog);
        int toasts = ShadowToast.shownToastCount();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("积分不足", lastToast());
        assertFalse(confirm.isFinishing());
    }

    private static MallListActivity open(String title, String cateId, String keyword, int points, int rows) {
        Intent intent = new Intent().putExtra("title", title).putExtra("cateId", cateId)
                .putExtra("keyword", keyword).putExtra("currentpoint", points);
        MallListActivity list = Robolectric.buildActivity(MallListActivity.class, intent).setup().get();
        assertEquals(title, text(list, R.id.title_bar_center_tv));
        waitUntil(() -> count(list) == rows);
        return list;
    }

    private static int count(MallListActivity list) {
        return ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount() - 1;
    }
}
