/*
 * Collects optional profile details after registration and tells the caller whether a background
 * login with the new account succeeded. On start it reads the registration body from the intent,
 * fills the phone field and logs in with the registered mobile and password; only that login
 * callback sets loginSuccess. The user then either submits the form, which validates the input and
 * sends an update through MyApi, or taps skip. Both paths set RESULT_OK with loginSuccess under
 * the key "loginSuccess" and finish the activity.
 */
package com.ym.yimin.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.LoginApi;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.body.RegisterBody;
import com.ym.yimin.net.body.UpdateInfoBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.RegexUtils;
import com.ym.yimin.utils.SharedPreferencesUtils;
import com.ym.yimin.utils.ToastUtils;

public class PerfectDataActivity extends BaseActivity {
    /**
     * Stays false until the login callback reports success, so leaving before that callback
     * arrives reports false.
     */
    private boolean loginSuccess = false;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_right_tv)
    TextView titleBarRightTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.nick_name_edit)
    EditText nickNameEdit;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.wx_edit)
    EditText wxEdit;
    @BindView(R.id.email_edit)
    EditText emailEdit;
    @BindView(R.id.tag_edit)
    EditText tagEdit;
    MyApi myApi;
    LoginApi loginApi;
    /**
     * Registration details passed in as the "data" extra; required, since initViews calls
     * getMobile on it and would throw on null.
     */
    RegisterBody data;
    /**
     * Reused across submit attempts and reset only after a successful update, so a value set on an
     * earlier attempt stays set.
     */
    UpdateInfoBody body;

    @Override
    protected void initVariables() {
        myApi = new MyApi(this);
        loginApi = new LoginApi(this);
        data = (RegisterBody) getIntent().getSerializableExtra("data");
        body = new UpdateInfoBody();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_perfect_data;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, PerfectDataActivity.this);
        titleBarRightTv.setTextColor(Color.parseColor("#2585F8"));
        titleBarRightTv.setVisibility(View.VISIBLE);
        titleBarCenterTv.setText("完善资料");
        titleBarRightTv.setText("跳过");
        phoneEdit.setText(data.getMobile());
        // The login runs in the background while the user edits; its outcome only feeds the
        // loginSuccess flag returned on exit.
        login(data.getMobile(), data.getPassword());
    }

    @OnClick(R.id.ok_tv)
    public void okClick() {
        String nickName = nickNameEdit.getText().toString().trim();
        String name = nameEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        String wx = wxEdit.getText().toString().trim();
        String mail = emailEdit.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.showShort("请输入昵称");
        } else if (phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
        } else if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
        } else {
            // Email, weixin id and real name are optional and copied only when non-empty; the
            // nickname is always set.
            if (!TextUtils.isEmpty(mail)) {
                body.setEmail(mail);
            }
            if (!TextUtils.isEmpty(wx)) {
                body.setWeixin(wx);
            }
            if (!TextUtils.isEmpty(name)) {
                body.setUsername(name);
            }
            body.setNickname(nickName);
            update();
        }
    }

    void update() {
        myApi.showLoading();
        myApi.updateInfo(body, new RxView() {
            @Override
            public void onResponse(boolean isSuccess, BussData data, String msg) {
                myApi.dismissLoading();
                if (isSuccess) {
                    body.reset();
                    ToastUtils.showShort("注册成功");
                }
                // The result is sent whether or not the update succeeded, so a failed update still
                // closes the screen.
                Intent intent = new Intent();
                intent.putExtra("loginSuccess", loginSuccess);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.title_bar_right_tv)
    void jumpOver() {
        Intent intent = new Intent();
        intent.putExtra("loginSuccess", loginSuccess);
        setResult(RESULT_OK, intent);
        finish();
    }

    void login(String mobile, String pwd) {
        loginApi.login(mobile, pwd, new RxView<String>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<String> data, String msg) {
                if (isSuccess) {
                    SharedPreferencesUtils.setParam("pwd", "");
                    SharedPreferencesUtils.setParam("userPhone", mobile);
                    // The session id is the string carried in the response's bussData.
                    SharedPreferencesUtils.setParam("sessionId", data.getBussData());
                    loginSuccess = true;
                } else {
                    loginSuccess = false;
                }
            }
        });
    }
}
