package com.ym.yimin.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.tencent.mapsdk.raster.model.Marker;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.LoginCustomDetailBean;
import com.ym.yimin.ui.activity.home.migrate.MigrateDetailUI;
import com.ym.yimin.utils.FileUtils;
import com.ym.yimin.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

/** Projects in progress, itinerary, evaluations and custom plans (menu and header of the My tab). */
public class MyBusinessTest extends MyAreaTest {

    @Test
    public void projectsInProgressShowStepsAndFacts() throws Exception {
        login("13800000002", "123456");
        WorkProjectUI a = open(WorkProjectUI.class);
        waitShown(a, "希腊雅典海景公寓", "购房合同", "希腊购房移民", "递交申请");
        TextView reached = row(a, R.id.rv_project, "希腊雅典海景公寓").findViewById(R.id.rv_item).findViewById(R.id.tv_step_1);
        assertEquals(a.getResources().getColor(R.color.colorBlueBtBg), reached.getCurrentTextColor());

        click(row(a, R.id.rv_project, "希腊购房移民"));
        Activity detail = follow(a, WorkProjectDetailUI.class);
        assertEquals("2", detail.getIntent().getStringExtra("id"));
        waitShown(detail, "递交申请", "服务费", "¥8万", "签约定金", "¥3万", "办理周期", "2-3个月", "身份类型", "永居卡", "投资金额");
    }

    @Test
    public void itineraryIsDownloadedThenOpened() throws Exception {
        login("13800000002", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyJourneyUI a = open(MyJourneyUI.class, "file", "itinerary-2.pdf", "key", "trip/itinerary-2.pdf");
        click(a.findViewById(R.id.ok_tv));
        waitUntil(() -> "文件下载成功".equals(lastToast()));
        File pdf = new File(FileUtils.getInstance().downloadPath, "itinerary-2.pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));

        click(a.findViewById(R.id.ok_tv));
        Activity see = follow(a, SeePdfActivity.class);
        assertEquals(pdf.toString(), see.getIntent().getStringExtra("path"));
        waitShown(see, "查看PDF文件");
    }

    @Test
    public void evaluationShowsScoreAndRecommendedProjects() throws Exception {
        login("13800000001", "123456");
        MyEvaluationUI a = open(MyEvaluationUI.class);
        click(row(a, R.id.rv_evaluation, "美国EB-5投资移民"));
        Activity result = follow(a, EvaluationResultUI.class);
        waitShown(result, "测试项目：美国EB-5投资移民", "84", "美国EB-1A杰出人才移民", "国家地区", "美国", "身份类型", "绿卡");
        click(row(result, R.id.rv_recommend, "美国EB-1A杰出人才移民"));
        Intent project = nextStarted(result);
        assertEquals(MigrateDetailUI.class.getName(), project.getComponent().getClassName());
    }

    @Test
    public void customPlanLeadsToAnEntrysIntroContactAndMarker() throws Exception {
        login("13800000001", "123456");
        open(LoginCustomUI.class);
        waitUntil(() -> "您还没有开通登录定制服务".equals(lastToast()));
        SharedPreferencesUtils.setParam("sessionId", ""); // signed out

        login("13800000002", "123456");
        LoginCustomUI plans = open(LoginCustomUI.class);
        click(row(plans, R.id.rv_custom, "洛杉矶安家定制方案"));
        Activity categories = follow(plans, LoginCustomDetailUI.class);
        waitShown(categories, " | 学校 | School | 银行 | Bank | 医院 | Hospital");
        click(row(categories, R.id.rv_custom, "银行"));
        Activity entries = follow(categories, LoginCustomDetailListUI.class);
        assertEquals("银行", entries.getIntent().getStringExtra("type"));
        click(row(entries, R.id.rv_custom, "美国银行尔湾分行"));
        Activity info = follow(entries, LoginCustomInfoUI.class);
        waitShown(info, "银行详情", "美国银行尔湾分行简介", "+1 213-555-0103");

        Field field = info.getClass().getDeclaredField("mLocationMarker");
        field.setAccessible(true);
        Marker marker = (Marker) field.get(info);
        LoginCustomDetailBean data = info.getIntent().getParcelableExtra("data");
        assertEquals(33.6695, marker.getPosition().getLatitude(), 1e-9);
        assertEquals(data.getLongitude(), marker.getPosition().getLongitude(), 1e-9);
    }
}
