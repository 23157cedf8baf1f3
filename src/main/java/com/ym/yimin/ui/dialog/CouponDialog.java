/*
 * A full-screen dialog over a blurred backdrop that sends a coupon for the given user id when its
 * confirm button is pressed. okClick calls MyApi.addCouponApi while a loading indicator is shown.
 * The response hides the indicator and shows a success toast only when the call succeeded. The
 * dialog then closes whether the call succeeded or not.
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
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.utils.ScreenUtils;
import com.ym.yimin.utils.ToastUtils;

public class CouponDialog extends BaseDialog {
    @BindView(R.id.blur_view)
    BlurringView blurView;
    @BindView(R.id.close_img)
    ImageView closeImg;

    private MyApi myApi;
    private String userId;


    public CouponDialog(Context context, String userId) {
        super(context, R.layout.dialog_coupon);
        this.userId = userId;
        setDialogWidth(ScreenUtils.getScreenWidth());
        setDialogHeight(ScreenUtils.getScreenHeight());
        // Dim is set to zero, so the blur view rather than the window dim forms the backdrop.
        dialogWindow.setDimAmount(0.0f);
        ButterKnife.bind(this);
        blurView.setBlurredView(getTargetView());

        ((RelativeLayout.LayoutParams) closeImg.getLayoutParams()).topMargin = -mContext.getResources().getDimensionPixelOffset(R.dimen.x72);

        // myApi is created last; it is used only from okClick, after construction has finished.
        myApi = new MyApi(context);
    }

    private void addCouponApi() {
        myApi.showLoading();
        myApi.addCouponApi(userId, new RxView() {
            @Override
            public void onResponse(boolean isSuccess, BussData data, String msg) {
                myApi.dismissLoading();
                if (isSuccess) {
                    ToastUtils.showShort("发送优惠券成功");
                }
                // Dismissal sits outside the success check, so a failed request also closes the
                // dialog, without any toast.
                CouponDialog.this.dismiss();
            }
        });
    }

    @OnClick(R.id.ok_tv)
    public void okClick() {
        addCouponApi();
    }

    @OnClick(R.id.close_img)
    public void closeClick() {
        dismiss();
    }
}
