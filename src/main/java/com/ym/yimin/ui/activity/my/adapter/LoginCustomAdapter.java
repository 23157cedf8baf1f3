/*
 * Binds each LoginCustomBean into an item_login_custom row, showing only its name in tv_name.
 */
package com.ym.yimin.ui.activity.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.LoginCustomBean;

public class LoginCustomAdapter  extends BaseQuickAdapter<LoginCustomBean, BaseViewHolder> {

    public LoginCustomAdapter() {
        super(R.layout.item_login_custom);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginCustomBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
