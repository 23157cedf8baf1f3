/*
 * Gives drop-down popups one shared setup. It inflates the given layout into a focusable popup
 * that is full width and wrap height, with a transparent background, a shared animation style and
 * dismissal on outside touches. Subclasses show it below an anchor with showPop, which also
 * records the anchor, and close it with dismissView.
 */
package com.ym.yimin.ui.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ym.yimin.R;

/**
 * popu window 基类 需要扩展的popWindow需要继承此类，例如各种筛选弹出层等
 * 作用：方便统一设置各种弹出层的样式
 */
public class BasePopupWindow {
    protected Context mContext;
    protected View anchorView;//popWindow弹出锚点view
    protected RewritePopupWindow popupWindow;//PopupWindow对象
    protected View popView;//PopupWindow的布局

    public BasePopupWindow(Context context, int layoutId) {
        mContext = context;
        // With a null parent, the layout params of the inflated root are dropped, so the popup's
        // own width and height decide the size.
        popView = LayoutInflater.from(mContext).inflate(layoutId, null);//填充布局
        popupWindow = new RewritePopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);//设置各个参数
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));//设置空的背景，显示popWindow动画切换效果
        popupWindow.setAnimationStyle(R.style.StylePopupWindowAnimation);//设置动画效果
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);//点击popWindow或其他区域，关闭
    }

    /**
     * Lets a subclass switch the popup from full width to content width.
     */
    protected void setPopupWindowWidthWrap() {
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void showPop(View view) {
        popupWindow.showAsDropDown(view);
        // The anchor is recorded only after showing, so it stays null until the first showPop and
        // dismiss-time code relies on a show having happened.
        this.anchorView = view;
    }

    public void showPop(View view, int xoff, int yoff) {
        popupWindow.showAsDropDown(view, xoff, yoff);
        this.anchorView = view;
    }

    public void dismissView() {
        popupWindow.dismiss();
    }

}
