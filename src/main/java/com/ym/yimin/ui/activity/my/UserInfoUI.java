/*
 * Shows and edits the user's profile, using a UserInfoBean and role text passed in the starting
 * intent. Tapping the name or nickname opens an edit dialog, and its result goes through update,
 * which shows the new text and sends that field with MyApi.updateInfo. Tapping the avatar picks an
 * image, crops it and uploads it, then saves the returned file key the same way. A shared
 * UpdateInfoBody collects the changed fields and is reset only after a successful save. Logout
 * clears the stored session keys, opens the login screen and posts an event for subscribers.
 */
package com.ym.yimin.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.events.AvatarEvent;
import com.ym.yimin.events.OutLoginEvent;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.api.UploadDownFileApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.OSSUploadUrlBean;
import com.ym.yimin.net.bean.UserInfoBean;
import com.ym.yimin.net.body.UpdateInfoBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.login.LoginActivity;
import com.ym.yimin.ui.activity.login.RegisterActivity;
import com.ym.yimin.ui.dialog.EditDialog;
import com.ym.yimin.ui.dialog.HintDialog;
import com.ym.yimin.ui.model.GlideCircleTransform;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.FileUtils;
import com.ym.yimin.utils.MatisseUtil;
import com.ym.yimin.utils.SharedPreferencesUtils;
import com.ym.yimin.utils.UriToPathUtil;
import com.zhihu.matisse.Matisse;

import org.greenrobot.eventbus.EventBus;

public class UserInfoUI extends BaseActivity {
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_right_tv)
    TextView titleBarRightTv;
    @BindView(R.id.title_bar_left_tv)
    TextView titleBarLeftTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    @BindView(R.id.tv_roll)
    TextView tv_roll;
    MyApi api;
    UserInfoBean bean;
    UpdateInfoBody body;
    @Override
    protected void initVariables() {
        api = new MyApi(this);
        fileApi = new UploadDownFileApi(this);
        body = new UpdateInfoBody();
        // The bean must be present, because initViews reads its fields without a null check.
        bean = (UserInfoBean) getIntent().getSerializableExtra("data");
        rollStr = getIntent().getStringExtra("roll_str");
    }
    String rollStr;//角色
    UploadDownFileApi fileApi;

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_user_info;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("个人信息");
        GlideApp.with(this).load(bean.avatar).error(R.mipmap.icon_default_avatar).placeholder(R.mipmap.icon_default_avatar).centerCrop().transform(new GlideCircleTransform()).into(iv_head);
        tv_nickname.setText(bean.nickname);
        tv_roll.setText(rollStr);
        tv_name.setText(bean.username);
        // Shows only whether an openid exists, never its value.
        tv_wx.setText(TextUtils.isEmpty(bean.openid) ? "未绑定" : "已绑定");
        tv_phone.setText(bean.mobile);


    }

    /**
     * The text changes before the request, so the screen shows the new value even if the save
     * fails.
     */
    void update(TextView tv, String msg) {
        tv.setText(msg);
        // Only the field matching the tapped view is set. Any field left in body from an earlier
        // failed save is sent again with it.
        if (tv == tv_nickname)
            body.setNickname(msg);
        else if (tv == tv_name)
            body.setUsername(msg);
        else if (tv == tv_wx)
            body.setWeixin(msg);
        api.showLoading();
        api.updateInfo(body, new RxView() {
            @Override
            public void onResponse(boolean isSuccess, BussData data, String msg) {
                api.dismissLoading();
                if (isSuccess) {
                    // Resetting only after success stops later saves from resending this field.
                    body.reset();
                }
            }
        });
    }

    @OnClick({R.id.iv_head, R.id.tv_name, R.id.tv_nickname, R.id.tv_phone, R.id.tv_logout, R.id.tv_reset})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_nickname:
            case R.id.tv_name:
                // Only the name and nickname ids reach this cast, and both are bound as TextViews.
                TextView tv = (TextView) v;
                new EditDialog(this, tv.getText().toString().trim()).setCallBack(new EditDialog.CallBack() {
                    @Override
                    public void back(String msg) {
                        update(tv, msg);
                    }
                }).show();
                break;
            case R.id.tv_phone:
                // Opens BindPhoneUI with the same two extras, under the same keys, that this
                // screen was started with.
                if (bean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", bean);
                    bundle.putString("roll_str", rollStr);
                    startActivityClass(bundle, BindPhoneUI.class);
                }
                break;
            case R.id.iv_head:
                MatisseUtil.takePicture(this);
                break;
            case R.id.tv_logout:
                new HintDialog(this).setTitle("提示").setInfo("是否退出登录").setCancel("是").setSure("否").setCallBack2(new HintDialog.CallBack2() {
                    @Override
                    public void back() {
                        // Removes the five stored login keys before opening the login screen and
                        // closing this one.
                        SharedPreferencesUtils.remove("sessionId");
                        SharedPreferencesUtils.remove("sessionId2");
                        SharedPreferencesUtils.remove("userId");
                        SharedPreferencesUtils.remove("userPhone");
                        SharedPreferencesUtils.remove("roll");
                        startActivityClass(LoginActivity.class);
                        finish();
                        EventBus.getDefault().post(new OutLoginEvent());
                    }
                }).show();
                break;
            case R.id.tv_reset:
                startActivityClass(RegisterActivity.class);
                break;
        }
    }

    Uri uri;
    /**
     * Request code for the crop step, which onActivityResult matches again.
     */
    int CROP = 16;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored at both the pick and the crop step.
        if (resultCode == Activity.RESULT_OK) {
            // A result with code 17 is read as a Matisse pick; its first uri is kept and passed to
            // the crop intent.
            if (requestCode == 17) {
                uri = Matisse.obtainResult(data).get(0);
                startActivityForResult(FileUtils.getInstance().photoZoomIntent(uri), CROP);
            } else if (requestCode == CROP) {
                // Only the pick step sets uri, so a crop result without an earlier pick does
                // nothing.
                if (uri != null) {
                    fileApi.showLoading();
                    // Uploads the file at the path resolved from the stored uri; the avatar key is
                    // saved only after the upload returns it.
                    fileApi.startUploadFile(UriToPathUtil.getInstance().getPath(uri), new RxView<OSSUploadUrlBean>() {
                        @Override
                        public void onResponse(boolean isSuccess, BussData<OSSUploadUrlBean> data, String msg) {
                            fileApi.dismissLoading();
                            if (isSuccess) {
                                body.setAvatarkey(data.getBussData().getFileKey());
                                api.updateInfo(body, new RxView() {
                                    @Override
                                    public void onResponse(boolean isSuccess, BussData data, String msg) {
                                        fileApi.dismissLoading();
                                        if (isSuccess) {
                                            // The head image is reloaded from the local uri only
                                            // after the server accepts the new key, and an
                                            // AvatarEvent is then posted for any subscribers.
                                            GlideApp.with(UserInfoUI.this).load(uri).transform(new GlideCircleTransform()).into(iv_head);
                                            body.reset();
                                            EventBus.getDefault().post(new AvatarEvent(true));
                                        }
                                    }
                                });

                            }
                        }
                    });
                }
            }
        }
    }
}
