/*
 * Shows each LoginCustomDetailBean as an item_login_custom_detail_list row with only its name in
 * tv_name, and registers no click handling.
 */
package com.ym.yimin.ui.activity.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.LoginCustomDetailBean;

public class LoginCustomDetailListAdapter extends BaseQuickAdapter<LoginCustomDetailBean, BaseViewHolder> {

    public LoginCustomDetailListAdapter() {
        super(R.layout.item_login_custom_detail_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginCustomDetailBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }

}
