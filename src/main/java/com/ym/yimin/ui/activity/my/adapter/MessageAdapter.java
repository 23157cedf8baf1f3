/*
 * Fills each message-center row from a MsgCenterBean. It marks read state with a coloured dot left
 * of the title and shows the content and creation time as given.
 */
package com.ym.yimin.ui.activity.my.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hedan.textdrawablelibrary.TextViewDrawable;
import com.ym.yimin.R;
import com.ym.yimin.net.base.MsgCenterBean;

public class MessageAdapter extends BaseQuickAdapter<MsgCenterBean, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.item_my_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgCenterBean item) {
        TextViewDrawable type_tv = helper.getView(R.id.type_tv);
        TextView time_tv = helper.getView(R.id.time_tv);
        TextView des_tv = helper.getView(R.id.des_tv);
        if (item.isIsread()) {
            // The utils helper is written out in full because the imported TextViewDrawable view
            // class shares its simple name. A gray dot means read and a blue one unread, and
            // setting it in both branches resets recycled rows.
            com.ym.yimin.utils.TextViewDrawable.setDrawableLeft(type_tv,R.drawable.oval_gray_bg);
        } else {
            com.ym.yimin.utils.TextViewDrawable.setDrawableLeft(type_tv,R.drawable.oval_blue_bg);
        }
        type_tv.setText(item.getTitle());
        des_tv.setText(item.getContent());
        time_tv.setText(item.getGmtCreated());
    }
}
