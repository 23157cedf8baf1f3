package com.ym.yimin.ui.activity.home.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.home.HomeTestBase;
import com.ym.yimin.ui.dialog.ConsultDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A project's condition test and its score. */
public class ConditionTestUITest extends HomeTestBase {


    @Test
    public void answeringEveryQuestionShowsTheScore() {
        login("13800000001", "123456");
        MigrateDetailUI detail = MigrateDetailUITest.detail("1");
        click(detail.findViewById(R.id.tv_1));
        Intent intent = nextStarted(detail);
        assertEquals("1,2,3", intent.getStringExtra("ids"));
        ConditionTestUI test = open(intent, ConditionTestUI.class);
        View questions = test.findViewById(R.id.rv_test);
        waitUntil(() -> rows(questions) == 3);
        assertEquals("美国EB-5投资移民", text(test, R.id.tv_title));

        answer(questions, 1, 0);
        answer(questions, 2, 1);
        test.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填完所有问题", lastToast());
        assertTrue(nextStarted(test) == null);

        answer(questions, 3, 0);                          // A, B, A: 25 + 20 + 25 of 75 points
        test.findViewById(R.id.tv_submit).performClick();
        waitUntil(() -> shadowOf(test).peekNextStartedActivity() != null);
        TestResultUI result = open(nextStarted(test), TestResultUI.class);
        assertEquals("93", text(result, R.id.tv_goal));
        assertEquals("测试项目：美国EB-5投资移民", text(result, R.id.tv_title));
        assertEquals("分数还差一点  联系客服帮您涨分", text(result, R.id.tv_desc));
        click(result.findViewById(R.id.tv_next));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConsultDialog);
    }
}
