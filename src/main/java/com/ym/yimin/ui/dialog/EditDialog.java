/*
 * A full-screen text-entry dialog over a blurred backdrop. The constructor pre-fills the field,
 * and the confirm button hands the trimmed text to an optional CallBack and then closes. Callers
 * attach the callback through the chaining setCallBack before the user confirms.
 */
package com.ym.yimin.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.utils.ScreenUtils;
import com.ym.yimin.utils.ToastUtils;

public class EditDialog extends BaseDialog {

    @BindView(R.id.et_info)
    EditText et_info;
    CallBack callBack;

    @BindView(R.id.blur_view)
    BlurringView blurView;


    public EditDialog(Context context, String str) {
        super(context, R.layout.dialog_edit);
        setDialogWidth(ScreenUtils.getScreenWidth());
        setDialogHeight(ScreenUtils.getScreenHeight());
        dialogWindow.setDimAmount(0.0f);
        ButterKnife.bind(this);
        blurView.setBlurredView(getTargetView());

        // A null or empty initial string leaves the field as the layout defines it. Otherwise the
        // text is filled in and the cursor is placed after its last character.
        if (!TextUtils.isEmpty(str)) {
            et_info.setText(str);
            et_info.setSelection(str.length());
        }
    }

    public EditDialog setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    @OnClick(R.id.iv_close)
    void closeClick() {
        dismiss();
    }

    @OnClick(R.id.tv_ok)
    void okClick() {
        String str = et_info.getText().toString().trim();
        // Blank or whitespace-only input shows a prompt toast and keeps the dialog open, so the
        // callback never receives an empty string.
        if (TextUtils.isEmpty(str)) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        if (callBack != null) callBack.back(str);
        dismiss();
    }

    public interface CallBack {
        void back(String str);
    }
}
