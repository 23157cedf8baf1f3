/*
 * Shows the reset-login-password form: it sets up the title bar and binds the phone, code and two
 * password fields, with handlers for the get-code and reset taps.
 */
package com.ym.yimin.ui.activity.my;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.utils.BarUtils;

public class ResetPwdUI extends BaseActivity {
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;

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

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_reset_pwd;
    }

    @Override
    protected void initViews() {
        // The title bar container and this activity are passed to BarUtils to pad for the status
        // bar, a step the other screens here skip.
        BarUtils.setStatusBarPaddingTop(titleBarLin,this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("重置登录密码");
    }

    @OnClick(R.id.tv_get_code)
    void getCodeClick(){

    }

    @OnClick(R.id.tv_reset)
    void resetClick(){

    }
}
