/*
 * A full-screen consultation dialog over a blurred backdrop that offers three routes: phoning a
 * fixed number, opening the online service screen, or opening the visit-booking screen with the
 * CallbackBody given at construction. None of the three route buttons dismisses the dialog; only
 * the close icon does.
 */
package com.ym.yimin.ui.dialog;

import android.content.Context;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.net.body.CallbackBody;
import com.ym.yimin.ui.activity.consult.ConsultVisitActivity;
import com.ym.yimin.ui.activity.consult.ServiceActivity;
import com.ym.yimin.ui.model.CallPhoneModel;
import com.ym.yimin.ui.view.BlurringView;

public class ConsultDialog extends BaseDialog {

    private CallbackBody callbackBody;
    @BindView(R.id.blur_view)
    BlurringView blurView;

    public ConsultDialog(Context context, CallbackBody callbackBody) {
        super(context, R.layout.dialog_consult);
        setDialogParamsMatch();
        // Binding must come before the next line, because blurView stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        blurView.setBlurredView(getTargetView());
        this.callbackBody = callbackBody;
    }

    @OnClick(R.id.phone_tv)
    public void phoneClick() {
        CallPhoneModel.callPhone(mContext, "400-0000-000");
    }

    @OnClick(R.id.online_tv)
    public void onlineClick() {
        startActivityClass(ServiceActivity.class);
    }

    @OnClick(R.id.return_tv)
    public void returnClick() {
        Bundle bundle = new Bundle();
        // The receiving activity gets the body under the key "body"; it is passed as whatever was
        // handed to the constructor, including null.
        bundle.putSerializable("body", callbackBody);
        startActivityClass(bundle, ConsultVisitActivity.class);
    }

    @OnClick(R.id.close_img)
    public void closeClick() {
        dismiss();
    }
}
