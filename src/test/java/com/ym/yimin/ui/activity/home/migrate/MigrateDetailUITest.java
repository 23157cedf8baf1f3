package com.ym.yimin.ui.activity.home.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.VideoActivity;
import com.ym.yimin.ui.activity.home.HomeTestBase;
import com.ym.yimin.ui.activity.login.LoginActivity;
import com.ym.yimin.ui.dialog.HintDialog;
import com.ym.yimin.ui.dialog.ShareDialog;
import com.ym.yimin.utils.RxPermissionsUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** A project's detail: banner with video, grid, HTML tabs, favourite and share. */
public class MigrateDetailUITest extends HomeTestBase {

    static MigrateDetailUI detail(String id) {
        MigrateDetailUI ui = Robolectric.buildActivity(MigrateDetailUI.class, new Intent().putExtra("id", id)).setup().get();
        waitUntil(() -> text(ui, R.id.title_tv).length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));   // the first tab settles
        return ui;
    }

    private static int heart(MigrateDetailUI ui) {
        return shadowOf(((ImageView) ui.findViewById(R.id.love_img)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailShowsTheProjectAndFavouriteIsKept() {
        login("13800000001", "123456");
        MigrateDetailUI ui = detail("1");
        assertEquals("美国EB-5投资移民", text(ui, R.id.title_tv));
        assertEquals("¥ 15万/服务费", text(ui, R.id.money_tv));
        View grid = ui.findViewById(R.id.grid_recycler_view);
        assertEquals(4, rows(grid));
        clickRow(grid, 3);                                // 居住要求 shows the long text
        assertTrue(ShadowDialog.getLatestDialog() instanceof HintDialog);
        assertEquals("<p>获得绿卡后每年需入境一次。</p>", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_info));
        assertEquals(View.VISIBLE, ui.findViewById(R.id.web_frame_layout).getVisibility());
        ((ViewGroup) ui.findViewById(R.id.segment_tab_layout)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, ui.findViewById(R.id.web_frame_layout2).getVisibility());
        assertEquals(View.GONE, ui.findViewById(R.id.web_frame_layout).getVisibility());

        assertEquals(R.mipmap.collect1, heart(ui));        // a favourite of this user
        click(ui.findViewById(R.id.love_img));
        waitUntil(() -> "已取消收藏".equals(lastToast()));
        assertEquals(R.mipmap.collect2, heart(ui));
        assertEquals(R.mipmap.collect2, heart(detail("1")));   // the server keeps it
        click(ui.findViewById(R.id.love_img));
        waitUntil(() -> "收藏成功".equals(lastToast()));
        assertEquals(R.mipmap.collect1, heart(detail("1")));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RxPermissionsUtils.EXTERNAL);
        click(ui.findViewById(R.id.share_img));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    @Test
    public void videoCoverPlaysAndShareAndTestNeedLogin() {
        MigrateDetailUI ui = detail("1");
        ViewGroup pager = (ViewGroup) ((ViewGroup) ui.findViewById(R.id.banner)).getChildAt(0);
        layout(ui.getWindow().getDecorView());
        pager.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(started(ui, VideoActivity.class).getStringExtra(VideoActivity.VIDEO_PATH).endsWith("/video/mig-1.mp4"));

        click(ui.findViewById(R.id.share_img));
        started(ui, LoginActivity.class);
        click(ui.findViewById(R.id.tv_1));
        started(ui, LoginActivity.class);
    }
}
