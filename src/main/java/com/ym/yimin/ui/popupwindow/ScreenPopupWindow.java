/*
 * Shows a filter drop-down that lists ScreenPopBean options, with the list capped at half the
 * screen height. Callers chain the setters. The type given to setNewData is echoed back to the
 * listener. The popup is shown under an anchor view: it takes the anchor's width and gives the
 * anchor a top-rounded background, and dismissing restores the fully rounded one. A tap toggles
 * the item, notifies the listener with type, position and item, then closes the popup.
 */
package com.ym.yimin.ui.popupwindow;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.ScreenPopBean;
import com.ym.yimin.ui.adapter.ScreenPopAdapter;
import com.ym.yimin.ui.listener.OnScreenPopListener;
import com.ym.yimin.ui.view.MaxHeightRecyclerView;
import com.ym.yimin.utils.ScreenUtils;

import java.util.List;

/**
 * 筛选弹出层
 *
 */

public class ScreenPopupWindow extends BasePopupWindow {
    @BindView(R.id.recycler_view)
    MaxHeightRecyclerView recyclerView;

    private ScreenPopAdapter adapter;

    private int type;
    private OnScreenPopListener listener;
    private boolean isCancelSelection;

    public ScreenPopupWindow(Context context) {
        super(context, R.layout.pop_screen);
        // Content width is only the starting value; showPop later sets an exact width from the
        // anchor.
        setPopupWindowWidthWrap();
        // Binding must come before any use of recyclerView, because ButterKnife fills that field
        // from popView.
        ButterKnife.bind(this, popView);
        adapter = new ScreenPopAdapter();
        recyclerView.setMaxHeight(ScreenUtils.getScreenHeight() / 2);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ScreenPopBean item = (ScreenPopBean) ScreenPopupWindow.this.adapter.getItem(position);
                // By default, tapping an item that is already selected does nothing and leaves the
                // popup open. The item can be deselected only when cancel-selection is on.
                if (item.isSelection() && !isCancelSelection) {
                    return;
                }
                // Only the tapped item's flag changes; other items keep their selection state, so
                // any single-choice rule is up to the listener or the data.
                item.setSelection(!item.isSelection());
                if (listener != null) {
                    listener.onScreen(type, position, item);
                }
                dismissView();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // anchorView is set by showPop, so this restore assumes the popup was shown
                // through showPop.
                anchorView.setBackgroundResource(R.drawable.corners_gray_ed_radius65);
            }
        });
    }

    public ScreenPopupWindow setPaddingLeftRight(int dimen) {
        adapter.setPaddingLeftRight(dimen);
        return this;
    }

    public ScreenPopupWindow setNewData(int type, List<ScreenPopBean> data) {
        this.type = type;
        adapter.setNewData(data);
        return this;
    }

    public ScreenPopupWindow setListener(OnScreenPopListener listener) {
        this.listener = listener;
        return this;
    }

    public ScreenPopupWindow setCancelSelection(boolean cancelSelection) {
        isCancelSelection = cancelSelection;
        return this;
    }

    @Override
    public void showPop(View view) {
        // Uses the anchor's measured width. It is 0 if the anchor has not been laid out yet.
        popupWindow.setWidth(view.getMeasuredWidth());
        super.showPop(view);
        view.setBackgroundResource(R.drawable.corners_gray_ed_radius65_top);
    }
}
