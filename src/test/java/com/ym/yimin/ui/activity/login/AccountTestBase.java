package com.ym.yimin.ui.activity.login;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.utils.SharedPreferencesUtils;

import java.util.Map;

/** Shared by the account tests: the signed-in user as the stand-in server holds it. */
public abstract class AccountTestBase extends AppTestBase {

    protected static String session() {
        return (String) SharedPreferencesUtils.getParam("sessionId", "");
    }

    /** app/user/finddetail with the app's stored session. */
    @SuppressWarnings("unchecked")
    protected static Map<String, Object> serverUser() {
        return (Map<String, Object>) serverPost("app/user/finddetail");
    }
}
