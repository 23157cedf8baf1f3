/*
 * Renders a CRM contact list grouped under section headers. Type 1 rows are Crm2TitleBean headers
 * showing an initial in the mail-list title layout. Type 2 rows are Crm2Bean contacts in item_crm
 * with name, phone and a blue 沟通日志 button that reports taps to the item-child click listener. Each
 * row's getItemType must match the class it is cast to.
 */
package com.ym.yimin.ui.activity.my.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.Crm2Bean;
import com.ym.yimin.net.bean.Crm2TitleBean;

import java.util.List;

public class Crm2Adapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public Crm2Adapter(List<MultiItemEntity> data) {
        super(data);
        // Type 1 maps to the header layout and type 2 to the contact layout, matching the casts in
        // convert.
        addItemType(1, R.layout.item_mail_list_title);
        addItemType(2, R.layout.item_crm);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                Crm2TitleBean titleBean = (Crm2TitleBean) item;
                helper.setText(R.id.title_tv, titleBean.getInitial());
                break;
            case 2:
                Crm2Bean itemBean = (Crm2Bean) item;
                helper.setText(R.id.tv_name, itemBean.getName());
                helper.setText(R.id.tv_phone, itemBean.getMobile());
                helper.setText(R.id.tv_info, "沟通日志");
                helper.setTextColor(R.id.tv_info, mContext.getResources().getColor(R.color.colorBlue));
                helper.addOnClickListener(R.id.tv_info);
                break;
        }
    }
}
