/*
 * Shows each saved address with its consignee, phone and address text, and exposes the edit and
 * delete icons as child click targets for the hosting screen.
 */
package com.ym.yimin.ui.activity.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.AddressBean;

public class MyAddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public MyAddressAdapter() {
        super(R.layout.item_my_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.name_tv, item.getConsignee());
        // setGone shows mr_tv only for the default address and removes it from layout otherwise,
        // which also resets recycled rows.
        if (item.isIsdefault()) {
            helper.setGone(R.id.mr_tv, true);
        } else {
            helper.setGone(R.id.mr_tv, false);
        }
        helper.setText(R.id.phone_tv, item.getMobile());
        helper.setText(R.id.address_tv, item.getStr());

        helper.addOnClickListener(R.id.bj_img).addOnClickListener(R.id.delete_img);

    }
}
