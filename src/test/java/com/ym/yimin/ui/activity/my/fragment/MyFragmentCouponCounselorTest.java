package com.ym.yimin.ui.activity.my.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.ui.activity.MainActivity;
import com.ym.yimin.ui.activity.home.signing.SigningCenterActivity;
import com.ym.yimin.ui.dialog.HintDialog;
import com.ym.yimin.ui.dialog.MyCounselorDialog;
import com.ym.yimin.ui.view.TabFragmentHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class MyFragmentCouponCounselorTest extends AppTestBase {

    /** MainActivity's tab 4 after login, once the user has loaded. */
    private static View openMy(MainActivity main) {
        ((TabFragmentHost) main.findViewById(R.id.fragment_tab_host)).getTabWidget().getChildAt(4).performClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("我的") != null
                && main.getSupportFragmentManager().findFragmentByTag("我的").getView() != null);
        View my = main.getSupportFragmentManager().findFragmentByTag("我的").getView();
        waitUntil(() -> text(my, R.id.tv_invite).length() > 0);
        settle();
        return my;
    }

    @Test
    public void copyTheInviteCodeThenActivateTheCouponAndUseIt() {
        login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View my = openMy(main);
        my.findViewById(R.id.tv_invite_crop).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("0001", clipboard.getText().toString());
        settle();

        assertEquals("立即激活", text(my, R.id.tv_activation));
        my.findViewById(R.id.tv_activation).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof HintDialog);
        assertEquals("是否将该优惠券激活为签证服务9折券，激活后需在30天内使用，过期作废", text(confirm.getWindow().getDecorView(), R.id.tv_info));
        settle();
        confirm.findViewById(R.id.tv_ok).performClick();
        waitUntil(() -> "立即使用".equals(text(my, R.id.tv_activation)));
        assertEquals("30天后过期", text(my, R.id.tv_overdue));
        Map<?, ?> coupon = (Map<?, ?>) ((Map<?, ?>) serverPost("app/user/finddetail")).get("coupon");
        assertEquals(true, coupon.get("isvalid"));

        while (nextStarted(main) != null) {
        }
        my.findViewById(R.id.tv_activation).performClick();
        assertEquals(SigningCenterActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void myCounselorShowsNameAndPhone() {
        login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup menu = openMy(main).findViewById(R.id.rv_menu);
        assertEquals("我的顾问", text(menu.getChildAt(1), R.id.tv_menu));
        menu.getChildAt(1).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MyCounselorDialog);
        assertEquals("赵顾问", text(dialog.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("13800000004", text(dialog.getWindow().getDecorView(), R.id.tv_phone));
        dialog.findViewById(R.id.iv_close).performClick();
        assertTrue(!dialog.isShowing());
    }
}
