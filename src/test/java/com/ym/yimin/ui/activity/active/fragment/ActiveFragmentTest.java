package com.ym.yimin.ui.activity.active.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.ConsultTitleBean;
import com.ym.yimin.ui.activity.MainActivity;
import com.ym.yimin.ui.view.TabFragmentHost;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class ActiveFragmentTest extends AppTestBase {

    private static String line(View root, int id) {
        return ((TextView) ((TextSwitcher) root.findViewById(id)).getCurrentView()).getText().toString();
    }

    @Test
    public void activeTabShowsNoticesPointsAndTheSixOfferSections() {
        login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabFragmentHost) main.findViewById(R.id.fragment_tab_host)).getTabWidget().getChildAt(1).performClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("活动") != null
                && main.getSupportFragmentManager().findFragmentByTag("活动").getView() != null);
        View active = main.getSupportFragmentManager().findFragmentByTag("活动").getView();
        RecyclerView list = active.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() > 0 && "260".equals(text(active, R.id.progress_number_tv)));

        assertEquals("揽分活动", text(active, R.id.title_bar_center_tv));
        assertEquals(260, ((ProgressBar) active.findViewById(R.id.progress_bar)).getProgress());
        assertEquals("用户138****0001 推荐好友注册，获得360积分", line(active, R.id.top_notice_tv));
        assertEquals("用户138****0001 预订了「美国常春藤名校夏令营」", line(active, R.id.bottom_notice_tv));
        List<String> sections = new ArrayList<>();
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (Object row : rows) {
            if (((MultiItemEntity) row).getItemType() == 1) {
                sections.add(((ConsultTitleBean) row).getTitle());
            }
        }
        assertEquals("[移民项目, 签约中心, 海外房产, 冬夏令营, 定制考察, 海外留学]", sections.toString());
        assertEquals(18, rows.size());
        View firstCard = list.getChildAt(1);
        assertEquals("美国EB-5投资移民", text(firstCard, R.id.title_tv));
    }
}
