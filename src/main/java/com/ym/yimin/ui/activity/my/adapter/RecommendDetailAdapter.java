/*
 * Shows each recommended project's name above a horizontal list of its progress entries, filled by
 * a new WorkProjectItemAdatper per row. The item's currentprogress is passed to that adapter
 * through its step field.
 */
package com.ym.yimin.ui.activity.my.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.ReCommendDetailBean;

public class RecommendDetailAdapter extends BaseQuickAdapter<ReCommendDetailBean,BaseViewHolder> {
    public RecommendDetailAdapter() {
        super(R.layout.item_recommend_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReCommendDetailBean item) {

        helper.setText(R.id.tv_name,item.getProjectName());
        WorkProjectItemAdatper workProjectItemAdatper=new WorkProjectItemAdatper();

        RecyclerView rv_item = helper.getView(R.id.rv_item);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_item.setLayoutManager(manager);

        rv_item.setAdapter(workProjectItemAdatper);

        // Assigned before setNewData, so the refresh that call triggers already sees this item's
        // value.
        workProjectItemAdatper.step = item.getCurrentprogress();

        workProjectItemAdatper.setNewData(item.getProgresss());

    }
}
