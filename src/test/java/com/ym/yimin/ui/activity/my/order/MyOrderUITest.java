package com.ym.yimin.ui.activity.my.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.OrderBean;
import com.ym.yimin.ui.activity.my.fragment.OrderFragment;
import com.ym.yimin.ui.dialog.PaymentModeDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class MyOrderUITest extends AppTestBase {

    private MyOrderUI open() {
        login("13800000001", "123456");
        return Robolectric.buildActivity(MyOrderUI.class).setup().get();
    }

    /** Shows the tab and answers its list once loaded. */
    static RecyclerView tab(MyOrderUI ui, int index) {
        ((ViewPager) ui.findViewById(R.id.vp_fragment)).setCurrentItem(index);
        String type = new String[]{"", "unpaid", "undelivered", "unreceived", "finished"}[index];
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            for (Fragment f : ui.getSupportFragmentManager().getFragments()) {
                if (f instanceof OrderFragment && type.equals(f.getArguments().getString("type")) && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.rv_project);
                }
            }
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        settle();
        return list[0];
    }

    @SuppressWarnings("unchecked")
    static List<OrderBean> orders(RecyclerView list) {
        return ((BaseQuickAdapter<OrderBean, ?>) list.getAdapter()).getData();
    }

    @Test
    public void tabsListOrdersByStatusAndCancelOrConfirmRefreshesThem() {
        MyOrderUI ui = open();
        RecyclerView all = tab(ui, 0);
        assertEquals(6, orders(all).size());

        RecyclerView unpaid = tab(ui, 1);
        assertEquals(2, orders(unpaid).size());
        String cancelled = orders(unpaid).get(0).getId();
        row(unpaid, 0).findViewById(R.id.tv_cancel).performClick();
        waitUntil(() -> orders(unpaid).size() == 1 && "user_cancelled".equals(orders(all).get(0).getOrderstatus()));
        assertEquals(cancelled, orders(all).get(0).getId());
        assertEquals("已取消", text(row(all, 0), R.id.tv_wait_to));

        RecyclerView unreceived = tab(ui, 3);
        assertEquals(2, orders(unreceived).size());
        View first = row(unreceived, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_wait_in).getVisibility());
        first.findViewById(R.id.tv_wait_in_sure).performClick();
        waitUntil(() -> orders(unreceived).size() == 1);
        RecyclerView finished = tab(ui, 4);
        assertEquals(2, orders(finished).size());
        assertEquals("交易完成", text(row(finished, 0), R.id.tv_wait_to));
    }

    @Test
    public void payOpensThePaymentChoice() {
        MyOrderUI ui = open();
        RecyclerView unpaid = tab(ui, 1);
        row(unpaid, 0).findViewById(R.id.tv_pay).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PaymentModeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void listLoadsPageByPageUntilTheLast() throws Exception {
        login("13800000001", "123456");
        for (int i = 0; i < 7; i++) {
            serverPost("app/order/addOrderMigrate", "{\"migrateId\":\"2\",\"userName\":\"张小明\",\"userMobile\":\"13800000001\"}");
        }
        MyOrderUI ui = Robolectric.buildActivity(MyOrderUI.class).setup().get();
        RecyclerView all = tab(ui, 0);
        assertEquals(10, orders(all).size());
        all.scrollToPosition(10);
        waitUntil(() -> orders(all).size() == 13);
        all.scrollToPosition(13);
        settle();
        assertEquals(13, orders(all).size());
        assertEquals("美国EB-5投资移民", orders(all).get(12).getOrderMigrate().getName());
    }

    @Test
    public void anOrdersShipmentShowsItsTraceNewestFirst() {
        MyOrderUI ui = open();
        row(tab(ui, 3), 0).findViewById(R.id.tv_wait_in_logistics).performClick();
        Intent intent = nextStarted(ui);
        LogisticsUI trace = Robolectric.buildActivity(LogisticsUI.class, intent).setup().get();
        assertEquals("顺丰速运", text(trace, R.id.tv_company));
        assertEquals("SF1234567890", text(trace, R.id.tv_num));
        RecyclerView traces = trace.findViewById(R.id.recycler_view);
        waitUntil(() -> traces.getAdapter().getItemCount() == 3);
        View newest = row(traces, 0);
        assertEquals("【深圳市南山区】快件正在派送中", text(newest, R.id.tv_info));
        assertEquals(R.mipmap.ic_wl_ok, shadowOf(((ImageView) newest.findViewById(R.id.iv_status)).getDrawable()).getCreatedFromResId());
        assertEquals("【深圳市】顺丰速运已收取快件", text(row(traces, 2), R.id.tv_info));
    }
}
