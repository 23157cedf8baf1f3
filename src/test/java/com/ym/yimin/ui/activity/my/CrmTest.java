package com.ym.yimin.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.my.recommend.ReturnVisitUI;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A salesman's CRM (menu "我的CRM"), return visits and their log, and training results. */
public class CrmTest extends MyAreaTest {

    @Before
    public void salesman() {
        loginSalesman();
    }

    private static TextView info(Activity a, String name) {
        return row(a, R.id.recycler_view, name).findViewById(R.id.tv_info);
    }

    @Test
    public void newCustomerIsTakenThenGetsAReturnVisit() {
        MyCrmUI a = open(MyCrmUI.class);
        waitShown(a, "新派客户", "意向客户", "已签约客户", "孙丽", "周杰", "吴芳");
        assertEquals("填写回访", info(a, "吴芳").getText().toString());
        click(info(a, "周杰"));
        assertNull(nextStarted(a));

        click(info(a, "孙丽"));
        waitUntil(() -> "接单成功".equals(lastToast()));
        assertEquals("填写回访", info(a, "孙丽").getText().toString());
        click(info(a, "孙丽"));
        assertEquals("1", nextStarted(a).getStringExtra("id"));
        MyCrmUI again = open(MyCrmUI.class);
        waitUntil(() -> "填写回访".contentEquals(info(again, "孙丽").getText()));
    }

    @Test
    public void returnVisitNeedsTextAndLandsInTheLog() {
        ReturnVisitUI a = open(ReturnVisitUI.class, "id", "4");
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请填写回访内容", lastToast());
        ((EditText) a.findViewById(R.id.et_revord)).setText("  约客户周五面谈  ");
        click(a.findViewById(R.id.tv_submit));
        waitUntil(a::isFinishing);
        assertEquals("提交成功", lastToast());

        waitShown(open(LinkupLogUI.class, "id", "4"), "约客户周五面谈", "发送项目资料，约下周面谈。");
        Activity other = open(LinkupLogUI.class, "id", "5");
        settle();
        assertFalse(texts(other).contains("约客户周五面谈"));
    }

    private static void touchLetter(View sideBar, int index) {
        float y = sideBar.getPaddingTop() + (index + 0.5f) * (sideBar.getHeight() - sideBar.getPaddingTop()
                - sideBar.getPaddingBottom()) / 27f;
        long now = SystemClock.uptimeMillis();
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
    }

    @Test
    public void interestedAndSignedCustomersByLetterAndSearch() {
        MyCrmUI a = open(MyCrmUI.class);
        ViewPager pager = a.findViewById(R.id.vp_fragment);
        pager.setCurrentItem(1);
        View page = pager.getChildAt(1);
        waitUntil(() -> texts(page).contains("冯雪") && texts(page).contains("郑凯"));
        View sideBar = page.findViewById(R.id.side_bar);
        touchLetter(sideBar, 5);
        assertEquals("F", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
        touchLetter(sideBar, 16);
        assertEquals("不存在", lastToast());

        EditText search = a.findViewById(R.id.edit_text);
        search.requestFocus();
        search.setText("冯");
        waitUntil(() -> !texts(page).contains("郑凯"));
        assertTrue(texts(page).contains("冯雪"));

        pager.setCurrentItem(2);
        click(row(pager.getChildAt(2), R.id.recycler_view, "何伟").findViewById(R.id.tv_info));
        assertEquals(LinkupLogUI.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void trainingResultsShowScoreOrFailure() {
        TrainCheckUI a = open(TrainCheckUI.class);
        waitShown(a, "移民政策基础", "分数：92", "签证业务流程", "考核未通过", "客户沟通技巧");
        assertTrue(row(a, R.id.recycler_view, "分数：92").findViewById(R.id.iv_status).isShown());
        assertFalse(row(a, R.id.recycler_view, "考核未通过").findViewById(R.id.iv_status).isShown());
        assertEquals(" | 客户沟通技巧", texts(row(a, R.id.recycler_view, "客户沟通技巧")));
    }
}
