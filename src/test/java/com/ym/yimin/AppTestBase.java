package com.ym.yimin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ym.yimin.app.MyApplication;
import com.ym.yimin.ui.activity.login.LoginActivity;
import com.ym.yimin.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;

/**
 * Every job test runs the app against a fresh stand-in server on the port the app's
 * api_base_url names. Requests run on RxJava's io threads; waitUntil idles the main looper until
 * their answers have been handled.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        // ButterKnife's click debounce is a static flag turned back on by a posted runnable; a test
        // that ends right after a click would leave it off for the next test.
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    protected static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
            assertTrue("condition not met in time", condition.call());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets pending requests finish: idles the main looper for a while. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in through the app's login screen, as the tabs that need a user send it there. */
    protected static void login(String mobile, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        waitUntil(() -> !"".equals(SharedPreferencesUtils.getParam("sessionId", "")));
    }

    /** POSTs a call to the stand-in server with the app's stored session; answers data.bussData. */
    protected static Object serverPost(String pathAndQuery) {
        try {
            URL url = new URL(MyApplication.getContext().getString(R.string.api_base_url) + pathAndQuery);
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("sessionId", (String) SharedPreferencesUtils.getParam("sessionId", ""));
            c.setRequestProperty("sessionId2", (String) SharedPreferencesUtils.getParam("sessionId2", ""));
            c.setDoOutput(true);
            c.getOutputStream().close();
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                Map<?, ?> data = (Map<?, ?>) new Gson().fromJson(in, Map.class).get("data");
                return data == null ? null : data.get("bussData");
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
