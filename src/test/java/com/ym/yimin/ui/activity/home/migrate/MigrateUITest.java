package com.ym.yimin.ui.activity.home.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.DetailsWebActivity;
import com.ym.yimin.ui.activity.home.HomeTestBase;
import com.ym.yimin.ui.activity.home.migrate.fragment.MigrateFragment;
import com.ym.yimin.ui.dialog.VipHaveDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Migration projects by country (MigrateUI tabs), the full list, and the VIP risk reviews. */
public class MigrateUITest extends HomeTestBase {

    /** The US tab's page of MigrateUI once its lists have loaded. */
    private static View usTab(MigrateUI ui) {
        View[] page = new View[1];
        waitUntil(() -> {
            for (Fragment f : ui.getSupportFragmentManager().getFragments())
                if (f instanceof MigrateFragment && "1".equals(f.getArguments().getString("countryId"))) page[0] = f.getView();
            return page[0] != null && rows(page[0].findViewById(R.id.rv_project)) == 3 && rows(page[0].findViewById(R.id.rv_risk)) == 4;
        });
        return page[0];
    }

    @Test
    public void countryTabsShowProjectsAndOpenDetailAndFullList() {
        MigrateUI ui = Robolectric.buildActivity(MigrateUI.class).setup().get();
        View us = usTab(ui);
        assertEquals(4, ((ViewPager) ui.findViewById(R.id.vp_fragment)).getAdapter().getCount());

        clickRow(us.findViewById(R.id.rv_project), 0);
        assertEquals("1", started(ui, MigrateDetailUI.class).getStringExtra("id"));

        View more = us.findViewById(R.id.tv_project_load);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        Intent list = started(ui, MigrateListUI.class);
        assertEquals("1", list.getStringExtra("countryId"));
        assertEquals("美国", list.getStringExtra("countryName"));
        settle();                                        // and no risk page
        assertEquals(4, rows(us.findViewById(R.id.rv_risk)));
    }

    @Test
    public void fullListSearchesByNameAndFiltersByCountry() {
        Intent intent = new Intent().putExtra("countryId", "1").putExtra("countryName", "美国");
        MigrateListUI ui = Robolectric.buildActivity(MigrateListUI.class, intent).setup().get();
        View list = ui.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(list) == 4);

        EditText search = ui.findViewById(R.id.edit_text);
        search.requestFocus();
        search.setText("E-2");
        waitUntil(() -> rows(list) == 1);
        clickRow(list, 1);                               // below the header
        assertEquals("7", nextStarted(ui).getStringExtra("id"));
        search.setText("");
        waitUntil(() -> rows(list) == 4);

        ViewGroup chips = ui.findViewById(R.id.auto_lin);
        assertEquals("美国", ((TextView) chips.getChildAt(0)).getText().toString());
        chips.getChildAt(0).performClick();              // no country filter left: every project
        waitUntil(() -> rows(list) == 7);
        assertEquals(0, chips.getChildCount());

        ui.findViewById(R.id.country_tv).performClick();  // the country popup: pick 加拿大
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View countries = pop.findViewById(R.id.recycler_view);
        assertEquals(4, rows(countries));
        clickRow(countries, 1);
        waitUntil(() -> rows(list) == 1);
        assertEquals("加拿大", ((TextView) chips.getChildAt(0)).getText().toString());
    }

    @Test
    public void riskReviewsPageOnTheirOwnLinkAndNeedVip() {
        login("13800000001", "123456");
        MigrateUI ui = Robolectric.buildActivity(MigrateUI.class).setup().get();
        View us = usTab(ui);                             // divider row + first three reviews
        View more = us.findViewById(R.id.tv_risk_load);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        waitUntil(() -> rows(us.findViewById(R.id.rv_risk)) == 5);
        assertEquals(View.GONE, more.getVisibility());
        assertEquals(3, rows(us.findViewById(R.id.rv_project)));

        clickRow(us.findViewById(R.id.rv_risk), 0);                // the divider row: nothing happens
        clickRow(us.findViewById(R.id.rv_risk), 1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipHaveDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void signMemberReadsARiskReview() {
        login("13800000002", "123456");
        MigrateUI vip = Robolectric.buildActivity(MigrateUI.class).setup().get();
        clickRow(usTab(vip).findViewById(R.id.rv_risk), 1);
        Intent review = started(vip, DetailsWebActivity.class);
        assertEquals(1002, review.getIntExtra("type", 0));
        assertEquals("1", review.getStringExtra("id"));
    }
}
