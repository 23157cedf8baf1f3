package com.ym.yimin.ui.activity.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.ui.activity.MainActivity;
import com.ym.yimin.ui.activity.home.camp.CampDetailsActivity;
import com.ym.yimin.ui.activity.home.house.HousePropertyDetailsActivity;
import com.ym.yimin.ui.activity.home.investigate.ClassicDetailsActivity;
import com.ym.yimin.ui.activity.home.migrate.MigrateDetailUI;
import com.ym.yimin.ui.activity.home.signing.SigningDetailsActivity;
import com.ym.yimin.ui.activity.home.study.StudyApplyDetailsActivity;
import com.ym.yimin.ui.dialog.IntegralRuleDialog;
import com.ym.yimin.ui.dialog.ShareDialog;
import com.ym.yimin.ui.view.TabFragmentHost;
import com.ym.yimin.utils.RxPermissionsUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ActiveMoreActivityTest extends AppTestBase {

    @After
    public void noShareClient() {
        ShareAction.setTestShareAvailable(false);
    }

    /** "More" on each section: its offers on sale, then a tap opens that kind's detail with the offer's id. */
    @Test
    public void eachKindListsItsOffersAndOpensItsDetail() {
        Class<?>[] details = {MigrateDetailUI.class, SigningDetailsActivity.class, HousePropertyDetailsActivity.class,
                CampDetailsActivity.class, ClassicDetailsActivity.class, StudyApplyDetailsActivity.class};
        String[] titles = {"移民项目", "签证中心", "海外房产", "冬夏令营", "定制考察", "海外留学"};
        for (int type = 1; type <= 6; type++) {
            ActiveMoreActivity more = open(type);
            assertEquals(titles[type - 1], text(more, R.id.title_bar_center_tv));
            click(row(more, 0));
            Intent detail = nextStarted(more);
            assertEquals(details[type - 1].getName(), detail.getComponent().getClassName());
            assertEquals("1", detail.getStringExtra("id"));
        }
    }

    /** Two offers fit one page: the list ends there, and a pull-down reloads page 1 instead of adding to it. */
    @Test
    public void onePageEndsTheListAndRefreshStartsOver() {
        ActiveMoreActivity more = open(6);
        assertEquals("英国硕士一年制申请", text(row(more, 1), R.id.title_tv));
        RecyclerView list = more.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, row(more, 2).findViewById(R.id.view_load_more_end).getVisibility());

        ((SmartRefreshLayout) more.findViewById(R.id.refresh_layout)).autoRefresh(0, 0, 1);
        settle();
        assertEquals(2, list.getAdapter().getItemCount() - 1);
    }

    /** From the active tab: the points rules from the server, and a study offer opens the study-product detail. */
    @Test
    public void theActiveTabShowsTheRulesAndOpensAStudyOffer() {
        login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabFragmentHost) main.findViewById(R.id.fragment_tab_host)).getTabWidget().getChildAt(1).performClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("活动").getView() != null);
        View active = main.getSupportFragmentManager().findFragmentByTag("活动").getView();
        RecyclerView list = active.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 18);
        settle();

        click(active.findViewById(R.id.integral_rule_lin));
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules instanceof IntegralRuleDialog);
        View web = rules.findViewById(R.id.web_frame_layout);
        while (!(web instanceof WebView)) web = ((ViewGroup) web).getChildAt(0);
        assertTrue(shadowOf((WebView) web).getLastLoadDataWithBaseURL().data.contains("每日分享活动可获10积分"));
        click(rules.findViewById(R.id.close_img));
        assertFalse(rules.isShowing());

        while (nextStarted(main) != null) {
        }
        click(row(list, 17));
        Intent detail = nextStarted(main);
        assertEquals(StudyApplyDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
    }

    /** A share that goes through counts toward the daily share task; one that fails does not. */
    @Test
    public void aSuccessfulShareCountsTowardTheDailyTask() {
        login("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RxPermissionsUtils.EXTERNAL);
        ActiveMoreActivity more = open(1);
        share(more);
        assertEquals("分享失败：未安装客户端", lastToast());

        ShareAction.setTestShareAvailable(true);
        share(more);
        EarnIntegralActivity earn = Robolectric.buildActivity(EarnIntegralActivity.class).setup().get();
        waitUntil(() -> text(earn, R.id.integral_tv).equals("260"));
        RecyclerView tasks = earn.findViewById(R.id.recycler_view);
        waitUntil(() -> tasks.getChildCount() == 3);
        assertEquals("每日任务（2/3）", text(tasks.getChildAt(0), R.id.title_tv1));
    }

    private static void share(ActiveMoreActivity more) {
        click(row(more, 0).findViewById(R.id.share_tv));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.wx_img));
        settle();
    }

    private static ActiveMoreActivity open(int type) {
        Intent intent = new Intent().putExtra("type", type);
        ActiveMoreActivity more = Robolectric.buildActivity(ActiveMoreActivity.class, intent).setup().get();
        RecyclerView list = more.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() > 1);
        return more;
    }
}
