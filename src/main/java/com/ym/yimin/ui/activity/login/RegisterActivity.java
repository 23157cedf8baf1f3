/*
 * Drives a password-reset screen where the user requests a verification code for a phone number,
 * then enters the code and a new password twice. getCodeClick sends the code request with type
 * "resetpassword". Only a successful reply starts a countdown, which relabels the get-code button
 * and blocks repeat requests through isGetCode. sureClick validates the inputs, calls
 * LoginApi.forget and finishes on success. The countdown's Disposable is kept so onDestroy can
 * stop it.
 */
package com.ym.yimin.ui.activity.login;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.LoginApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.utils.RxJavaUtils;
import com.ym.yimin.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.et_set_pwd)
    EditText et_set_pwd;
    @BindView(R.id.et_set_pwd2)
    EditText et_set_pwd2;

    LoginApi loginApi;

    @Override
    protected void initVariables() {
        loginApi = new LoginApi(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViews() {
    }

    @OnClick(R.id.tv_sure)
    void sureClick() {
        String mobile = et_phone.getText().toString();
        String code = et_code.getText().toString();
        String psw = et_set_pwd.getText().toString();
        String psw2 = et_set_pwd2.getText().toString();
        // Checks run in order and stop at the first failure: empty phone, empty code, then the
        // password rules. Both entries need at least 6 characters, the second at most 16, and they
        // must be equal, which caps the first at 16 too; "abc12" fails on length.
        if (TextUtils.isEmpty(mobile))
            ToastUtils.showShort("请输入手机号");
        else if (TextUtils.isEmpty(code))
            ToastUtils.showShort("请输入验证码");
        else if (TextUtils.isEmpty(psw) || TextUtils.isEmpty(psw2) || psw.length() < 6 || psw2.length() < 6 || psw2.length() > 16 || psw2.length() > 16 || !psw.equals(psw2)) {
            ToastUtils.showShort("请输入正确格式的密码");
        } else {
            // The code field is only checked for presence; registerApi receives just the phone and
            // the password.
            registerApi(mobile, psw);
        }
    }

    // Resets the password of the given account
    private void registerApi(String mobile, String pwd) {
        loginApi.showLoading();
        loginApi.forget(mobile, pwd, new RxView() {
            @Override
            public void onResponse(boolean isSuccess, BussData data, String msg) {
                loginApi.dismissLoading();
                if (isSuccess) {
                    ToastUtils.showShort("重置成功");
                    finish();
                }

            }
        });

    }

    /**
     * True from the start of a countdown until onComplete; while it is set, taps on the get-code
     * button are ignored.
     */
    private boolean isGetCode;

    @OnClick(R.id.tv_get_code)
    void getCodeClick() {
        if (isGetCode) return;
        String mobile = et_phone.getText().toString();
        if (!TextUtils.isEmpty(mobile))
            sendCodeApi(mobile);
        else
            ToastUtils.showShort("请输入手机号");

    }

    private void interval() {
        isGetCode = true;
        RxJavaUtils.interval(60, 1, observer);
    }

    /**
     * Receives the countdown ticks; onNext shows the emitted value plus one, so a tick of 0 reads
     * as 1s.
     */
    private Observer<Long> observer = new Observer<Long>() {
        @Override
        public void onSubscribe(Disposable d) {
            // Kept so onDestroy can stop the countdown before it writes to a destroyed view.
            disposable = d;
        }

        @Override
        public void onNext(Long aLong) {
            tv_get_code.setText("重新获取" + (aLong + 1)+"s");
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {
            tv_get_code.setText("获取验证码");
            isGetCode = false;
        }
    };

    private void sendCodeApi(String mobile) {
        loginApi.showLoading();
        loginApi.sendCodeApi(mobile, "resetpassword", new RxView() {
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

    private Disposable disposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no countdown was ever started.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
