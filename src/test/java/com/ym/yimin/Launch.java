package com.ym.yimin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ym.yimin.ui.activity.MainActivity;
import com.ym.yimin.ui.activity.StartPageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start in its host (README: `mvn -B test -Dtest=Launch`): the stand-in server, the
 * launcher activity, then each screen the app opens on its own or by its "next" button, up to
 * MainActivity; prints what every screen shows. Not one of the tests (its name doesn't end in Test).
 */
public class Launch extends AppTestBase {

    @Test
    public void launch() {
        System.out.println("stand-in server on 127.0.0.1:" + server.port());
        Activity activity = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        for (int screen = 0; screen < 4 && activity != null; screen++) {
            settle();
            print(activity);
            final Activity current = activity;
            View next = current.findViewById(R.id.next);
            if (next != null && !current.isFinishing()) {
                next.performClick();
            }
            if (current instanceof MainActivity) {
                break;
            }
            waitUntil(() -> current.isFinishing() || nextStartedPeek(current) != null);
            Intent intent = nextStarted(current);
            activity = intent == null ? null
                    : (Activity) Robolectric.buildActivity(classOf(intent), intent).setup().get();
        }
    }

    private static Intent nextStartedPeek(Activity activity) {
        return org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        System.out.println(out.length() == 0 ? "   (images only)" : out.toString());
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("   ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
