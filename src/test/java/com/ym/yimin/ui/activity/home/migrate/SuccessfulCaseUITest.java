package com.ym.yimin.ui.activity.home.migrate;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.home.HomeTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Success cases from a country tab, and one case. */
public class SuccessfulCaseUITest extends HomeTestBase {

    @Test
    public void casesListNewestFirstAndOpenOne() {
        MigrateUI migrate = Robolectric.buildActivity(MigrateUI.class).setup().get();
        waitUntil(() -> migrate.findViewById(R.id.btn_cgal) != null);
        click(migrate.findViewById(R.id.btn_cgal));
        Intent intent = nextStarted(migrate);
        assertEquals("", intent.getStringExtra("countryId"));
        SuccessfulCaseUI cases = open(intent, SuccessfulCaseUI.class);
        View list = cases.findViewById(R.id.rv_case);
        waitUntil(() -> rows(list) == 3);
        clickRow(list, 0);
        SuccessfulCaseDetailUI detail = open(nextStarted(cases), SuccessfulCaseDetailUI.class);
        waitUntil(() -> text(detail, R.id.tv_title).length() > 0);
        assertEquals("IT工程师张先生登陆多伦多", text(detail, R.id.tv_title));
        assertEquals(19, text(detail, R.id.tv_time).length());
    }
}
