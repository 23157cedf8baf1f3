package com.ym.yimin.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ym.yimin.R;
import com.ym.yimin.app.MyApplication;
import com.ym.yimin.ui.activity.login.AccountTestBase;
import com.ym.yimin.ui.activity.login.LoginActivity;
import com.ym.yimin.ui.activity.login.ModifyPwdUI;
import com.ym.yimin.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingUITest extends AccountTestBase {

    @After
    public void forgetRemoteVersion() {
        MyApplication.sdkVersionCode = null;
    }

    private static SettingUI settings() {
        return Robolectric.buildActivity(SettingUI.class).setup().get();
    }

    @Test
    public void showsTheVersionAndChecksForAnUpdate() {
        SettingUI latest = settings();
        assertEquals("1.0", text(latest, R.id.code_tv));
        assertEquals(View.GONE, latest.findViewById(R.id.red_view).getVisibility());
        click(latest, R.id.new_rl);
        assertEquals("已经是最新版本", lastToast());

        MyApplication.sdkVersionCode = "2";
        SettingUI older = settings();
        assertEquals(View.VISIBLE, older.findViewById(R.id.red_view).getVisibility());
        click(older, R.id.new_rl);
        Intent market = nextStarted(older);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.ym.yimin", market.getDataString());

        MyApplication.sdkVersionCode = "1.0.1";
        SettingUI dotted = settings();
        assertEquals(View.VISIBLE, dotted.findViewById(R.id.red_view).getVisibility());
        click(dotted, R.id.new_rl);
        assertEquals(Intent.ACTION_VIEW, nextStarted(dotted).getAction());
    }

    @Test
    public void changesThePassword() {
        login("13800000001", "123456");
        SettingUI settings = settings();
        click(settings, R.id.modify_pwd_rl);
        ModifyPwdUI modify = Robolectric.buildActivity(ModifyPwdUI.class, nextStarted(settings)).setup().get();
        assertEquals("13800000001", text(modify, R.id.et_phone));
        click(modify, R.id.tv_get_code);
        waitUntil(() -> "获取验证码成功".equals(lastToast()));
        type(modify, R.id.et_code, "1234");
        type(modify, R.id.et_set_pwd, "newpass2");
        type(modify, R.id.et_set_pwd2, "newpass3");
        click(modify, R.id.tv_sure);
        assertEquals("请输入正确格式的密码", lastToast());
        type(modify, R.id.et_set_pwd2, "newpass2");
        click(modify, R.id.tv_sure);
        waitUntil(modify::isFinishing);
        assertEquals("", SharedPreferencesUtils.getParam("pwd", ""));

        LoginActivity old = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(old, R.id.et_phone, "13800000001");
        type(old, R.id.et_pwd, "123456");
        click(old, R.id.tv_login);
        waitUntil(() -> "账号或密码错误".equals(lastToast()));
        login("13800000001", "newpass2");
    }

    @Test
    public void sendsFeedbackOfTheChosenKind() {
        login("13800000001", "123456");
        SettingUI settings = settings();
        click(settings, R.id.back_rl);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, nextStarted(settings)).setup().get();
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.call_img).getVisibility());
        assertEquals(View.GONE, feedback.findViewById(R.id.des_tv).getVisibility());

        click(feedback, R.id.dz_tv);
        assertEquals(View.GONE, feedback.findViewById(R.id.call_img).getVisibility());
        assertEquals(feedback.getString(R.string.feedback_des_dz1), text(feedback, R.id.des_tv));
        assertEquals(feedback.getString(R.string.feedback_des_dz), ((EditText) feedback.findViewById(R.id.edit_text)).getHint().toString());
        click(feedback, R.id.ok_tv);
        assertEquals("请输入内容", lastToast());

        type(feedback, R.id.edit_text, "顾问很专业");
        click(feedback, R.id.ok_tv);
        waitUntil(feedback::isFinishing);
        assertEquals("提交成功", lastToast());
        assertTrue(feedback.isFinishing());
    }
}
