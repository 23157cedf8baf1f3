/*
 * Links a QQ, WeChat or Weibo login, whose openid arrives in the "data" RegisterBody extra, to a
 * phone account. The user requests a verification code, which starts a countdown on the code
 * button. Submitting checks the typed code against the one the server returned for that same
 * phone, then asks the server whether the phone is registered. A registered phone is bound with
 * its password, the session id is stored and the activity finishes with RESULT_OK. Otherwise an
 * optional invite code is validated, the account is registered and PerfectDataActivity opens, and
 * its OK result is passed back to this activity's caller.
 */
package com.ym.yimin.ui.activity.login;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.LoginApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.body.RegisterBody;
import com.ym.yimin.ui.activity.DetailsWebActivity;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.RxJavaUtils;
import com.ym.yimin.utils.SharedPreferencesUtils;
import com.ym.yimin.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BindUserUI extends BaseActivity {

    /**
     * Request code for PerfectDataActivity; onActivityResult only forwards a result that carries
     * this code.
     */
    public static final int registerResuleCode = 0x01;

    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_right_tv)
    TextView titleBarRightTv;

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.et_invite)
    EditText et_invite;
    /**
     * code and codePhone hold the verification code from the server and the phone it was sent to,
     * and submit needs both to match. initVariables sets at most one of wxId, qqId and wbId.
     */
    String  code,wxId,qqId,wbId,type,codePhone;
    @BindView(R.id.ll_xy)
    TextView llXy;
    private Disposable disposable;
    /**
     * True while the countdown runs, so getCode ignores taps until onComplete clears it.
     */
    private boolean isGetCode;
    LoginApi api;
    RegisterBody body;
    @Override
    protected void initVariables() {
        api = new LoginApi(this);
        body = (RegisterBody) getIntent().getSerializableExtra("data");
        type = getIntent().getStringExtra("type");
        // An unrecognized or missing type leaves all three social id fields null.
        if ("qq".equals(type)){
            qqId= body.getOpenid();
        }else if ("wx".equals(type)){
            wxId= body.getOpenid();
        }else if ("weibo".equals(type)){
            wbId = body.getOpenid();
        }
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_bind_user;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("绑定账号");
        llXy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }


    @OnClick(R.id.tv_get_code)
    void getCode() {
        if (!isGetCode) {
            String phone = et_phone.getText().toString().trim();
            // Only the length is checked, so any 11-character trimmed value passes.
            if (phone.length() != 11) {
                ToastUtils.showShort("请输入正确手机号");
            } else {
                sendCodeApi(phone);
            }
        }
    }

    /**
     * 发送验证码
     */
    private void sendCodeApi(String phone) {
        api.showLoading();
        // The loading dialog is dismissed on success and on failure, but code and countdown are
        // only set up on success.
        api.sendCodeApi(phone,"binduser", new RxView<String>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<String> data, String msg) {
                api.dismissLoading();
                if (isSuccess){
                    ToastUtils.showShort("发送验证码成功");
                    interval();
                    code = data.getBussData();
                    // The phone is recorded at send time, so editing the phone field afterwards
                    // makes submit reject the code.
                    codePhone = phone;
                }
            }
        });
    }

    @OnClick(R.id.tv_submit)
    void submit() {
        String phone = et_phone.getText().toString().trim();
        String inputCode = et_code.getText().toString().trim();
        if (phone.length() != 11) {
            ToastUtils.showShort( "请输入正确手机号");
        } else if (TextUtils.isEmpty(code) || !code.equals(inputCode) || !phone.equals(codePhone)) {
            ToastUtils.showShort("请输入正确验证码");
        } else {
            isRegiester(phone);
        }
    }

    void isRegiester(String mobile){
        api.showLoading();
        api.isRegiester(mobile, new RxView<Boolean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<Boolean> data, String msg) {
                api.dismissLoading();
                if (isSuccess){
                    // A registered phone goes to bind, which logs in with its password. A new
                    // phone goes through the invite check and then registration.
                    if (data.getBussData()){ //true 手机已存在 直接绑定
                        bind();
                    }else {
                        verifyInvita();
                    }
                }
            }
        });
    }

    /**
     * 注册
     */
    void register(String mobile,String psw,String invite){
        body.setMobile(mobile);
        body.setPassword(psw);
        // With an empty invite, any SocialParentId already in the body from the intent is kept.
        if (!TextUtils.isEmpty(invite)){
            body.setSocialParentId(invite);
        }
        api.showLoading();
        api.registerApi(body, new RxView<String>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<String> data, String msg) {
                api.dismissLoading();
                if (isSuccess){
                    // body.getPassword() returns the psw set just above, so goPrefect writes the
                    // same values back into the body before passing it on.
                    goPrefect(mobile,body.getPassword(),invite);
                }
            }
        });
    }
    /**
     * 验证邀请码
     */
    void verifyInvita() {
        String phone = et_phone.getText().toString().trim();
        String psd = et_pwd.getText().toString().trim();
        String invite = et_invite.getText().toString().trim();
        if (phone.length() != 11) {
            ToastUtils.showShort("请输入正确手机号");
            return;
        }
        if (TextUtils.isEmpty(psd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // An empty invite skips the server check and registers directly.
        if (TextUtils.isEmpty(invite)) {
            register(phone,psd,invite);
            return;
        }

        api.showLoading();
        // Registration only proceeds if the server accepts the invite code; a failure just
        // dismisses the loading dialog.
        api.isInvite(invite, new RxView() {
            @Override
            public void onResponse(boolean isSuccess, BussData data, String msg) {
                api.dismissLoading();
                if (isSuccess){
                    register(phone,psd,invite);
                }
            }
        });
    }

    void bind(){
        String phone = et_phone.getText().toString().trim();
        String pwd = et_pwd.getText().toString().trim();
        if (phone.length() != 11) {
            ToastUtils.showShort("请输入正确手机号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }

        api.showLoading();
        // All three social ids are sent, and only the one chosen in initVariables is non-null.
        api.bindAccount(phone, pwd, wxId, qqId, wbId, new RxView<String>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<String> data, String msg) {
                api.dismissLoading();
                if (isSuccess){
                    // The returned session id is saved before the result is set, so the caller
                    // sees the login already stored.
                    SharedPreferencesUtils.setParam("sessionId", data.getBussData());
                    Intent intent = new Intent();
                    intent.putExtra("loginSuccess",true);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
    }
    private void interval() {
        isGetCode = true;
        // The observer receives the ticks, and onSubscribe keeps the Disposable so onDestroy can
        // stop the countdown.
        RxJavaUtils.interval(60, 1L, observer);
    }
    private Observer<Long> observer = new Observer<Long>() {
        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(Long aLong) {
            // The label shows the emitted value plus one, e.g. a tick of 59 displays 60s.
            tv_get_code.setText("重新获取" + (aLong + 1) + "s");
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {
            // Restores the button label and allows a new code request.
            tv_get_code.setText("获取验证码");
            isGetCode = false;
        }
    };

    /**
     * 跳转完善资料页
     */
    public void goPrefect(String phone, String pwd, String invitaCode) {
        body.setMobile(phone);
        body.setPassword(pwd);
        if (!TextUtils.isEmpty(invitaCode)) body.setSocialParentId(invitaCode);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", body);
        startActivityClass(bundle, PerfectDataActivity.class,registerResuleCode);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks do not update views after the activity is
        // destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes PerfectDataActivity's result intent, unchanged, to this activity's caller. Any
        // other result leaves this screen open.
        if (resultCode == RESULT_OK && requestCode==registerResuleCode){
            setResult(RESULT_OK,data);
            finish();
        }
    }

    @OnClick(R.id.ll_xy)
    void xieyi(){
        // Opens the agreement page in DetailsWebActivity, passing a type flag and the page address
        // in the bundle.
        Bundle bundle =new Bundle();
        bundle.putInt("type", 10);
        bundle.putString("register_url","https://app.example/sys/static/agreement/agreement.html");
        startActivityClass(bundle, DetailsWebActivity.class);
    }
}
