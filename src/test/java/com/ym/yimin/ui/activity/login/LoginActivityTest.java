package com.ym.yimin.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.ym.yimin.R;
import com.ym.yimin.net.body.RegisterBody;
import com.ym.yimin.ui.activity.DetailsWebActivity;
import com.ym.yimin.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class LoginActivityTest extends AccountTestBase {

    private static LoginActivity registerTab() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((ViewGroup) login.findViewById(R.id.stl_type)).getChildAt(1).performClick();
        assertEquals("注册", text(login, R.id.tv_login));
        return login;
    }

    /** Fills the register tab with a code sent to the phone; returns the code the SMS carried. */
    private static String fillRegister(LoginActivity login, String phone, String invite) {
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_get_code);
        waitUntil(() -> "发送验证码成功".equals(lastToast()));
        type(login, R.id.et_set_pwd, "abc123");
        type(login, R.id.et_set_pwd2, "abc123");
        type(login, R.id.et_invite, invite);
        return login.code;
    }

    @Test
    public void logsInWithPhoneAndPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.tv_login);
        waitUntil(login::isFinishing);
        assertEquals("13800000001", SharedPreferencesUtils.getParam("userPhone", ""));
        assertEquals("小明", serverUser().get("nickname"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStoresNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_pwd, "654321");
        click(login, R.id.tv_login);
        waitUntil(() -> "账号或密码错误".equals(lastToast()));
        assertFalse(login.isFinishing());
        assertEquals("", session());
    }

    @Test
    public void registersWithAnSmsCodeThenCompletesTheProfile() {
        LoginActivity login = registerTab();
        type(login, R.id.et_code, fillRegister(login, "13900000009", "0003"));
        click(login, R.id.tv_login);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = nextStarted(login);
        assertEquals(PerfectDataActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("13900000009", ((RegisterBody) intent.getSerializableExtra("data")).getMobile());

        String registered = (String) SharedPreferencesUtils.getParam("sessionId", "");
        PerfectDataActivity perfect = Robolectric.buildActivity(PerfectDataActivity.class, intent).setup().get();
        assertEquals("13900000009", text(perfect, R.id.phone_edit));
        waitUntil(() -> !registered.equals(SharedPreferencesUtils.getParam("sessionId", "")));
        type(perfect, R.id.nick_name_edit, "新来的");
        type(perfect, R.id.email_edit, "new@example.com");
        click(perfect, R.id.ok_tv);
        waitUntil(perfect::isFinishing);
        assertEquals("注册成功", lastToast());
        shadowOf(login).receiveResult(intent, Activity.RESULT_OK, shadowOf(perfect).getResultIntent());
        assertTrue(login.isFinishing());
        Map<String, Object> me = serverUser();
        assertEquals("新来的", me.get("nickname"));
        assertEquals("new@example.com", me.get("email"));
    }

    @Test
    public void skippingTheProfileStillLogsIn() {
        LoginActivity login = registerTab();
        type(login, R.id.et_code, fillRegister(login, "13900000010", ""));
        click(login, R.id.tv_login);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = nextStarted(login);
        String registered = (String) SharedPreferencesUtils.getParam("sessionId", "");
        PerfectDataActivity perfect = Robolectric.buildActivity(PerfectDataActivity.class, intent).setup().get();
        waitUntil(() -> !registered.equals(SharedPreferencesUtils.getParam("sessionId", "")));
        click(perfect, R.id.title_bar_right_tv);
        shadowOf(login).receiveResult(intent, Activity.RESULT_OK, shadowOf(perfect).getResultIntent());
        assertTrue(login.isFinishing());
        assertEquals("13900000010", serverUser().get("mobile"));
    }

    @Test
    public void registrationRefusesAWrongCodeAndAnUnknownInviteCode() {
        LoginActivity login = registerTab();
        String code = fillRegister(login, "13900000009", "");
        type(login, R.id.et_code, code + "1");
        click(login, R.id.tv_login);
        assertEquals("验证码错误", lastToast());

        type(login, R.id.et_code, code);
        type(login, R.id.et_invite, "9999");
        click(login, R.id.tv_login);
        waitUntil(() -> "邀请码无效".equals(lastToast()));
        settle();
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertEquals("", session());
    }

    @Test
    public void opensTheServiceAgreement() {
        LoginActivity login = registerTab();
        click(login, R.id.agree_tv);
        Intent intent = nextStarted(login);
        assertEquals(DetailsWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(10, intent.getIntExtra("type", 0));
        assertTrue(intent.getStringExtra("register_url").startsWith("http"));
        Activity web = Robolectric.buildActivity(DetailsWebActivity.class, intent).setup().get();
        assertEquals("服务协议", text(web, R.id.title_bar_center_tv));
    }

    @Test
    public void resetsAForgottenPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget);
        Intent intent = nextStarted(login);
        RegisterActivity reset = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        type(reset, R.id.et_phone, "13800000001");
        click(reset, R.id.tv_get_code);
        waitUntil(() -> "获取验证码成功".equals(lastToast()));
        type(reset, R.id.et_code, "1234");
        type(reset, R.id.et_set_pwd, "newpass1");
        type(reset, R.id.et_set_pwd2, "newpass1");
        click(reset, R.id.tv_sure);
        waitUntil(reset::isFinishing);
        assertEquals("重置成功", lastToast());

        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.tv_login);
        waitUntil(() -> "账号或密码错误".equals(lastToast()));
        login("13800000001", "newpass1");
    }
}
