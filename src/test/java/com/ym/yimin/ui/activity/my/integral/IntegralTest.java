package com.ym.yimin.ui.activity.my.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.my.MyAreaTest;
import com.ym.yimin.ui.dialog.IntegralRuleDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** My points (header buttons of the My tab): balance, earned and redeemed records, ledger, pending points. */
public class IntegralTest extends MyAreaTest {

    private static WebView web(View v) {
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = web(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return v instanceof WebView ? (WebView) v : null;
    }

    @Before
    public void member() {
        login("13800000001", "123456");
    }

    @Test
    public void myPointsShowBalanceRecordsAndRules() throws Exception {
        MyIntegralUI a = open(MyIntegralUI.class);
        waitShown(a, "260", "累计积分：560", "待发放积分：50", "获取记录(2)", "兑换记录(1)", "新用户注册", "+200");

        click(a.findViewById(R.id.rb_out));
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp_fragment)).getCurrentItem());
        waitShown(a, "真空保温杯", "-300");

        click(a.findViewById(R.id.iv_integral_hint));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof IntegralRuleDialog);
        WebView web = web(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("每日分享活动可获10积分"));

        click(a.findViewById(R.id.tv_ls));
        assertEquals(IntegralChangeUI.class.getName(), nextStarted(a).getComponent().getClassName());
        click(a.findViewById(R.id.yj_money_tv));
        assertEquals(IntegralWaitUI.class.getName(), nextStarted(a).getComponent().getClassName());
        click(row(a, R.id.rv_list, "新用户注册"));
        Intent detail = nextStarted(a);
        assertEquals("1", detail.getStringExtra("id"));
        assertEquals(0, detail.getIntExtra("type", -1));
    }

    @Test
    public void ledgerListsEveryFlowAndOpensOne() throws Exception {
        IntegralChangeUI a = open(IntegralChangeUI.class);
        waitShown(a, "积分流水", "真空保温杯", "-300", "任务奖励", "+360", "推荐好友注册");
        click(row(a, R.id.rv_integral, "真空保温杯"));
        Activity detail = follow(a, IntegralDetailUI.class);
        waitShown(detail, "积分兑换", "-300", "兑换「真空保温杯」");
    }

    @Test
    public void pendingPointsShowTotalAndOpenOne() throws Exception {
        IntegralWaitUI a = open(IntegralWaitUI.class);
        waitUntil(() -> "50".equals(text(a, R.id.tv_integral)));
        click(row(a, R.id.rv_integral, "好友消费返积分"));
        Activity detail = follow(a, IntegralDetailUI.class);
        assertEquals(1, detail.getIntent().getIntExtra("type", -1));
        waitShown(detail, "待入账", "+50", "好友消费返积分（订单完成后入账）");
    }
}
