package com.ym.yimin.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
 * Helpers for the "My" area's job tests. A tall screen lets the lists lay out all their rows.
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

    /** Opens the screen that from started last, with the Intent it passed. */
    @SuppressWarnings("unchecked")
    protected static Activity follow(Activity from) throws Exception {
        Intent intent = nextStarted(from);
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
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

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('|');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Waits until the screen shows every one of texts. */
    protected static void waitShown(Activity activity, String... texts) {
        try {
            waitUntil(() -> {
                for (String t : texts) {
                    if (!shown(activity).contains(t)) {
                        return false;
                    }
                }
                return true;
            });
        } catch (AssertionError e) {
            throw new AssertionError("shown: " + shown(activity), e);
        }
    }

    /** Clicks view and lets the main looper run, as between two taps. */
    protected static void click(View view) {
        view.performClick();
        settle();
    }

    /** The row of the list rvId (under root) whose texts contain text, once it is laid out. */
    protected static View row(View root, int rvId, String text) {
        RecyclerView rv = root.findViewById(rvId);
        View[] found = new View[1];
        waitUntil(() -> {
            for (int i = 0; i < rv.getChildCount() && found[0] == null; i++) {
                found[0] = shown(rv.getChildAt(i)).contains(text) ? rv.getChildAt(i) : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected static View row(Activity activity, int rvId, String text) {
        return row(activity.getWindow().getDecorView(), rvId, text);
    }

    /** The salesman signed in, with the CRM session (sessionId2) the My tab fetches for him. */
    protected static void loginSalesman() {
        login("13800000004", "123456");
        new MyApi(RuntimeEnvironment.getApplication()).cmsLogin(new RxView<String>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<String> data, String msg) {
                SharedPreferencesUtils.setParam("sessionId2", data.getBussData());
            }
        });
        waitUntil(() -> !"".equals(SharedPreferencesUtils.getParam("sessionId2", "")));
    }
}
