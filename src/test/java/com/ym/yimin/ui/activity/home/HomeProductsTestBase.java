package com.ym.yimin.ui.activity.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * What the home-product tests share: handing a result back, tapping a list row, a filter popup
 * entry or a form row. The screen is tall, so that whole lists are laid out.
 */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class HomeProductsTestBase extends AppTestBase {

    /** Hands a finished screen's result back to the screen that started it for a result. */
    protected static void returnResult(Activity parent, Activity child) {
        ShadowActivity result = shadowOf(child);
        shadowOf(parent).receiveResult(child.getIntent(), result.getResultCode(), result.getResultIntent());
    }

    /** Taps the row of the list that shows the text. */
    protected static void clickRow(RecyclerView list, String text) {
        click(row(list, text));
        settle();
    }

    /** Opens a filter popup by its label and taps the entry with the text. */
    protected static void choose(View label, String entry) {
        click(label);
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
