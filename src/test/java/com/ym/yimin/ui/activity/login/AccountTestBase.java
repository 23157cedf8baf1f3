package com.ym.yimin.ui.activity.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.Gson;
import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.app.MyApplication;
import com.ym.yimin.utils.SharedPreferencesUtils;

import org.junit.Before;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import butterknife.internal.DebouncingOnClickListener;

/** Shared by the account tests: typing, and the signed-in user as the stand-in server holds it. */
public abstract class AccountTestBase extends AppTestBase {

    /**
     * ButterKnife's click debounce is a static flag turned back on by a posted runnable; a test that
     * ends right after a click leaves it off for the next test, whose looper never runs that runnable.
     */
    @Before
    public void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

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
        try {
            URL url = new URL(MyApplication.getContext().getString(R.string.api_base_url) + "app/user/finddetail");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("sessionId", session());
            c.setDoOutput(true);
            c.getOutputStream().close();
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                Map<String, Object> data = (Map<String, Object>) new Gson().fromJson(in, Map.class).get("data");
                return data == null ? null : (Map<String, Object>) data.get("bussData");
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
