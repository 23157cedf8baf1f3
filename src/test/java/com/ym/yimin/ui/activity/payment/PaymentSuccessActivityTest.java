package com.ym.yimin.ui.activity.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.umeng.socialize.ShareAction;
import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.net.RetrofitClientManager;
import com.ym.yimin.ui.activity.my.order.OrderDetailActivity;
import com.ym.yimin.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

public class PaymentSuccessActivityTest extends AppTestBase {

    @After
    public void noShareClient() {
        ShareAction.setTestShareAvailable(false);
    }

    private static PaymentSuccessActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentSuccessActivity.class)
                .putExtra("orderId", "3").putExtra("type", type);
        return Robolectric.buildActivity(PaymentSuccessActivity.class, intent).setup().get();
    }

    private static int sharesToday() {
        return RetrofitClientManager.getInstance().getApiService().earnIntegralDetailApi()
                .blockingFirst().getData().getBussData().getTask1currentcount();
    }

    /** Logs in, opens the success screen and its share panel, and taps WeChat; answers the shares before. */
    private static int shareByWechat() {
        login("13800000001", "123456");
        int before = sharesToday();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open(-1).findViewById(R.id.share_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        waitUntil(() -> "1".equals(SharedPreferencesUtils.getParam("userId", "")));
        assertEquals("1", JPushInterface.getAlias());
        dialog.findViewById(R.id.wx_img).performClick();
        return before;
    }

    @Test
    public void showsTheOrder() {
        PaymentSuccessActivity activity = open(-1);
        assertEquals("支付成功", text(activity, R.id.title_bar_center_tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.share_des_tv).getVisibility());
        activity.findViewById(R.id.order_tv).performClick();
        Intent next = nextStarted(activity);
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("id"));

        assertEquals(View.GONE, open(35139).findViewById(R.id.share_des_tv).getVisibility());
    }

    @Test
    public void aSuccessfulShareCountsForTheShareTask() {
        ShareAction.setTestShareAvailable(true);
        int before = shareByWechat();
        waitUntil(() -> sharesToday() == before + 1);
    }

    @Test
    public void withoutTheAppTheShareFails() {
        int before = shareByWechat();
        waitUntil(() -> "分享失败：未安装客户端".equals(lastToast()));
        settle();
        assertEquals(before, sharesToday());
    }
}
