/*
 * A configurable full-screen prompt over a blurred backdrop, built by chaining setters that each
 * return the dialog. The caller sets the title, the message and one of two confirm buttons; a
 * cancel button appears only after setCancel. Both confirm buttons run CallBack, the cancel button
 * runs CallBack2, and the close icon runs neither. Every button dismisses the dialog afterwards.
 */
package com.ym.yimin.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.ui.model.TextViewManager;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.utils.ScreenUtils;

public class HintDialog extends BaseDialog {

    @BindView(R.id.blur_view)
    BlurringView blurView;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_ok2)
    TextView tv_ok2;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    CallBack callBack;
    CallBack2 callBack2;

    public HintDialog(Context context) {
        super(context, R.layout.dialog_hint);
        setDialogWidth(ScreenUtils.getScreenWidth());
        setDialogHeight(ScreenUtils.getScreenHeight());
        dialogWindow.setDimAmount(0.0f);
        ButterKnife.bind(this);
        blurView.setBlurredView(getTargetView());
    }

    public HintDialog setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    public HintDialog setInfo(String info) {
        tv_info.setText(info);
        return this;
    }

    public HintDialog setInfo(String info, int pic, int type) {
        // pic and type go to TextViewManager.setTextDrawable, which places an icon on the message;
        // their meaning is defined there.
        TextViewManager.setTextDrawable(tv_info, pic, type);
        tv_info.setText(info);
        return this;
    }

    public HintDialog setCancel(String cancel) {
        tv_cancel.setVisibility(View.VISIBLE);
        tv_cancel.setText(cancel);
        // The listener reads callBack2 at click time, so setCallBack2 may be called before or
        // after setCancel.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack2 != null) callBack2.back();
                dismiss();
            }
        });
        return this;
    }

    public HintDialog setSure(String sure) {
        tv_ok.setText(sure);
        return this;
    }

    public HintDialog setSure2(String sure) {
        // Swaps the confirm button: tv_ok is hidden and tv_ok2 is shown, yet both click handlers
        // run the same CallBack.
        tv_ok.setVisibility(View.GONE);
        tv_ok2.setVisibility(View.VISIBLE);
        tv_ok2.setText(sure);
        return this;
    }

    public HintDialog setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public HintDialog setCallBack2(CallBack2 callBack) {
        this.callBack2 = callBack;
        return this;
    }

    @OnClick(R.id.iv_close)
    void closeClick() {
        dismiss();
    }

    @OnClick(R.id.tv_ok)
    void sureClick() {
        if (callBack != null) callBack.back();
        dismiss();
    }

    @OnClick(R.id.tv_ok2)
    void sure2Click() {
        if (callBack != null) callBack.back();
        dismiss();
    }

    public interface CallBack {
        void back();
    }

    public interface CallBack2 {
        void back();
    }
}
