package com.ym.yimin.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * What the home-product tests share: opening a screen the way its caller does, following the screen
 * it starts, reading what a screen shows, tapping a list row, a filter popup entry or a form row.
 * The screen is tall, so that whole lists are laid out.
 */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class HomeProductsTestBase extends AppTestBase {

    private static final Map<Activity, Integer> REQUEST_CODES = new WeakHashMap<>();

    /** Opens a screen with the string extras its callers pass (name, value, ...). */
    protected static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i + 1 < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen the activity started last (checking its class), as the system would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> screen) {
        ShadowActivity.IntentForResult started = shadowOf(from).peekNextStartedActivityForResult();
        Intent intent = nextStarted(from);
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(screen, intent).setup().get();
        REQUEST_CODES.put(next, started.requestCode);
        return next;
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    protected static void returnResult(Activity parent, Activity child) {
        ShadowActivity result = shadowOf(child);
        shadowOf(parent).callOnActivityResult(REQUEST_CODES.get(child), result.getResultCode(), result.getResultIntent());
    }

    /** Taps a view and lets the frame run (ButterKnife takes one click per frame). */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Every visible text under the view, one " | " before each. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.append(" | ").append(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** Taps the row of the list that shows the text. */
    protected static void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(" | " + text)) {
                tap(row);
                settle();
                return;
            }
        }
        throw new AssertionError("no row \"" + text + "\" in" + texts(list));
    }

    /** Opens a filter popup by its label and taps the entry with the text. */
    protected static void choose(View label, String entry) {
        tap(label);
        settle();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickRow((RecyclerView) pop.getContentView().findViewById(R.id.recycler_view), entry);
    }

    /** The page of a FragmentPagerAdapter on the ViewPager view_pager (an empty view until it exists). */
    protected static View page(FragmentActivity activity, int position) {
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
        return page == null || page.getView() == null ? new View(activity) : page.getView();
    }

    /** Types into a field as the user does: focused first, since the screens act only on focused edits. */
    protected static void type(TextView field, String text) {
        field.requestFocus();
        field.setText(text);
        settle();
    }

    /** Fills the form row (label on its left) that a confirm screen built. */
    protected static void fill(Activity activity, String label, String text) {
        type((EditText) activity.findViewById(R.id.content_lin).findViewWithTag(label), text);
    }
}
