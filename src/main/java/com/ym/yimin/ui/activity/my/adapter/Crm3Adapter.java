/*
 * Renders contacts under initial-letter headers from a flat MultiItemEntity list. Type 1 rows are
 * Crm2TitleBean headers and type 2 rows are Crm2Bean entries with name, phone and a blue 沟通日志
 * button wired to the item-child click listener. Entities must report type 1 or 2 and be of the
 * class that type is cast to.
 */
package com.ym.yimin.ui.activity.my.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.Crm2Bean;
import com.ym.yimin.net.bean.Crm2TitleBean;

import java.util.List;

public class Crm3Adapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public Crm3Adapter(List<MultiItemEntity> data) {
        super(data);
        // The keys 1 and 2 tie each entity's getItemType to a layout, and must stay in step with
        // the switch in convert.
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
