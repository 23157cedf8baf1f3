package com.ym.yimin.ui.activity.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.ui.activity.mall.ExchangeIntegralActivity;
import com.ym.yimin.ui.activity.mall.ExchangeIntegralConfirmActivity;
import com.ym.yimin.ui.activity.mall.ExchangeIntegralSuccessActivity;
import com.ym.yimin.ui.dialog.GetIntegralDialog;
import com.ym.yimin.ui.dialog.IdCodeDialog;
import com.ym.yimin.ui.dialog.PromptDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class EarnIntegralActivityTest extends AppTestBase {

    /** The partner's friend has signed: the signing task is done, and claiming it adds its 200 points. */
    @Test
    public void aCompletedTaskIsClaimedForItsPoints() {
        login("13800000003", "123456");
        EarnIntegralActivity earn = open();
        assertEquals("3500", text(earn, R.id.integral_tv));
        assertEquals("签约任务（1/1）", text(row(earn, 2), R.id.title_tv1));
        assertEquals("领取", text(row(earn, 2), R.id.ok_tv));

        click(row(earn, 2).findViewById(R.id.ok_tv));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof GetIntegralDialog);
        assertEquals("成功领取200积分", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.des_tv));
        waitUntil(() -> text(earn, R.id.integral_tv).equals("3700"));
        assertEquals("已完成", text(row(earn, 2), R.id.ok_tv));

        // A task still to do sends the user back to do it.
        assertEquals("去完成", text(row(earn, 0), R.id.ok_tv));
        click(row(earn, 0).findViewById(R.id.ok_tv));
        assertTrue(earn.isFinishing());
    }

    /** 260 points reach the first tier: its gift pack is claimed with the sms code and sent to the default address. */
    @Test
    public void theGiftPackOfAReachedTierIsClaimed() {
        login("13800000001", "123456");
        EarnIntegralActivity earn = open();
        assertTrue(earn.findViewById(R.id.goods_view).isEnabled());
        click(earn.findViewById(R.id.goods_view));
        Intent intent = nextStarted(earn);
        assertEquals("7", intent.getStringExtra("id"));
        assertEquals(1, intent.getIntExtra("type", 0));
        ExchangeIntegralActivity goods = Robolectric.buildActivity(ExchangeIntegralActivity.class, intent).setup().get();
        waitUntil(() -> text(goods, R.id.title_tv).equals("新手礼包"));
        click(goods.findViewById(R.id.ok_tv));

        ExchangeIntegralConfirmActivity confirm = Robolectric.buildActivity(ExchangeIntegralConfirmActivity.class,
                nextStarted(goods)).setup().get();
        waitUntil(() -> text(confirm, R.id.name_tv).equals("张小明"));
        click(confirm.findViewById(R.id.ok_tv));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof PromptDialog);
        click(prompt.findViewById(R.id.tv_ok));
        Dialog code = ShadowDialog.getLatestDialog();
        assertTrue(code instanceof IdCodeDialog);
        click(code.findViewById(R.id.get_code_tv));
        waitUntil(() -> server.smsCode("13800000001", "exchangepoint") != null);
        settle();
        ((EditText) code.findViewById(R.id.id_code_edit)).setText(server.smsCode("13800000001", "exchangepoint"));
        click(code.findViewById(R.id.ok_tv));
        waitUntil(confirm::isFinishing);
        assertTrue(goods.isFinishing());
        assertEquals(ExchangeIntegralSuccessActivity.class.getName(), nextStarted(confirm).getComponent().getClassName());

        // The tier is claimed: the gift entry goes grey.
        EarnIntegralActivity again = open();
        assertFalse(again.findViewById(R.id.goods_view).isEnabled());
    }

    /** Until the points arrive (here they never do: no user is signed in), the gift entry does nothing. */
    @Test
    public void theGiftEntryWaitsForThePoints() {
        EarnIntegralActivity earn = Robolectric.buildActivity(EarnIntegralActivity.class).setup().get();
        click(earn.findViewById(R.id.goods_view));
        assertNull(shadowOf(earn).getNextStartedActivity());
    }

    private static EarnIntegralActivity open() {
        EarnIntegralActivity earn = Robolectric.buildActivity(EarnIntegralActivity.class).setup().get();
        waitUntil(() -> !text(earn, R.id.integral_tv).equals("0"));
        return earn;
    }
}
