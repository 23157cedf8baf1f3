/*
 * Shows a list of title and content pairs from WorkProjectItemBean, using title as the hint label
 * and content as the value.
 */
package com.ym.yimin.ui.activity.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.WorkProjectItemBean;

public class WorkProjectInfoAdapter extends BaseQuickAdapter<WorkProjectItemBean, BaseViewHolder> {
    public WorkProjectInfoAdapter() {
        super(R.layout.item_work_project_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkProjectItemBean item) {
        helper.setText(R.id.tv_name_hint,item.title);
        helper.setText(R.id.tv_name,item.content);
    }
}
