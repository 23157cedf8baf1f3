/*
 * Offers a full-screen, undimmed choice between two payment channels for one order, drawn over a
 * blurred copy of the screen behind it. A tap on either option asks MyApi for that channel's
 * payment data for orderId. Only on success is the result handed, together with type and
 * dataObject, to the matching pay manager's doPay, and the dialog closes. On failure nothing is
 * shown and the dialog stays open, so the user can tap again or pick the other channel.
 */
package com.ym.yimin.ui.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.ALiPayBean;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.WXPayBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.model.ALiPayManager;
import com.ym.yimin.ui.model.WXPayManager;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.utils.ScreenUtils;

public class PaymentModeDialog extends BaseDialog{

    @BindView(R.id.blur_view)
    BlurringView blurView;
    @BindView(R.id.close_img)
    ImageView closeImg;
    /**
     * Passed unchanged to both pay managers; it is -1 when the two-argument constructor is used.
     */
    private int type;
    /**
     * Extra payload for the pay managers; null unless the four-argument constructor supplies one.
     */
    private Object dataObject;
    private MyApi myApi;
    private String orderId;


    public PaymentModeDialog(Context context, String orderId) {
        this(context, orderId, -1);
    }

    public PaymentModeDialog(Context context, String orderId, int type) {
        this(context, orderId, type, null);
    }

    public PaymentModeDialog(Context context, String orderId, int type, Object dataObject) {
        super(context, R.layout.dialog_payment_mode);
        this.type = type;
        this.dataObject = dataObject;
        // Only a BaseActivity host gets registerReceiverWXPay called; any other Context skips it
        // silently.
        if(context instanceof BaseActivity) {
            ((BaseActivity)context).registerReceiverWXPay();
        }
        this.orderId = orderId;
        ButterKnife.bind(this);
        setDialogWidth(ScreenUtils.getScreenWidth());
        initView();
    }

    private void initView() {
        myApi = new MyApi(mContext);

        setDialogHeight(ScreenUtils.getScreenHeight());
        // Dim is zeroed so that the blur, rather than a grey overlay, separates the dialog from
        // the screen behind it.
        dialogWindow.setDimAmount(0f);
        ButterKnife.bind(this);
        // blurView needs binding to have run before this call. The line after it lifts closeImg by
        // the x56 dimension through a negative top margin, and its cast requires closeImg's parent
        // to be a RelativeLayout.
        blurView.setBlurredView(getTargetView());
        ((RelativeLayout.LayoutParams) (closeImg.getLayoutParams())).topMargin = -mContext.getResources().getDimensionPixelOffset(R.dimen.x56);
    }

    /**
     * 获取微信支付的信息
     */
    private void wxPaymentApi() {
        // The callback runs once per request and acts only when isSuccess is true.
        myApi.wxPaymentApi(orderId, new RxView<WXPayBean>() {

            @Override
            public void onResponse(boolean isSuccess, BussData<WXPayBean> data, String msg) {
                if(isSuccess) {
                    // The whole WXPayBean goes to WXPayManager, whereas the ali path passes only
                    // getPayInfo() of its bean.
                    WXPayManager.getInstance(mContext, type, dataObject, orderId, data.getBussData()).doPay();
                    dismiss();
                }
            }
        });
    }

    /**
     * 获取阿里支付的信息
     */
    private void aliPaymentApi() {
        myApi.aliPaymentApi(orderId, new RxView<ALiPayBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ALiPayBean> data, String msg) {
                if(isSuccess) {
                    ALiPayManager.getInstance(mContext, type, dataObject, orderId, data.getBussData().getPayInfo()).doPay();
                    dismiss();
                }
            }
        });
    }

    @OnClick(R.id.wx_tv)
    public void wxClick() {
        wxPaymentApi();
    }

    @OnClick(R.id.zfb_tv)
    public void zfbClick() {
        aliPaymentApi();
    }

    @OnClick(R.id.close_img)
    public void closeClick() {
        dismiss();
    }

}
