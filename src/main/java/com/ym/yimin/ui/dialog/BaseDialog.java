package com.ym.yimin.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ym.yimin.R;

/**
 * Base of the app's dialogs: no title, transparent window, the given layout as content.
 * Subclasses bind their views with ButterKnife.bind(this) right after super().
 */
public class BaseDialog extends Dialog {

    protected Context mContext;
    protected Window dialogWindow;

    public BaseDialog(Context context, @LayoutRes int layoutId) {
        super(context);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setDialogWidth(int width) {
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = width;
        dialogWindow.setAttributes(lp);
    }

    public void setDialogHeight(int height) {
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = height;
        dialogWindow.setAttributes(lp);
    }

    public void setDialogParamsMatch() {
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * 从底部弹出
     */
    public void setBottomAnimation() {
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.StylePopupWindowAnimation);
    }

    public void setAlphaAnimation() {
        dialogWindow.setWindowAnimations(R.style.StylePopupWindowAnimation);
    }

    //向上查找宿主Activity（最多4层），返回其DecorView
    protected View getTargetView() {
        Context context = mContext;
        int tryCount = 0;
        while (tryCount < 4 && context != null && !(context instanceof Activity)) {
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
                tryCount++;
            } else {
                return null;
            }
        }
        if (context instanceof Activity) {
            return ((Activity) context).getWindow().getDecorView();
        }
        return null;
    }

    protected void startActivityClass(Class<?> clx) {
        mContext.startActivity(new Intent(mContext, clx));
    }

    protected void startActivityClass(Bundle bundle, Class<?> clx) {
        Intent intent = new Intent(mContext, clx);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }
}
