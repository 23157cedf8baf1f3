package com.ym.yimin.ui.activity.my.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LogisticsUITest extends AppTestBase {

    @Test
    public void shipmentOfAnOrderShowsItsTraceNewestFirst() {
        login("13800000001", "123456");
        MyOrderUI orders = Robolectric.buildActivity(MyOrderUI.class).setup().get();
        RecyclerView unreceived = MyOrderUITest.tab(orders, 3);
        MyOrderUITest.row(unreceived, 0).findViewById(R.id.tv_wait_in_logistics).performClick();
        Intent intent = nextStarted(orders);
        assertEquals(LogisticsUI.class.getName(), intent.getComponent().getClassName());

        LogisticsUI ui = Robolectric.buildActivity(LogisticsUI.class, intent).setup().get();
        assertEquals("顺丰速运", text(ui, R.id.tv_company));
        assertEquals("SF1234567890", text(ui, R.id.tv_num));
        RecyclerView traces = ui.findViewById(R.id.recycler_view);
        waitUntil(() -> traces.getAdapter().getItemCount() == 3);
        settle();
        View newest = traces.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("【深圳市南山区】快件正在派送中", text(newest, R.id.tv_info));
        assertEquals(R.mipmap.ic_wl_ok, shadowOf(((ImageView) newest.findViewById(R.id.iv_status)).getDrawable()).getCreatedFromResId());
        View oldest = traces.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("【深圳市】顺丰速运已收取快件", text(oldest, R.id.tv_info));
        assertEquals(R.mipmap.ic_wl_wait, shadowOf(((ImageView) oldest.findViewById(R.id.iv_status)).getDrawable()).getCreatedFromResId());
    }
}
