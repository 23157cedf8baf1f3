package com.ym.yimin.ui.activity.home.fragment;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.body.AboutWeSelfBody;
import com.ym.yimin.ui.activity.base.BaseFragment;
import com.ym.yimin.utils.RegexUtils;
import com.ym.yimin.utils.ToastUtils;

/**
 * 精英自荐：表单由关于我们页面标题栏的提交按钮发出（app/recommend/add）
 */
public class AboutWeSelfFragment extends BaseFragment {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_remark)
    EditText etRemark;

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_about_we_self;
    }

    @Override
    protected void initViews() {

    }

    public void submit() {
        AboutWeSelfBody body = new AboutWeSelfBody();
        body.setName(etName.getText().toString().trim());
        body.setMobile(etPhone.getText().toString().trim());
        body.setEmail(etEmail.getText().toString().trim());
        body.setContent(etRemark.getText().toString().trim());
        if (TextUtils.isEmpty(body.getName())) {
            ToastUtils.showShort("请输入姓名");
        } else if (!RegexUtils.isMobileSimple(body.getMobile())) {
            ToastUtils.showShort("请输入正确的手机号");
        } else if (!TextUtils.isEmpty(body.getEmail()) && !RegexUtils.isEmail(body.getEmail())) {
            ToastUtils.showShort("请输入正确的邮箱");
        } else if (TextUtils.isEmpty(body.getContent())) {
            ToastUtils.showShort("请输入自荐内容");
        } else {
            final HomeApi homeApi = new HomeApi(mActivity);
            homeApi.showLoading();
            homeApi.aboutWeSelfApi(body, new RxView() {
                @Override
                public void onResponse(boolean isSuccess, BussData data, String msg) {
                    homeApi.dismissLoading();
                    if (isSuccess) {
                        ToastUtils.showShort("提交成功");
                        etName.setText("");
                        etPhone.setText("");
                        etEmail.setText("");
                        etRemark.setText("");
                    }
                }
            });
        }
    }
}
