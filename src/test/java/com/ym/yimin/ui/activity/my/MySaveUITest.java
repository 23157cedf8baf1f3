package com.ym.yimin.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.ui.activity.home.camp.CampDetailsActivity;
import com.ym.yimin.ui.activity.home.house.HousePropertyDetailsActivity;
import com.ym.yimin.ui.activity.home.investigate.ClassicDetailsActivity;
import com.ym.yimin.ui.activity.home.migrate.MigrateDetailUI;
import com.ym.yimin.ui.activity.home.signing.SigningDetailsActivity;
import com.ym.yimin.ui.activity.home.study.CollegeDetailsActivity;
import com.ym.yimin.ui.activity.home.study.StudyApplyDetailsActivity;
import com.ym.yimin.ui.activity.home.study.StudySuccessCaseDetailsActivity;
import com.ym.yimin.ui.activity.my.fragment.SaveFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MySaveUITest extends AppTestBase {

    @Test
    public void eachOfTheEightTabsListsItsFavouritesAndOpensTheirDetail() {
        login("13800000001", "123456");
        for (String type : new String[]{"camp", "line", "study"}) {
            serverPost("app/favorites/add?outtype=" + type + "&outId=1");
        }
        MySaveUI ui = Robolectric.buildActivity(MySaveUI.class).setup().get();
        Object[][] tabs = {{"migrate", MigrateDetailUI.class, "1"}, {"visa", SigningDetailsActivity.class, "2"},
                {"camp", CampDetailsActivity.class, "1"}, {"line", ClassicDetailsActivity.class, "1"},
                {"study", StudyApplyDetailsActivity.class, "1"}, {"studysuccess", StudySuccessCaseDetailsActivity.class, "1"},
                {"house", HousePropertyDetailsActivity.class, "1"}, {"school", CollegeDetailsActivity.class, "1"}};
        for (int i = 0; i < tabs.length; i++) {
            ((ViewPager) ui.findViewById(R.id.vp_fragment)).setCurrentItem(i);
            RecyclerView list = list(ui, (String) tabs[i][0]);
            waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
            settle();
            View row = list.findViewHolderForAdapterPosition(0).itemView;
            if (i == 2 || i == 3) assertTrue(text(row, R.id.time_tv).startsWith("20"));   // camp and route: their time
            row.performClick();
            Intent detail = nextStarted(ui);
            assertEquals(((Class<?>) tabs[i][1]).getName(), detail.getComponent().getClassName());
            assertEquals(tabs[i][2], detail.getStringExtra("id"));
        }
    }

    private static RecyclerView list(MySaveUI ui, String type) {
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            for (Fragment f : ui.getSupportFragmentManager().getFragments()) {
                if (f instanceof SaveFragment && type.equals(f.getArguments().getString("type")) && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.rv_project);
                }
            }
            return list[0] != null && list[0].getAdapter() != null;
        });
        return list[0];
    }
}
