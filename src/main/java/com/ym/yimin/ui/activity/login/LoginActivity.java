/*
 * Runs a screen with a phone login tab, a phone registration tab and third-party sign-in through
 * WeChat, QQ and Weibo. Selecting a tab calls showLogin, which switches field visibility and sets
 * the button text that submit later reads to choose between login and registration. Registration
 * needs a code from sendCodeApi, which stores the code the server returns and starts a countdown
 * that blocks repeat requests through isGetCode. When a third-party login returns no session,
 * registerType and openId are set and BindUserUI is started for a result, which onActivityResult
 * turns into finish or a return to the login tab.
 */
package com.ym.yimin.ui.activity.login;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.qq.tencent.Tencent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ym.yimin.R;
import com.ym.yimin.app.MyApplication;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.LoginApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.CommonTabBean;
import com.ym.yimin.net.bean.WxLoginBean;
import com.ym.yimin.net.body.RegisterBody;
import com.ym.yimin.ui.activity.DetailsWebActivity;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.utils.RegexUtils;
import com.ym.yimin.utils.RxJavaUtils;
import com.ym.yimin.utils.SharedPreferencesUtils;
import com.ym.yimin.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

public class LoginActivity extends BaseActivity implements TextWatcher{

    @BindView(R.id.stl_type)
    CommonTabLayout stl_type;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.tv_forget)
    TextView tv_forget;
    @BindView(R.id.tv_invite)
    TextView tv_invite;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.iv_clear_pwd)
    ImageView iv_clear_pwd;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.et_invite)
    EditText et_invite;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_set_pwd)
    EditText et_set_pwd;
    @BindView(R.id.et_set_pwd2)
    EditText et_set_pwd2;
    @BindView(R.id.agree_tv)
    TextView agreeTv;
    @BindView(R.id.agree_ll)
    LinearLayout agree_ll;

    /**
     * Request code used when starting both PerfectDataActivity and BindUserUI; onActivityResult
     * reacts only to results carrying it.
     */
    public static  final int registerResuleCode=1;
    private String[] tabTitles = {"登录", "注册"};

    /**
     * True from the start of the countdown until its onComplete, so getCodeClick sends no second
     * request while it runs.
     */
    private boolean isGetCode;
    /**
     * Verification code returned by the server in sendCodeApi; it stays empty until a send
     * succeeds.
     */
    String code = "";
    LoginApi loginApi;
    public Tencent mTencent;
    /**
     * Set in initVariables and cleared in onDestroy, so the static field points at the live
     * instance or is null.
     */
    public static LoginActivity ac=null;
    /**
     * Third-party identifier recorded when a QQ, Weibo or WeChat login finds no bound account;
     * goPrefect resets it.
     */
    String openId = "";

    @Override
    protected void initVariables() {
        ac=this;
        loginApi = new LoginApi(this);
        // Creates the QQ instance only once per activity instance.
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        }
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        initTab();
        // Only the login password field is watched; afterTextChanged uses it to show or hide the
        // clear button.
        et_pwd.addTextChangedListener(this);
        agreeTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @OnClick(R.id.agree_tv)
    void xiyiClick(){
        // Opens the agreement page in DetailsWebActivity, passing type 10 and the page URL in the
        // bundle.
        Bundle bundle=new Bundle();
        bundle.putInt("type", 10);
        bundle.putString("register_url","https://app.example/sys/static/agreement/agreement.html");
        startActivityClass(bundle, DetailsWebActivity.class);
    }

    private void initTab() {
        // One entry per title; the order of tabTitles gives tab positions 0 and 1, which the
        // listener maps to showLogin.
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        for (String title : tabTitles) {
            tabList.add(new CommonTabBean(title, 0, 0));
        }
        stl_type.setTabData(tabList);
        stl_type.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 shows login; any other position shows registration.
                if (position == 0) {
                    showLogin(0);
                } else {
                    showLogin(1);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Type 0 shows the login fields; any other value shows the registration fields. The tab is set
     * too, so calls from code keep the tab in step, and the button text set here is what submit
     * compares against.
     */
    public void showLogin(int type) {
        if (type == 0) {
            stl_type.setCurrentTab(0);
            tv_login.setText("登录");
            et_pwd.setVisibility(View.VISIBLE);
            tv_forget.setVisibility(View.VISIBLE);
            agree_ll.setVisibility(View.GONE);
            et_code.setVisibility(View.GONE);
            tv_get_code.setVisibility(View.GONE);
            et_set_pwd.setVisibility(View.GONE);
            et_set_pwd2.setVisibility(View.GONE);
            et_invite.setVisibility(View.GONE);
            tv_invite.setVisibility(View.GONE);
        } else {
            stl_type.setCurrentTab(1);
            tv_login.setText("注册");
            et_pwd.setVisibility(View.GONE);
            tv_forget.setVisibility(View.GONE);
            agree_ll.setVisibility(View.VISIBLE);
            et_code.setVisibility(View.VISIBLE);
            tv_get_code.setVisibility(View.VISIBLE);
            et_set_pwd.setVisibility(View.VISIBLE);
            et_set_pwd2.setVisibility(View.VISIBLE);
            et_invite.setVisibility(View.VISIBLE);
            tv_invite.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes the registration body to PerfectDataActivity with a type string taken from
     * registerType (1 qq, 2 wx, 3 wb, 0 none). Resetting openId and registerType afterwards keeps
     * a later phone registration from carrying an earlier third-party type.
     */
    public void goPrefect(RegisterBody body){
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", body);
        if (registerType == 1) {
            bundle.putString("type", "qq");
        }
        if (registerType == 2) {
            bundle.putString("type", "wx");
        }
        if (registerType == 3) {
            bundle.putString("type", "wb");
        }
        startActivityClass(bundle, PerfectDataActivity.class,registerResuleCode);
        openId = "";
        registerType=0;
    }

    @OnClick(R.id.iv_clear_pwd)
    void clearPwdClick() {
        et_pwd.setText("");
    }

    @OnClick(R.id.tv_get_code)
    void getCodeClick() {
        if (!isGetCode) {
            String phone = et_phone.getText().toString();
            // A request is sent only for a phone that passes RegexUtils.isMobileSimple.
            if (RegexUtils.isMobileSimple(phone)) {
                sendCodeApi(phone);
            } else {
                ToastUtils.showShort("请输入正确的手机号");
            }
        }
    }

    @OnClick(R.id.tv_login)
    void submit() {
        // The button text set by showLogin(0) selects the login branch; any other text falls
        // through to registration.
        if ("登录".equals(tv_login.getText().toString().trim())) {
            String phone = et_phone.getText().toString().trim();
            String pwd = et_pwd.getText().toString().trim();
            // Login checks only that the trimmed phone has 11 characters.
            if (phone.length() != 11) {
                ToastUtils.showShort("请输入正确的手机号");
            } else if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showShort("请输入密码");
            } else {
                login(phone, pwd);
            }
        } else {
            // Registration reads untrimmed text, so a phone with a trailing space has 12
            // characters and is rejected below.
            String phone = et_phone.getText().toString();
            String code = et_code.getText().toString();
            String pwd = et_set_pwd.getText().toString();
            String againPwd = et_set_pwd2.getText().toString();
            String invite = et_invite.getText().toString();
            if (phone.length() != 11) {
                ToastUtils.showShort("请输入正确的手机号");
            } else if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入验证码");
            } else if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(againPwd) || pwd.length() < 6 || againPwd.length() < 6 || againPwd.length() > 16|| againPwd.length() > 16  || !pwd.equals(againPwd)) {
                ToastUtils.showShort("请输入正确格式的密码");
            } else {
                // compare with the code returned by sendCodeApi
                if (!this.code.equals(code)) {
                    // An empty typed code was rejected above, so before any send has succeeded the
                    // stored code is empty and every typed code lands here.
                    ToastUtils.showShort("验证码错误");
                } else {
                    register(phone, pwd, invite);
                }
            }
        }
    }

    @OnClick(R.id.tv_forget)
    void forgetClick() {
        // Forgotten passwords are handled by RegisterActivity.
        startActivityClass(RegisterActivity.class);
    }

    @OnClick(R.id.wx_iv)
    void wxClick() {
        // Sends a WeChat authorization request with userinfo scope through the app-wide API
        // object; this method does not handle the reply, and wxLogin takes the code from its
        // caller.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        MyApplication.iwxapi.sendReq(req);
    }

    @OnClick(R.id.qq_iv)
    void qqClick() {
        // QQ and Weibo both report to authListener, which chooses the server login by platform.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
    }

    @OnClick(R.id.wb_iv)
    void wbClick() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reacts only while the password field has focus, hiding the clear button once the text is
        // empty.
        if (et_pwd.hasFocus()) {
            if (editable.toString().length() > 0) {
                iv_clear_pwd.setVisibility(View.VISIBLE);
            } else {
                iv_clear_pwd.setVisibility(View.GONE);
            }
        }
    }

    /**
     * On success, clears the stored "pwd" value, saves the phone and the session id from the
     * response, and closes the screen; on failure it only removes the loading indicator.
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

    /**
     * Held in a field so the asynchronous callbacks pass the same body to goPrefect.
     */
    private RegisterBody registerBody;

    /**
     * With no invite code, registration runs at once. With one, isInvite must succeed first, and
     * the loading indicator stays up across both calls until the inner callback or the failure
     * branch dismisses it.
     */
    void register(String phone, String pwd, String invite) {
        registerBody=new RegisterBody();
        registerBody.setMobile(phone);
        registerBody.setPassword(pwd);
        // The social parent id is set only for a non-empty invite code.
        if (!TextUtils.isEmpty(invite)) {
            registerBody.setSocialParentId(invite);
        }
        if (TextUtils.isEmpty(invite)) {
            loginApi.showLoading();
            loginApi.registerApi(registerBody, new RxView<String>() {
                @Override
                public void onResponse(boolean success, BussData<String> data, String errorMsg) {
                    loginApi.dismissLoading();
                    if (success) {
                        SharedPreferencesUtils.setParam("userPhone", phone);
                        SharedPreferencesUtils.setParam("sessionId", data.getBussData());
                        goPrefect(registerBody);
                    }
                }
            });
        } else {
            loginApi.showLoading();
            // check the invite code before registering
            loginApi.isInvite(invite,new RxView() {
                @Override
                public void onResponse(boolean success, BussData data, String errorMsg) {
                    if(success){
                        loginApi.registerApi(registerBody, new RxView<String>() {
                            @Override
                            public void onResponse(boolean success, BussData<String> data, String errorMsg) {
                                loginApi.dismissLoading();
                                if (success) {
                                    SharedPreferencesUtils.setParam("userPhone", phone);
                                    SharedPreferencesUtils.setParam("sessionId", data.getBussData());
                                    goPrefect(registerBody);
                                }
                            }
                        });
                    }else{
                        loginApi.dismissLoading();
                    }
                }
            });
        }
    }


    /**
     * A session id in the response means the QQ account is bound: it is stored and the screen
     * closes. An empty session marks registerType 1, keeps openId, switches to the registration
     * tab and starts BindUserUI with the openid, a fixed password and type "qq".
     */
    public void qqLogin(final String openId) {
        loginApi.showLoading();
        loginApi.qqLogin(openId, new RxView<WxLoginBean>() {
            @Override
            public void onResponse(boolean success, BussData<WxLoginBean> data, String errorMsg) {
                loginApi.dismissLoading();
                if (success) {
                    if (!TextUtils.isEmpty(data.getBussData().sessionId)) {
                        SharedPreferencesUtils.setParam("sessionId", data.getBussData().sessionId);
                        finish();
                    } else {
                        registerType = 1;
                        LoginActivity.this.openId = openId;
                        LoginActivity.this.showLogin(1);
                        RegisterBody body = new RegisterBody();
                        body.setOpenid(openId);
                        body.setPassword("123456");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", body);
                        bundle.putString("type", "qq");
                        startActivityClass(bundle, BindUserUI.class,registerResuleCode);
                    }
                }
            }
        });
    }

    /**
     * Same flow as qqLogin with registerType 3; BindUserUI receives type "weibo", while goPrefect
     * sends "wb" for the same registerType.
     */
    public void weiboLogin(final String openId) {
        loginApi.showLoading();
        loginApi.weiboLogin(openId, new RxView<WxLoginBean>() {
            @Override
            public void onResponse(boolean success, BussData<WxLoginBean> data, String errorMsg) {
                loginApi.dismissLoading();
                if (success) {
                    if (!TextUtils.isEmpty(data.getBussData().sessionId)) {
                        SharedPreferencesUtils.setParam("sessionId", data.getBussData().sessionId);
                        finish();
                    } else {
                        registerType = 3;
                        LoginActivity.this.openId = openId;
                        LoginActivity.this.showLogin(1);
                        RegisterBody body = new RegisterBody();
                        body.setOpenid(openId);
                        body.setPassword("123456");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", body);
                        bundle.putString("type", "weibo");
                        startActivityClass(bundle, BindUserUI.class,registerResuleCode);
                    }
                }
            }
        });
    }

    /**
     * Cleared while a WeChat login request is pending so a repeat call is ignored; the callback
     * sets it again.
     */
    boolean goWxLogin=true;

    public void wxLogin(String code) {
        if(goWxLogin){
            goWxLogin=false;
            loginApi.showLoading();
            loginApi.wxLogin(code, new RxView<WxLoginBean>() {
                @Override
                public void onResponse(boolean success, BussData<WxLoginBean> data, String errorMsg) {
                    loginApi.dismissLoading();
                    goWxLogin=true;
                    if (success) {
                        if (!TextUtils.isEmpty(data.getBussData().sessionId)) {
                            SharedPreferencesUtils.setParam("sessionId", data.getBussData().sessionId);
                            finish();
                        } else {
                            registerType = 2;
                            // Here openId stores the code passed in, while the body below takes
                            // the openid from the server response.
                            LoginActivity.this.openId = code;
                            LoginActivity.this.showLogin(1);

                            RegisterBody body = new RegisterBody();
                            body.setOpenid(data.getBussData().openid);
                            body.setPassword("123456");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", body);
                            bundle.putString("type", "wx");
                            startActivityClass(bundle, BindUserUI.class,registerResuleCode);
                        }
                    }
                }
            });
        }

    }

    /**
     * Requests a code for the "register" purpose; on success it starts the countdown and keeps the
     * returned code for submit to compare.
     */
    private void sendCodeApi(String phone) {
        loginApi.showLoading();
        loginApi.sendCodeApi(phone, "register", new RxView<String>() {
            @Override
            public void onResponse(boolean success, BussData<String> data, String errorMsg) {
                loginApi.dismissLoading();
                if (success) {
                    ToastUtils.showShort("发送验证码成功");
                    interval();
                    code = data.getBussData();
                }
            }
        });
    }

    private void interval() {
        // Set before the countdown starts so further clicks are blocked at once.
        isGetCode = true;
        RxJavaUtils.interval(60, 1L, observer);
    }

    /**
     * Captured in onSubscribe so onDestroy can stop a running countdown.
     */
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
            // Restores the button label and allows a new request.
            tv_get_code.setText("获取验证码");
            isGetCode = false;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ac=null;
        // Disposing stops countdown ticks from updating views after the activity is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Logger.e(share_media.toString());
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
            loginApi.dismissLoading();
            // The "uid" entry of the platform data is used as the account identifier for the
            // server login.
            String unionid = map.get("uid");
            Logger.e(unionid+"  "+map.get("name")+"  "+map.get("gender")+"  "+map.get("iconurl"));
            // Only QQ and Weibo are dispatched; other platforms end here with the loading
            // indicator dismissed.
            if (share_media == SHARE_MEDIA.QQ) {
                qqLogin(unionid);
            } else if (share_media == SHARE_MEDIA.SINA) {
                weiboLogin(unionid);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            Logger.e(share_media.toString());
            loginApi.dismissLoading();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            Logger.e(share_media.toString());
            loginApi.dismissLoading();
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Every result is forwarded to UMShareAPI, since QQ and Weibo authorization complete
        // through it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, result);
        // Only an OK result for registerResuleCode with a non-null intent counts: loginSuccess
        // true closes the screen, false or missing returns to the login tab.
        if(resultCode==RESULT_OK&&requestCode==registerResuleCode){
            if(result!=null){
                boolean loginSuccess=result.getBooleanExtra("loginSuccess",false);
                if(loginSuccess){
                    finish();
                }else{
                    showLogin(0);
                }
            }
        }
    }

    /**
     * Third-party origin of a pending registration: 0 none, 1 QQ, 2 WeChat, 3 Weibo, as set by the
     * login callbacks and read by goPrefect.
     */
    int registerType = 0;

}
