package com.ym.yimin.ui.activity.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

public class HomeFragmentTest extends AppTestBase {

    private static int count(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    /** A finger dragged down the page from its top. */
    private static void pullDown(View layout) {
        long t = SystemClock.uptimeMillis();
        int[][] moves = {{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 380},
                {MotionEvent.ACTION_MOVE, 900}, {MotionEvent.ACTION_UP, 900}};
        for (int[] move : moves) {
            MotionEvent event = MotionEvent.obtain(t, t, move[0], 100, move[1], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void homeShowsTheIndexAndPullToRefreshLoadsAgain() {
        server.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getSupportFragmentManager().findFragmentByTag("首页").getView();
        waitUntil(() -> lastToast() != null);
        settle();
        assertEquals(0, count(home, R.id.center_recycler_view));

        server = StubServer.start(StubServer.DEFAULT_PORT);
        pullDown(home.findViewById(R.id.refresh_layout));
        waitUntil(() -> count(home, R.id.center_recycler_view) == 6);
        ViewGroup center = home.findViewById(R.id.center_recycler_view);
        assertEquals("移民项目", text(center.getChildAt(0), R.id.item_name_tv));
        assertEquals("美国EB-5投资移民", text(center.getChildAt(0), R.id.item_des_tv));
        assertEquals("签证中心", text(center.getChildAt(5), R.id.item_name_tv));
        assertEquals(8, count(home, R.id.grid_recycler_view));
        ViewGroup news = home.findViewById(R.id.bottom_recycler_view);
        assertEquals(4, news.getChildCount());
        assertEquals("各国趣闻：澳洲的袋鼠比人多", text(news.getChildAt(0), R.id.item_name_tv));
        ViewGroup policies = home.findViewById(R.id.vertical_view_pager);
        StringBuilder ticker = new StringBuilder();
        for (int i = 0; i < policies.getChildCount(); i++) {
            ticker.append(text(policies.getChildAt(i), R.id.item_des_tv)).append('|');
        }
        assertTrue(ticker.toString(), ticker.toString().contains("澳洲商业创新移民通道调整|"));
        ViewPager slides = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, slides.getAdapter().getCount());
    }
}
