package com.ym.yimin.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.ui.activity.MainActivity;
import com.ym.yimin.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginActivityTest extends AppTestBase {

    private LoginActivity open(MainActivity main) {
        main.findViewById(android.R.id.tabs);
        ((android.widget.TabWidget) main.findViewById(android.R.id.tabs)).getChildAt(4).performClick();
        Intent intent = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static void type(LoginActivity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    @Test
    public void logsInWithPhoneAndPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_pwd, "123456");
        login.findViewById(R.id.tv_login).performClick();
        waitUntil(login::isFinishing);
        assertFalse("".equals(SharedPreferencesUtils.getParam("sessionId", "")));
        assertEquals("13800000001", SharedPreferencesUtils.getParam("userPhone", ""));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStoresNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_pwd, "654321");
        login.findViewById(R.id.tv_login).performClick();
        waitUntil(() -> "账号或密码错误".equals(lastToast()));
        assertFalse(login.isFinishing());
        assertTrue(!SharedPreferencesUtils.contains("sessionId") || "".equals(SharedPreferencesUtils.getParam("sessionId", "")));
    }
}
