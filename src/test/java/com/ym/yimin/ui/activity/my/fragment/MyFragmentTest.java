package com.ym.yimin.ui.activity.my.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.net.body.CallbackBody;
import com.ym.yimin.ui.activity.MainActivity;
import com.ym.yimin.ui.activity.my.UserInfoUI;
import com.ym.yimin.ui.dialog.ConsultDialog;
import com.ym.yimin.ui.dialog.HintDialog;
import com.ym.yimin.ui.view.TabFragmentHost;
import com.ym.yimin.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class MyFragmentTest extends AppTestBase {

    private static View openMy(MainActivity main, String nickname) {
        ((TabFragmentHost) main.findViewById(R.id.fragment_tab_host)).getTabWidget().getChildAt(4).performClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("我的") != null
                && main.getSupportFragmentManager().findFragmentByTag("我的").getView() != null);
        View my = main.getSupportFragmentManager().findFragmentByTag("我的").getView();
        waitUntil(() -> nickname.equals(text(my, R.id.tv_name)));
        return my;
    }

    private static List<String> menu(View my) {
        List<String> names = new ArrayList<>();
        ViewGroup rows = my.findViewById(R.id.rv_menu);
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(text(rows.getChildAt(i), R.id.tv_menu));
        }
        return names;
    }

    @Test
    public void memberSeesProfilePointsCouponAndTheMemberMenu() {
        login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View my = openMy(main, "小明");
        waitUntil(() -> "260".equals(text(my, R.id.tv_integration)));

        assertEquals("0001", text(my, R.id.tv_invite));
        assertEquals("会员", text(my, R.id.tv_vip));
        assertEquals("签证服务9折券", text(my, R.id.tv_coupon));
        assertEquals("已过期", text(my, R.id.tv_overdue));
        assertEquals("立即激活", text(my, R.id.tv_activation));
        assertEquals("[我的预约, 我的顾问, 我的行程, 我的推荐, 消息中心, 我的地址, 设置]", menu(my).toString());
        ViewGroup rows = my.findViewById(R.id.rv_menu);
        assertEquals(View.VISIBLE, rows.getChildAt(4).findViewById(R.id.iv_new_msg).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.iv_new_msg).getVisibility());

        my.findViewById(R.id.tv_invite_crop).performClick();
        assertEquals("我的邀请码[0001]复制成功", lastToast());
        while (nextStarted(main) != null) {
        }
        // an idle main looper re-arms ButterKnife's debounced clicks
        shadowOf(Looper.getMainLooper()).idle();
        my.findViewById(R.id.tv_name).performClick();
        Intent profile = nextStarted(main);
        assertEquals(UserInfoUI.class.getName(), profile.getComponent().getClassName());
        assertEquals("会员", profile.getStringExtra("roll_str"));
    }

    @Test
    public void salesmanGetsTheSalesmanMenuAndCmsIdWithoutCouponCard() {
        login("13800000004", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View my = openMy(main, "赵敏");
        waitUntil(() -> "业务员：0001".equals(text(my, R.id.tv_vip)));

        assertEquals(4, SharedPreferencesUtils.getParam("roll", 0));
        assertEquals("[我的佣金, 我的CRM, 排班表, 培训考核, 我的预约, 我的行程, 我的推荐, 在办项目, 消息中心, 我的地址, 设置]",
                menu(my).toString());
        assertEquals(View.GONE, my.findViewById(R.id.tv_activation).getVisibility());
        assertEquals(View.VISIBLE, my.findViewById(R.id.v_white_bg).getVisibility());
    }

    @Test
    public void customPlansWithoutAccessOfferAPaidConsultation() {
        login("13800000007", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View my = openMy(main, "孙莉");
        ViewGroup rows = my.findViewById(R.id.rv_menu);
        click(rows.getChildAt(menu(my).indexOf("登录定制")));
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint instanceof HintDialog);
        assertEquals("此项服务只有投资移民客户免费开放", text(hint.getWindow().getDecorView(), R.id.tv_info));
        click(hint.findViewById(R.id.tv_ok));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConsultDialog);
        while (nextStarted(main) != null) {
        }
        click(ShadowDialog.getLatestDialog().findViewById(R.id.return_tv));
        assertEquals("other", ((CallbackBody) nextStarted(main).getSerializableExtra("body")).getOuttype());
    }
}
