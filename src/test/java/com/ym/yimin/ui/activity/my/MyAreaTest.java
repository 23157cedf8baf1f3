package com.ym.yimin.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.utils.SharedPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Helpers for the "My" area's job tests: open a screen with its caller's extras, read what a view
 * tree shows, follow the screen an activity starts, and sign a salesman in to the CRM side. A tall
 * screen lets the lists lay out all their rows.
 */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class MyAreaTest extends AppTestBase {

    /** Opens cls as its caller does: an Intent with the given key/value string extras. */
    protected static <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Opens the screen activity started last, with the Intent it passed. */
    @SuppressWarnings("unchecked")
    protected static Activity follow(Activity from) {
        Intent intent = nextStarted(from);
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Every visible text under root, each followed by "|". */
    protected static String shown(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    protected static String shown(Activity activity) {
        return shown(activity.getWindow().getDecorView());
    }

    /** Waits until the screen shows every one of texts. */
    protected static void waitShown(Activity activity, String... texts) {
        try {
            waitUntil(() -> {
                String all = shown(activity);
                for (String t : texts) {
                    if (!all.contains(t)) {
                        return false;
                    }
                }
                return true;
            });
        } catch (AssertionError e) {
            throw new AssertionError("shown: " + shown(activity), e);
        }
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Clicks view and lets the main looper run, as a tap would before the next one. */
    protected static void click(View view) {
        view.performClick();
        settle();
    }

    protected static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown row of the list rvId whose texts contain text (waits for it to be laid out). */
    protected static View row(Activity activity, int rvId, String text) {
        return row(activity.getWindow().getDecorView(), rvId, text);
    }

    protected static View row(View root, int rvId, String text) {
        RecyclerView rv = root.findViewById(rvId);
        View[] found = new View[1];
        waitUntil(() -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (shown(rv.getChildAt(i)).contains(text)) {
                    found[0] = rv.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The salesman (13800000004) signed in, with the CRM session MyFragment fetches for him. */
    protected static void loginSalesman() {
        login("13800000004", "123456");
        new MyApi(RuntimeEnvironment.getApplication()).cmsLogin(new RxView<String>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<String> data, String msg) {
                if (isSuccess) {
                    SharedPreferencesUtils.setParam("sessionId2", data.getBussData());
                }
            }
        });
        waitUntil(() -> !"".equals(SharedPreferencesUtils.getParam("sessionId2", "")));
    }
}
