/*
 * Dialog that shows a counselor's nickname and mobile number from a CounselorInfoBean over a
 * blurred backdrop, closed by a click on iv_close.
 */
package com.ym.yimin.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.net.bean.CounselorInfoBean;
import com.ym.yimin.ui.view.BlurringView;

public class MyCounselorDialog extends BaseDialog {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.blur_view)
    BlurringView blurView;

    CounselorInfoBean counselorInfoBean;

    public MyCounselorDialog(Context context, CounselorInfoBean counselorInfoBean) {
        super(context, R.layout.dialog_counselor);
        setDialogParamsMatch();
        // Binding must come before the blur and text lines, because they use the bound views.
        ButterKnife.bind(this);
        blurView.setBlurredView(getTargetView());
        this.counselorInfoBean = counselorInfoBean;
        // counselorInfoBean must be non-null. Its nickname and mobile are copied into the text
        // views once, at construction, so later changes to the bean are not shown.
        tvName.setText(counselorInfoBean.getNickname());
        tvPhone.setText(counselorInfoBean.getMobile());
    }

    @OnClick(R.id.iv_close)
    public void closeClick() {
        dismiss();
    }
}
