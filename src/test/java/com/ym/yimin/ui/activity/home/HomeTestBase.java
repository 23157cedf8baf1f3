package com.ym.yimin.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** What the home-area job tests share: opening a started screen, rows, taps and pickers. */
public abstract class HomeTestBase extends AppTestBase {

    /** The next screen the activity started, checked to be cls. */
    protected static Intent started(Activity from, Class<?> cls) {
        Intent intent = nextStarted(from);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Checks the intent names cls and opens that screen with it. */
    protected static <T extends Activity> T open(Intent intent, Class<T> cls) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The number of data rows of the list's adapter (headers and the load-more row not counted). */
    protected static int rows(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : ((BaseQuickAdapter<?, ?>) adapter).getData().size();
    }

    /** Lays the whole window out on a tall screen, so every row of the lists has its view. */
    protected static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    /** Clicks the view, then lets ButterKnife take the next click (it re-enables clicks on the main looper). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row at the adapter position of the list. */
    protected static void clickRow(View list, int position) {
        layout(list.getRootView());
        ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps option (0 = A) of the question at adapter position row of a question list. */
    protected static void answer(View questions, int row, int option) {
        layout(questions.getRootView());
        View item = ((RecyclerView) questions).findViewHolderForAdapterPosition(row).itemView;
        clickRow(item.findViewById(R.id.rv_result), option);
    }

    /** The views of the given type in the latest dialog, in layout order. */
    protected static <V extends View> List<V> inDialog(Class<V> type) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<V> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), type, out);
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> void collect(View view, Class<V> type, List<V> out) {
        if (type.isInstance(view)) out.add((V) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
    }

    /** Sets the latest picker's columns (left to right, null keeps a column) and confirms it. */
    protected static void pick(Integer... values) {
        List<NumberPicker> columns = inDialog(NumberPicker.class);
        for (int i = 0; i < values.length; i++) if (values[i] != null) columns.get(i).setValue(values[i]);
        for (Button b : inDialog(Button.class)) if ("确定".contentEquals(b.getText())) b.performClick();
    }
}
