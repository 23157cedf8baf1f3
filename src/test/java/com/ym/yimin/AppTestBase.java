package com.ym.yimin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ym.yimin.app.MyApplication;
import com.ym.yimin.ui.activity.login.LoginActivity;
import com.ym.yimin.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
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
        return serverPost(pathAndQuery, "");
    }

    /** The same with a JSON body, as the app's calls that take one send it. */
    protected static Object serverPost(String path, String json) {
        try {
            URL url = new URL(MyApplication.getContext().getString(R.string.api_base_url) + path);
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("sessionId", (String) SharedPreferencesUtils.getParam("sessionId", ""));
            c.setRequestProperty("sessionId2", (String) SharedPreferencesUtils.getParam("sessionId2", ""));
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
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

    /** Clicks, then idles the main looper: ButterKnife takes one click per turn of it. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Opens a screen as its callers do: an Intent with the given string extras (name, value, ...). */
    protected static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i + 1 < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen a started intent names, checked to be screen, as the system would. */
    protected static <T extends Activity> T open(Intent intent, Class<T> screen) {
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen the activity started, checked to be screen. */
    protected static Intent started(Activity from, Class<?> screen) {
        Intent intent = nextStarted(from);
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen the activity started last (checking its class). */
    protected static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return open(started(from, screen), screen);
    }

    /** Every visible text under the view, one " | " before each. */
    protected static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        CharSequence own = view instanceof TextView ? ((TextView) view).getText() : "";
        String out = own.length() > 0 ? " | " + own : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            out += texts(((ViewGroup) view).getChildAt(i));
        return out;
    }

    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The row of the list with a text that starts with text, once the list shows it. */
    protected static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        waitUntil(() -> {
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++)
                if (texts(list.getChildAt(i)).contains(" | " + text)) found[0] = list.getChildAt(i);
            return found[0] != null;
        });
        return found[0];
    }

    protected static View row(View root, int listId, String text) {
        return row((RecyclerView) root.findViewById(listId), text);
    }

    protected static View row(Activity activity, int listId, String text) {
        return row(activity.getWindow().getDecorView(), listId, text);
    }

    /** The row at this adapter position of the list, laid out tall enough to hold every row. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The same in the screen's list recycler_view. */
    protected static View row(Activity activity, int position) {
        return row((RecyclerView) activity.findViewById(R.id.recycler_view), position);
    }

    /** The shown columns of the latest picker dialog (the Android-PickerView stand-in), left to right. */
    protected static List<NumberPicker> columns() {
        List<NumberPicker> out = new ArrayList<>();
        for (View v : views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()))
            if (v instanceof NumberPicker && v.getVisibility() == View.VISIBLE) out.add((NumberPicker) v);
        return out;
    }

    /** Taps the latest picker dialog's "确定". */
    protected static void confirm() {
        for (View v : views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()))
            if (v instanceof Button && "确定".contentEquals(((Button) v).getText())) v.performClick();
    }

    /** Sets the latest picker's columns left to right (null keeps a column) and confirms. */
    protected static void pick(Integer... values) {
        List<NumberPicker> columns = columns();
        for (int i = 0; i < values.length; i++) if (values[i] != null) columns.get(i).setValue(values[i]);
        confirm();
    }

    private static List<View> views(View view, List<View> out) {
        out.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            views(((ViewGroup) view).getChildAt(i), out);
        return out;
    }
}
