package com.ym.yimin.ui.activity.mall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.ui.activity.MainActivity;
import com.ym.yimin.ui.activity.mall.ExchangeIntegralConfirmActivity;
import com.ym.yimin.ui.view.TabFragmentHost;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MallFragmentTest extends AppTestBase {

    private static View openMall(MainActivity main, String points) {
        ((TabFragmentHost) main.findViewById(R.id.fragment_tab_host)).getTabWidget().getChildAt(3).performClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("商城") != null
                && main.getSupportFragmentManager().findFragmentByTag("商城").getView() != null);
        View mall = main.getSupportFragmentManager().findFragmentByTag("商城").getView();
        RecyclerView list = mall.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() > 0 && points.equals(text(mall, R.id.integral_tv)));
        return mall;
    }

    @Test
    public void mallTabShowsCategoriesWithTheirGoodsAndThePoints() {
        login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mall = openMall(main, "260");
        RecyclerView list = mall.findViewById(R.id.recycler_view);
        // 3 categories with goods on sale, 2 goods each; the gift packs are not on sale
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals("数码好物", text(list.getChildAt(0), R.id.title_tv));
        assertEquals("蓝牙降噪耳机", text(list.getChildAt(1), R.id.title_tv));
        assertEquals("1200积分", text(list.getChildAt(1), R.id.jf_tv));
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.money_tv).getVisibility());
        assertEquals("¥29", text(list.getChildAt(2), R.id.money_tv));
    }

    @Test
    public void exchangeButtonRefusesGoodsAboveThePointsAndOpensTheConfirmationOtherwise() {
        login("13800000002", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = openMall(main, "1200").findViewById(R.id.recycler_view);
        while (nextStarted(main) != null) {
        }
        list.scrollToPosition(8);
        waitUntil(() -> list.findViewHolderForAdapterPosition(8) != null);
        View visaVoucher = list.findViewHolderForAdapterPosition(8).itemView;
        assertEquals("1700积分", text(visaVoucher, R.id.jf_tv));
        visaVoucher.findViewById(R.id.dh_tv).performClick();
        assertEquals("积分不足", lastToast());
        assertEquals(null, nextStarted(main));

        list.scrollToPosition(1);
        waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        // 1200 points buy the 1200-point headphones, which cost no money
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.dh_tv).performClick();
        Intent confirm = nextStarted(main);
        assertEquals(ExchangeIntegralConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("1", confirm.getStringExtra("id"));
        assertTrue(confirm.getBooleanExtra("isPriceNull", false));
    }
}
