package com.ym.yimin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TabWidget;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.app.MyApplication;
import com.ym.yimin.ui.activity.login.LoginActivity;
import com.ym.yimin.ui.activity.mall.fragment.MallFragment;
import com.ym.yimin.ui.activity.my.fragment.MyFragment;
import com.ym.yimin.ui.dialog.ConsultDialog;
import com.ym.yimin.ui.view.TabFragmentHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

public class MainActivityTest extends AppTestBase {

    private static TabWidget tabs(MainActivity main) {
        return ((TabFragmentHost) main.findViewById(R.id.fragment_tab_host)).getTabWidget();
    }

    /** Drops what the start opened besides screens (the location permission request). */
    private static void drainStarted(MainActivity main) {
        while (nextStarted(main) != null) {
        }
    }

    @Test
    public void loggedOutTabsOpenLoginCenterTabOpensConsultAndBackTwiceLeaves() {
        MyApplication.setVistorId(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> MyApplication.getVistorId() != null);
        assertEquals(5, tabs(main).getTabCount());
        drainStarted(main);

        for (int tab : new int[]{1, 3, 4}) {
            tabs(main).getChildAt(tab).performClick();
            assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
            assertEquals(0, main.getCurrentTab());
        }
        tabs(main).getChildAt(2).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConsultDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, main.getCurrentTab());

        main.onBackPressed();
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void loggedInStartLoadsTheUserOpensTypeIdTabAndSwitchesTabs() {
        login("13800000002", "123456");
        JPushInterface.setAliasAndTags(RuntimeEnvironment.getApplication(), null, null, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("typeId", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(3, main.getCurrentTab());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("商城") instanceof MallFragment);
        // app/user/finddetail answered: the push alias is the user's id
        waitUntil(() -> "2".equals(JPushInterface.getAlias()));
        drainStarted(main);

        tabs(main).getChildAt(4).performClick();
        assertEquals(4, main.getCurrentTab());
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("我的") instanceof MyFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("我的").isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("商城").isHidden());
        assertEquals(null, nextStarted(main));
        tabs(main).getChildAt(0).performClick();
        assertEquals(0, main.getCurrentTab());
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("我的").isHidden());
    }
}
