/*
 * Full-screen dialog that asks for a phone number and an SMS code before it submits an exchange
 * order through MallApi. The get-code button calls sendCodeApi. When that request succeeds, it
 * starts a timer through interval() and stores the returned code in codeStr. The OK button
 * compares the typed code with codeStr and, on a match, places either a gift order or a mall order
 * depending on type. isGetCode and the timer's Disposable are shared by the click handlers, the
 * observer and the dismiss listener, which disposes the timer when the dialog closes.
 */
package com.ym.yimin.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.LoginApi;
import com.ym.yimin.net.api.MallApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.body.ExchangeConfirmBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.mall.ExchangeIntegralActivity;
import com.ym.yimin.ui.activity.mall.ExchangeIntegralSuccessActivity;
import com.ym.yimin.ui.activity.my.order.OrderDetailActivity;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.utils.RegexUtils;
import com.ym.yimin.utils.RxJavaUtils;
import com.ym.yimin.utils.ScreenUtils;
import com.ym.yimin.utils.SharedPreferencesUtils;
import com.ym.yimin.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class IdCodeDialog extends BaseDialog {
    @BindView(R.id.blur_view)
    BlurringView blurView;
    @BindView(R.id.close_img)
    ImageView closeImg;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.id_code_edit)
    EditText idCodeEdit;
    @BindView(R.id.get_code_tv)
    TextView getCodeTv;
    private LoginApi loginApi;
    private MallApi mallApi;
    private ExchangeConfirmBody body;
    /**
     * Chooses the screen opened after a mall order succeeds: a price above 0 opens the order
     * detail, and 0 or less opens the exchange success screen.
     */
    private float price;
    /**
     * Set from the moment the timer starts until its onComplete, and it blocks new send-code
     * requests during that window.
     */
    private boolean isGetCode;
    /**
     * A value of 1 selects the gift order request in okClick, and any other value selects the mall
     * order request.
     */
    private int type;
    /**
     * Stays null until a send-code request succeeds, so okClick rejects every entry before then.
     */
    private String codeStr;

    public IdCodeDialog(Context context, MallApi mallApi, ExchangeConfirmBody body, int type, float price) {
        super(context, R.layout.dialog_id_code);
        this.body = body;
        this.price = price;
        this.mallApi = mallApi;
        this.type = type;
        setDialogWidth(ScreenUtils.getScreenWidth());
        setDialogHeight(ScreenUtils.getScreenHeight());
        // A dim amount of 0 leaves the area behind the window undimmed, and the blur view fills
        // the backdrop instead.
        dialogWindow.setDimAmount(0);
        // Binding must come before the blur and layout-parameter lines, because they read the
        // bound fields.
        ButterKnife.bind(this);
        blurView.setBlurredView(getTargetView());
        ((RelativeLayout.LayoutParams) closeImg.getLayoutParams()).topMargin = -mContext.getResources().getDimensionPixelOffset(R.dimen.x72);
        loginApi = new LoginApi(mContext);
        // Disposing here stops the timer once the dialog closes, so onNext does not keep writing
        // to getCodeTv of a dismissed dialog.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface p1) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
        // Prefills the phone field from the stored "userPhone" value, and setSelection places the
        // cursor after the last character.
        String phoneStr = (String) SharedPreferencesUtils.getParam("userPhone", "");
        if (!TextUtils.isEmpty(phoneStr)) {
            phoneEdit.setText(phoneStr);
            phoneEdit.setSelection(phoneStr.length());
        }
    }

    private void addOrderMallApi() {
        mallApi.showLoading();
        mallApi.addOrderMallApi(body, new RxView<String>() {
            @Override
            public void onResponse(boolean s, BussData<String> data, String errMsg) {
                mallApi.dismissLoading();
                // On failure, only the loading indicator is hidden and the dialog stays open for
                // another try.
                if (s) {
                    dismiss();
                    ToastUtils.showShort("提交订单成功");
                    // Example: a price of 0 sends the new order id to the exchange success screen
                    // rather than to the order detail.
                    if (price > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", data.getBussData());
                        startActivityClass(bundle, OrderDetailActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", data.getBussData());
                        startActivityClass(bundle, ExchangeIntegralSuccessActivity.class);
                    }
                    ((BaseActivity) mContext).finish();
                    // The host activity is finished as well, and mContext must be a BaseActivity
                    // for that cast to succeed. The registered exchange activity is finished too
                    // when one exists.
                    if (ExchangeIntegralActivity.instance != null) ExchangeIntegralActivity.instance.finish();
                }
            }
        });
    }

    private void addOrderGoodsGiftApi() {
        mallApi.showLoading();
        // Only the address id is taken from body. The other fields of body are not used for gift
        // orders.
        mallApi.addOrderGoodsGiftApi(body.getUserAddressId(), new RxView<String>() {
            @Override
            public void onResponse(boolean s, BussData<String> data, String errMsg) {
                mallApi.dismissLoading();
                if (s) {
                    dismiss();
                    ToastUtils.showShort("提交订单成功");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", data.getBussData());
                    startActivityClass(bundle, ExchangeIntegralSuccessActivity.class);
                    ((BaseActivity) mContext).finish();
                    if (ExchangeIntegralActivity.instance != null) ExchangeIntegralActivity.instance.finish();
                }
            }
        });
    }

    private void sendCodeApi(String mobile) {
        loginApi.showLoading();
        // The "exchangepoint" value is passed to the send-code request together with the number.
        loginApi.sendCodeApi(mobile, "exchangepoint", new RxView<String>() {
            @Override
            public void onResponse(boolean b, BussData<String> data, String errMsg) {
                loginApi.dismissLoading();
                if (b) {
                    // The timer starts only after the server accepts the request, so a failed
                    // request leaves the button free for an immediate retry.
                    interval();
                    ToastUtils.showShort("发送验证码成功");
                    codeStr = data.getBussData();
                }
            }
        });
    }

    private void interval() {
        isGetCode = true;
        RxJavaUtils.interval(60, 1, observer);
    }

    private Disposable disposable;
    /**
     * One observer field serves every timer started through interval(), and onSubscribe overwrites
     * disposable with the newest subscription.
     */
    private Observer<Long> observer = new Observer<Long>() {
        @Override
        public void onSubscribe(Disposable disposable) {
            IdCodeDialog.this.disposable = disposable;
        }

        @Override
        public void onNext(Long value) {
            // The label shows value plus one, so a value of 59 reads as 60 seconds.
            getCodeTv.setText("重新获取" + (value + 1) + "s");
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
            // Restores the button text and clears isGetCode so that the next click can request a
            // new code.
            getCodeTv.setText("获取验证码");
            isGetCode = false;
        }
    };

    @OnClick(R.id.get_code_tv)
    public void codeClick() {
        // Clicks while isGetCode is set are ignored without feedback. An invalid number shows a
        // toast and sends nothing.
        if (!isGetCode) {
            String mobile = phoneEdit.getText().toString();
            if (RegexUtils.isMobileSimple(mobile)) {
                sendCodeApi(mobile);
            } else {
                ToastUtils.showShort("请输入正确的手机号");
            }
        }
    }

    @OnClick(R.id.ok_tv)
    public void okClick() {
        // The entered code is checked against the one returned by the send-code request
        String str = idCodeEdit.getText().toString();
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(codeStr) && str.equals(codeStr)) {
            // Example: when the typed code "1234" equals codeStr and type is 1, the gift order
            // request is sent.
            if (type == 1) {
                addOrderGoodsGiftApi();
            } else {
                addOrderMallApi();
            }
        } else {
            ToastUtils.showShort("请输入正确的验证码");
        }
    }

    @OnClick(R.id.close_img)
    public void closeClick() {
        dismiss();
    }
}
