package com.ym.yimin.ui.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;

/** What the home-area job tests share: rows of the lists and taps on them. */
public abstract class HomeTestBase extends AppTestBase {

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
}
