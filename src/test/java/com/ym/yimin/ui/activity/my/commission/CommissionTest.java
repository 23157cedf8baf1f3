package com.ym.yimin.ui.activity.my.commission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.my.MyAreaTest;
import com.ym.yimin.ui.dialog.HintDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** My commission (menu "我的佣金" of a partner): amounts, stages, flow, expected commission, withdrawal. */
public class CommissionTest extends MyAreaTest {

    @Before
    public void partner() {
        login("13800000003", "123456");
    }

    @Test
    public void myCommissionShowsAmountsAndOneCommissionsStages() throws Exception {
        MyCommissionActivity a = open(MyCommissionActivity.class);
        waitShown(a, "¥4000", "累计佣金：7000", "预计到账佣金：23000", "希腊雅典海景公寓", "¥8000", "预计到账");
        click(a.findViewById(R.id.title_bar_right_tv));
        started(a, CommissionStreamActivity.class);
        click(a.findViewById(R.id.yj_money_tv));
        started(a, EstimateCommissionActivity.class);
        click(a.findViewById(R.id.tx_tv));
        started(a, ExtractCashActivity.class);

        click(row(a, R.id.recycler_view, "希腊雅典海景公寓"));
        Activity detail = follow(a, CommissionDetailsActivity.class);
        waitShown(detail, "房产", "佣金¥8000", "项目阶段：支付定金", "佣金：¥2000", "已到账", "项目阶段：产权过户", "佣金：¥8000");
    }

    @Test
    public void flowShowsSignedAmounts() {
        CommissionStreamActivity a = open(CommissionStreamActivity.class);
        waitShown(a, "申请提现", "- ¥3000", "希腊购房移民 签约佣金", "+ ¥5000", "+ ¥2000");
    }

    @Test
    public void expectedCommissionListsUnpaidStages() {
        EstimateCommissionActivity a = open(EstimateCommissionActivity.class);
        waitShown(a, "预计到账佣金：23000", "希腊购房移民", "项目阶段：获批", "¥15000");
        click(row(a, R.id.recycler_view, "项目阶段：获批"));
        assertEquals("2", nextStarted(a).getStringExtra("id"));
    }

    @Test
    public void withdrawOnlyWhatIsThere() {
        ExtractCashActivity a = open(ExtractCashActivity.class);
        EditText amount = a.findViewById(R.id.edit_text);
        assertFalse(a.findViewById(R.id.ok_tv).isEnabled());

        amount.setText("5000");
        click(a.findViewById(R.id.ok_tv));
        waitUntil(() -> "可提现佣金不足".equals(lastToast()));
        assertEquals("5000", amount.getText().toString());

        amount.setText("1000");
        click(a.findViewById(R.id.ok_tv));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof HintDialog);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您的提现已提交"));
        assertEquals("", amount.getText().toString());
        waitShown(open(MyCommissionActivity.class), "¥3000");
    }
}
