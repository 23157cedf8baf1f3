/*
 * Shows a confirmation of a booked consultation, filled once from a CallbackBody. The callback
 * type picks the method label and what the address line shows. The first and second preferred time
 * windows are formatted from the body's dates. One button opens the reservation list and then
 * closes; the others only close.
 */
package com.ym.yimin.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.net.body.CallbackBody;
import com.ym.yimin.ui.activity.my.ReservationListUI;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.utils.DateUtils;

public class ConsultReservationDialog extends BaseDialog {
    private CallbackBody body;
    @BindView(R.id.blur_view)
    BlurringView blurView;

    @BindView(R.id.type_tv)
    TextView typeTv;

    @BindView(R.id.one_time_tv)
    TextView oneTimeTv;
    @BindView(R.id.two_time_tv)
    TextView twoTimeTv;
    @BindView(R.id.address_tv)
    TextView addressTv;


    public ConsultReservationDialog(CallbackBody body, Context context) {
        super(context, R.layout.dialog_consult_reservation);
        // body must be assigned before initView runs at the end of the constructor, because
        // initView reads it.
        this.body = body;
        setDialogParamsMatch();
        ButterKnife.bind(this);
        blurView.setBlurredView(getTargetView());
        initView();
    }

    private void initView() {
        // For "online" the address line is hidden, for "company" it shows the company address, and
        // for "visit" it shows the user's city. Any other type leaves both views as the layout
        // defines them.
        switch (body.getCallbacktype()) {
            case "online":
                typeTv.setText("沟通方式：线上");
                addressTv.setVisibility(View.GONE);
                break;
            case "company":
                typeTv.setText("沟通方式：公司面谈");
                addressTv.setText("公司地址：" + body.getCompanyaddress());
                break;
            case "visit":
                typeTv.setText("沟通方式：上门拜访");
                addressTv.setText("您的城市：" + body.getVisitcity());
                break;
        }
        // Each time line reads as a label, then the start date, then " 到", then the end date,
        // split across lines. Both dates go through DateUtils.getDateToString2.
        oneTimeTv.setText("首选沟通时间\n" + DateUtils.getDateToString2(body.getFirstsdate())
                + " 到\n" + DateUtils.getDateToString2(body.getFirstedate()));
        twoTimeTv.setText("次选沟通时间\n" + DateUtils.getDateToString2(body.getSecondsdate())
                + " 到\n" + DateUtils.getDateToString2(body.getSecondedate()));
    }

    @OnClick(R.id.ck_tv)
    public void ckClick() {
        startActivityClass(ReservationListUI.class);
        dismiss();
    }

    @OnClick(R.id.ok_tv)
    public void cokClick() {
        dismiss();
    }

    @OnClick(R.id.close_img)
    public void closeClick() {
        dismiss();
    }
}
