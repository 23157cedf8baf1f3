package com.ym.yimin.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.DetailsWebActivity;
import com.ym.yimin.ui.activity.MainActivity;
import com.ym.yimin.ui.activity.home.about.AboutWeActivity;
import com.ym.yimin.ui.activity.home.medical.MedicalActivity;
import com.ym.yimin.ui.activity.home.migrate.MigrateDetailUI;
import com.ym.yimin.ui.activity.home.migrate.MigrateUI;

import org.junit.Test;
import org.robolectric.Robolectric;

/** From the home page: banner and featured card, policy bulletins, news and anecdotes, the grid's pages. */
public class HomeReadingTest extends HomeTestBase {

    private MainActivity main;

    /** The home tab of the main screen once the index has arrived. */
    private View home() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getSupportFragmentManager().findFragmentByTag("首页").getView();
        waitUntil(() -> rows(home.findViewById(R.id.center_recycler_view)) == 6);
        layout(home.getRootView());
        return home;
    }

    private void assertDetail(Activity from, String id, int type) {
        Intent intent = started(from, DetailsWebActivity.class);
        assertEquals(id, intent.getStringExtra("id"));
        assertEquals(type, intent.getIntExtra("type", 0));
    }

    @Test
    public void bannerAndFeaturedCardOpenTheProject() {
        View home = home();
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0).performClick();
        assertEquals("1", started(main, MigrateDetailUI.class).getStringExtra("id"));

        clickRow(home.findViewById(R.id.center_recycler_view), 0);
        MigrateDetailUI card = open(nextStarted(main), MigrateDetailUI.class);
        assertEquals("1", card.getIntent().getStringExtra("id"));
        card.findViewById(R.id.back_img).performClick();  // from the home page, back goes to the projects
        started(card, MigrateUI.class);
        assertTrue(card.isFinishing());
    }

    @Test
    public void policyBulletinsListAndOpenOne() {
        View home = home();
        home.findViewById(R.id.vertical_view_pager).performClick();
        PolicyBulletinActivity list = open(nextStarted(main), PolicyBulletinActivity.class);
        View rows = list.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(rows) == 3);
        assertEquals("政策快讯", text(list, R.id.title_bar_center_tv));
        clickRow(rows, 0);
        assertDetail(list, "3", 1);          // newest first
    }

    @Test
    public void newsAndAnecdotesOpenTheirDetail() {
        View home = home();
        clickRow(home.findViewById(R.id.bottom_recycler_view), 0);
        assertDetail(main, "4", 3);

        click(home.findViewById(R.id.more_tv));
        AnecdoteActivity anecdotes = open(nextStarted(main), AnecdoteActivity.class);
        View rows = anecdotes.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(rows) == 4);
        assertEquals("各国趣闻", text(anecdotes, R.id.title_bar_center_tv));
        clickRow(rows, 1);
        assertDetail(anecdotes, "3", 3);
    }

    @Test
    public void gridOpensProjectsMedicalAndAboutUs() {
        View home = home();
        clickRow(home.findViewById(R.id.grid_recycler_view), 0);
        started(main, MigrateUI.class);
        clickRow(home.findViewById(R.id.grid_recycler_view), 6);
        MedicalActivity medical = open(nextStarted(main), MedicalActivity.class);
        assertEquals("海外医疗", text(medical, R.id.title_bar_center_tv));
        click(medical.findViewById(R.id.tv_medical_apply));
        assertTrue(medical.isFinishing());

        clickRow(home.findViewById(R.id.grid_recycler_view), 7);
        open(nextStarted(main), AboutWeActivity.class);
    }
}
