/*
 * Binds a mixed contact list in which letter headers and contact rows share one RecyclerView. The
 * constructor maps view type 1 to the header layout and type 2 to the contact layout, and convert
 * fills each row according to that type.
 */
package com.ym.yimin.ui.activity.my.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.MailListItemBean;
import com.ym.yimin.net.bean.MailListTitleBean;

import java.util.List;

public class MailListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public MailListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.item_mail_list_title);
        addItemType(2, R.layout.item_mail_list_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each item's type must match its class, type 1 for MailListTitleBean and type 2 for
        // MailListItemBean, or the casts below throw ClassCastException.
        switch (helper.getItemViewType()) {
            case 1: {
                helper.setText(R.id.title_tv,((MailListTitleBean)item).getInitial());
                break;
            }
            case 2: {
                MailListItemBean itemBean = (MailListItemBean) item;
                helper.setText(R.id.name_tv,itemBean.getName());
                helper.setText(R.id.phone_tv,itemBean.getPhone());
                // Both branches are needed because recycled rows keep the previous mark;
                // setVisible(false) uses INVISIBLE, so the row keeps its space.
                if (itemBean.isSelected()){
                    helper.setVisible(R.id.select_img,true);
                } else {
                    helper.setVisible(R.id.select_img,false);
                }
                helper.addOnClickListener(R.id.message_img);
                break;
            }
            default:
                break;
        }
    }
}
