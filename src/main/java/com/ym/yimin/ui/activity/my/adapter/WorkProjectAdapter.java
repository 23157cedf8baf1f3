/*
 * Lists work projects, each row showing the project name above a horizontal strip of progress
 * steps. The strip is drawn by a WorkProjectItemAdatper given the project's step labels and its
 * current progress index.
 */
package com.ym.yimin.ui.activity.my.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.WorkProjectBean;

public class WorkProjectAdapter extends BaseQuickAdapter<WorkProjectBean, BaseViewHolder> {
    public WorkProjectAdapter() {
        super(R.layout.item_word_project);
    }


    @Override
    protected void convert(BaseViewHolder helper,  WorkProjectBean item) {

        helper.setText(R.id.tv_name,item.getProjectName());


        // A new inner adapter is made on every bind, so each row's step value stays separate even
        // when views are recycled.
        WorkProjectItemAdatper adatper=new WorkProjectItemAdatper();
        RecyclerView rv_item = helper.getView(R.id.rv_item);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_item.setLayoutManager(linearLayoutManager);
        rv_item.setAdapter(adatper);

        // step is set before setNewData so that the child rows bound after the data refresh read
        // this project's progress and not the default 0.
        adatper.step =item.getCurrentprogress();

        adatper.setNewData(item.getProgresss());
    }

}
