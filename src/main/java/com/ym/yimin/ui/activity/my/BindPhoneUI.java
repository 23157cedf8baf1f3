/*
 * Changes the user's bound phone number. The user requests an SMS code for the new number, then
 * submits the number with that code. A successful code request starts a timer that blocks further
 * requests until it completes. A successful update removes the stored session and user keys and
 * sends the user to the login screen. Requests go through LoginApi and MyApi, and each shows a
 * loading indicator until its response arrives.
 */
package com.ym.yimin.ui.activity.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.LoginApi;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.api.UploadDownFileApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.UserInfoBean;
import com.ym.yimin.net.body.UpdateInfoBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.login.LoginActivity;
import com.ym.yimin.utils.RxJavaUtils;
import com.ym.yimin.utils.SharedPreferencesUtils;
import com.ym.yimin.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BindPhoneUI extends BaseActivity {
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.code_tv)
    TextView codeTv;
    @BindView(R.id.commit_tv)
    TextView commitTv;
    LoginApi loginApi;
    UpdateInfoBody body;
    MyApi api;
    UserInfoBean bean;
    UploadDownFileApi fileApi;
    String rollStr;

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_bind_phone_ui;
    }

    @Override
    protected void initVariables() {
        api = new MyApi(this);
        loginApi = new LoginApi(this);
        fileApi = new UploadDownFileApi(this);
        body = new UpdateInfoBody();
        bean = (UserInfoBean) getIntent().getSerializableExtra("data");
        rollStr = getIntent().getStringExtra("roll_str");
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("修改手机号");
    }


    @OnClick({R.id.code_tv, R.id.commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.code_tv:
                // Taps are ignored while a timer is running; an empty number gives a prompt
                // instead of a request.
                if (!isGetCode) {
                    String mobile = phoneEdit.getText().toString();
                    if (!TextUtils.isEmpty(mobile))
                        sendCodeApi(mobile);
                    else
                        ToastUtils.showShort("请输入手机号");
                }
                break;
            case R.id.commit_tv:
                update();
                break;
        }
    }

    private void sendCodeApi(String mobile) {
        loginApi.showLoading();
        loginApi.sendCodeApi(mobile, "register", new RxView() {
            @Override
            public void onResponse(boolean isSuccess, BussData data, String msg) {
                loginApi.dismissLoading();
                if (isSuccess) {
                    ToastUtils.showShort("获取验证码成功");
                    interval();
                }
            }
        });
    }

    /**
     * Validates before any request is sent: the trimmed number must be exactly 11 characters and
     * the code must be non-empty. Otherwise it shows a toast and returns.
     */
    void update() {
        String mobile = phoneEdit.getText().toString().trim();
        String code = codeEdit.getText().toString().trim();

        if (mobile.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        body.setMobile(mobile);
        api.showLoading();
        api.updateInfo(body, new RxView() {
            @Override
            public void onResponse(boolean isSuccess, BussData data, String msg) {
                api.dismissLoading();
                // The server's message is shown on failure as well as on success.
                ToastUtils.showShort(msg);
                if (isSuccess) {
                    // Removing these keys drops the local login. The login screen is opened and
                    // this activity finished, so Back cannot return here.
                    SharedPreferencesUtils.remove("sessionId");
                    SharedPreferencesUtils.remove("sessionId2");
                    SharedPreferencesUtils.remove("userId");
                    SharedPreferencesUtils.remove("userPhone");
                    SharedPreferencesUtils.remove("roll");
                    startActivityClass(LoginActivity.class);
                    finish();
                }
            }
        });
    }

    /**
     * True from a successful code request until the timer observer completes.
     */
    private boolean isGetCode;
    private Disposable disposable;
    /**
     * Receives the timer ticks and keeps the subscription so onDestroy can stop it.
     */
    private Observer<Long> observer = new Observer<Long>() {
        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(Long aLong) {
            // Shows the emitted value plus one as seconds; a value of 59 displays 60s.
            codeTv.setText("重新获取" + (aLong + 1) + "s");
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {
            // Restores the label and re-enables code requests.
            codeTv.setText("获取验证码");
            isGetCode = false;
        }
    };

    private void interval() {
        isGetCode = true;
        // isGetCode is set before subscribing, so a tap that arrives while the timer starts is
        // ignored.
        RxJavaUtils.interval(60, 1L, this.observer);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the timer callbacks, which would otherwise keep writing to codeTv after
        // the activity is destroyed.
        if (null != disposable && !disposable.isDisposed())
            disposable.dispose();
    }

}
