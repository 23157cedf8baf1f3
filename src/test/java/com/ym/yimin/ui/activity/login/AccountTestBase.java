package com.ym.yimin.ui.activity.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.utils.SharedPreferencesUtils;

import java.util.Map;

/** Shared by the account tests: typing, and the signed-in user as the stand-in server holds it. */
public abstract class AccountTestBase extends AppTestBase {

    /** Clicks and lets the main looper run what the click posted (the debounce's re-enable among it). */
    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    protected static String session() {
        return (String) SharedPreferencesUtils.getParam("sessionId", "");
    }

    /** app/user/finddetail with the app's stored session. */
    @SuppressWarnings("unchecked")
    protected static Map<String, Object> serverUser() {
        return (Map<String, Object>) serverPost("app/user/finddetail");
    }
}
