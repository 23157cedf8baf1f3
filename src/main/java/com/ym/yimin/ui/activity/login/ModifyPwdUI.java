/*
 * Resets a password by phone: the user asks for a code with purpose "resetpassword", enters the
 * new password twice, and sureClick checks the input before registerApi calls forget. A successful
 * reset is followed by a login with the new password, which saves the phone and session the same
 * way LoginActivity does. A countdown observer blocks repeat code requests through isGetCode and
 * is disposed in onDestroy. The typed code is checked here only for being non-empty.
 */
package com.ym.yimin.ui.activity.login;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.LoginApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.utils.RxJavaUtils;
import com.ym.yimin.utils.SharedPreferencesUtils;
import com.ym.yimin.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ModifyPwdUI extends BaseActivity{

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_set_pwd)
    EditText et_set_pwd;
    @BindView(R.id.et_set_pwd2)
    EditText et_set_pwd2;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    private boolean isGetCode;
    LoginApi loginApi;

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_modify_pwd_ui;
    }

    @Override
    protected void initVariables() {
        loginApi=new LoginApi(this);
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("修改密码");
        // Prefills the phone saved by an earlier successful login.
        if(!TextUtils.isEmpty((String) SharedPreferencesUtils.getParam("userPhone",""))){
            et_phone.setText((String) SharedPreferencesUtils.getParam("userPhone",""));
        }
    }

    @OnClick(R.id.tv_sure)
    void sureClick(){
        // Values are untrimmed, and the phone is checked only for being non-empty.
        String phone = et_phone.getText().toString();
        String code = et_code.getText().toString();
        String pwd = et_set_pwd.getText().toString();
        String againPwd = et_set_pwd2.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
        } else if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(againPwd) || pwd.length() < 6 || againPwd.length() < 6 || againPwd.length() > 16|| againPwd.length() > 16  || !pwd.equals(againPwd)) {
            ToastUtils.showShort("请输入正确格式的密码");
        } else {
            registerApi(phone,pwd);
        }
    }

    /**
     * The loading indicator stays up from forget through the following login; a failed forget
     * dismisses it here.
     */
    private void registerApi(String phone,String pwd) {
        loginApi.showLoading();
        loginApi.forget(phone, pwd, new RxView() {
            @Override
            public void onResponse(boolean success, BussData data, String errorMsg) {
                if (success) {
                    ToastUtils.showShort("修改成功");
                    login(phone,pwd);
                }else{
                    loginApi.dismissLoading();
                }
            }
        });
    }

    /**
     * On success, clears the stored "pwd" value, saves the phone and new session id, and closes
     * the screen.
     */
    void login(String phone, String pwd) {
        loginApi.showLoading();
        loginApi.login(phone, pwd, new RxView<String>() {
            @Override
            public void onResponse(boolean success, BussData<String> data, String errorMsg) {
                loginApi.dismissLoading();
                if (success) {
                    SharedPreferencesUtils.setParam("pwd", "");
                    SharedPreferencesUtils.setParam("userPhone", phone);
                    SharedPreferencesUtils.setParam("sessionId", data.getBussData());
                    finish();
                }
            }
        });
    }

    @OnClick(R.id.tv_get_code)
    void getCodeClick() {
        // isGetCode blocks a new request while the countdown runs.
        if (!isGetCode) {
            String phone = et_phone.getText().toString();
            if (!TextUtils.isEmpty(phone)) {
                sendCodeApi(phone);
            } else {
                ToastUtils.showShort("请输入手机号");
            }
        }
    }

    private void interval() {
        // Set before the countdown starts so repeat clicks are ignored at once.
        isGetCode = true;
        RxJavaUtils.interval(60, 1L, observer);
    }

    private Disposable disposable;
    private Observer<Long> observer = new Observer<Long>() {
        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(Long aLong) {
            // The label shows the tick value plus one, so tick 0 reads "1s".
            tv_get_code.setText("重新获取" + (aLong + 1) + "s");
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
            tv_get_code.setText("获取验证码");
            // Restores the label and allows a new request.
            isGetCode = false;
        }
    };

    private void sendCodeApi(String phone) {
        loginApi.showLoading();
        // No code is kept from this response; the countdown starts only on success.
        loginApi.sendCodeApi(phone, "resetpassword", new RxView() {
            @Override
            public void onResponse(boolean success, BussData data, String errorMsg) {
                loginApi.dismissLoading();
                if (success) {
                    ToastUtils.showShort("获取验证码成功");
                    interval();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates the destroyed view.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
