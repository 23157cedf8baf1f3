package com.ym.yimin.ui.popupwindow;

import android.view.View;
import android.widget.PopupWindow;

/**
 * BasePopupWindow使用的PopupWindow，宽高、焦点由构造参数给出
 */
public class RewritePopupWindow extends PopupWindow {

    public RewritePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }
}
