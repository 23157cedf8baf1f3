package com.ym.yimin.ui.activity.home.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.home.HomeTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The migration assessment: five questions, the fitting schemes, then a scheme's project. */
public class MigrationUITest extends HomeTestBase {


    @Test
    public void answersGiveSchemesThatOpenTheirProject() {
        MigrationUI ui = Robolectric.buildActivity(MigrationUI.class).setup().get();
        View questions = ui.findViewById(R.id.rv_test);
        waitUntil(() -> rows(questions) == 5);
        answer(questions, 0, 0);                          // 美国, then 加拿大 on and off again
        answer(questions, 0, 1);
        answer(questions, 0, 1);
        answer(questions, 1, 0);                          // 子女教育
        answer(questions, 2, 3);                          // 500万-1000万
        ui.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填完所有问题", lastToast());
        answer(questions, 3, 1);                          // 每年入境1次
        answer(questions, 4, 3);                          // 本科或硕士
        ui.findViewById(R.id.tv_submit).performClick();
        waitUntil(() -> shadowOf(ui).peekNextStartedActivity() != null);
        Intent intent = nextStarted(ui);
        assertTrue(ui.isFinishing());

        MigrateSchemeUI schemes = open(intent, MigrateSchemeUI.class);
        View list = schemes.findViewById(R.id.rv_scheme);
        assertEquals(6, rows(list));                      // best fit first
        layout(list.getRootView());
        View first = ((RecyclerView) list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("美国EB-5投资移民", text(first, R.id.tv_shcheme));
        assertEquals("100", text(first, R.id.tv_goal));
        clickRow(list, 0);
        assertEquals("1", started(schemes, MigrateDetailUI.class).getStringExtra("id"));
    }
}
