/*
 * Full-screen share sheet over a blurred backdrop that sends title, content and imageUrl to one of
 * four SHARE_MEDIA targets through ShareUtils, then closes. Construction also makes sure a user id
 * is cached: if none is stored, it fetches user info behind a loading indicator and saves the id,
 * the alias and the user bean. show is gated on the RxPermissions EXTERNAL group, so the sheet
 * appears only once the request reports granted; otherwise a toast is shown instead.
 */
package com.ym.yimin.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ym.yimin.R;
import com.ym.yimin.app.MyApplication;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.LoginApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.UserInfoBean;
import com.ym.yimin.ui.activity.MainActivity;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.utils.RxPermissionsUtils;
import com.ym.yimin.utils.ShareUtils;
import com.ym.yimin.utils.SharedPreferencesUtils;
import com.ym.yimin.utils.ToastUtils;

import io.reactivex.functions.Consumer;

public class ShareDialog extends BaseDialog{

    @BindView(R.id.blur_view)
    BlurringView blurView;
    @BindView(R.id.close_img)
    ImageView closeImg;
    private Activity mActivity;
    private String imageUrl;
    private String title;
    private String content;
    private RxPermissions rxPermissions;
    private LoginApi loginApi;

    public ShareDialog(Context mContext, String title, String content, String imageUrl) {
        super(mContext, R.layout.dialog_share);
        this.imageUrl = imageUrl;
        this.title = title;
        this.content = content;
        init();
    }

    private void init() {
        // The cast throws ClassCastException for a non-Activity Context, so this dialog must be
        // built with an Activity.
        mActivity = (Activity) mContext;

        setDialogParamsMatch();
        ButterKnife.bind(this);
        // Created here so show can reuse it for every permission request.
        rxPermissions = new RxPermissions(mActivity);
        initView();
        getUserInfo();
    }

    private void initView() {
        // Zero dim lets the blurred copy of getTargetView act as the backdrop. The line after the
        // blur setup pulls closeImg up by the x56 dimension with a negative top margin, which
        // requires a RelativeLayout parent.
        dialogWindow.setDimAmount(0f);
        ButterKnife.bind(this);
        blurView.setBlurredView(getTargetView());
        ((RelativeLayout.LayoutParams) (closeImg.getLayoutParams())).topMargin = -mContext.getResources().getDimensionPixelOffset(R.dimen.x56);
    }

    private void getUserInfo() {
        // getParam yields the stored value or the given default, so both an absent id and an empty
        // id trigger the fetch.
        String userId = (String) SharedPreferencesUtils.getParam("userId", "");
        if(TextUtils.isEmpty(userId)) {
            loginApi = new LoginApi(mContext);
            // The loading indicator is dismissed in onResponse whether or not the call succeeded.
            loginApi.showLoading();
            loginApi.getUserInfo(new RxView<UserInfoBean>() {
                @Override
                public void onResponse(boolean isSuccess, BussData<UserInfoBean> data, String msg) {
                    loginApi.dismissLoading();
                    if(isSuccess) {
                        // The id is made a String for setAlias and saved under "userId", so a
                        // later dialog finds it and skips the fetch.
                        MainActivity.setAlias(data.getBussData().id + "");
                        SharedPreferencesUtils.setParam("userId", data.getBussData().id);
                        MyApplication.setUserInfoBean(data.getBussData());
                    }
                }
            });
        }
    }

    @Override
    public void show() {
        // The request runs on every show call. ShareDialog.super.show is needed because a plain
        // show() here would re-enter this override and ask again.
        rxPermissions.request(RxPermissionsUtils.EXTERNAL).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if(aBoolean) {
                    ShareDialog.super.show();
                } else {
                    // On denial the sheet stays hidden and the toast asks the user to enable the
                    // permission in app settings and retry.
                    ToastUtils.showShort("需要相关权限，请在应用管理中打开并重试");
                }
            }
        });
    }

    /**
     * 微信分享
     */
    @OnClick(R.id.wx_img)
    public void wxClick() {
        // Each share option dismisses right after calling ShareUtils.share, without waiting for
        // the share's outcome.
        ShareUtils.share(mActivity, SHARE_MEDIA.WEIXIN, title, content, imageUrl);
        dismiss();
    }

    @OnClick(R.id.wx_friend_img)
    public void wxFriendClick() {
        ShareUtils.share(mActivity, SHARE_MEDIA.WEIXIN_CIRCLE, title, content, imageUrl);
        dismiss();
    }

    @OnClick(R.id.qq_img)
    public void qqClick() {
        ShareUtils.share(mActivity, SHARE_MEDIA.QQ, title, content, imageUrl);
        dismiss();
    }

    @OnClick(R.id.xl_img)
    public void xlClick() {
        ShareUtils.share(mActivity, SHARE_MEDIA.SINA, title, content, imageUrl);
        dismiss();
    }

    @OnClick(R.id.close_img)
    public void closeClick() {
        dismiss();
    }

}
