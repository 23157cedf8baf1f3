/*
 * Full-screen, undimmed notice over a blurred backdrop with two actions: ok_tv runs the optional
 * CallBack and then closes, and iv_close simply closes. setCallBack returns the dialog so it can
 * be chained before show.
 */
package com.ym.yimin.ui.dialog;

import android.content.Context;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.utils.ScreenUtils;

public class VipHaveDialog extends BaseDialog {


    @BindView(R.id.blur_view)
    BlurringView blurView;

    CallBack callBack;


    public VipHaveDialog(Context context) {
        super(context, R.layout.dialog_vip_have);
        setDialogWidth(ScreenUtils.getScreenWidth());
        setDialogHeight(ScreenUtils.getScreenHeight());
        dialogWindow.setDimAmount(0f);
        // Binding must come before the next line, which needs blurView filled in.
        ButterKnife.bind(this);
        blurView.setBlurredView(getTargetView());
    }

    @OnClick({R.id.ok_tv})
    void ok() {
        // Without a callback, ok behaves like close.
        if (callBack != null) {
            callBack.back();
        }
        dismiss();
    }

    @OnClick({R.id.iv_close})
    void close() {
        dismiss();
    }

    public VipHaveDialog setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }


    public interface CallBack {
        void back();
    }
}
