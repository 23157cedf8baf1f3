/*
 * Shows the incoming points records (the "in" operation) as a list that only grows, loading
 * further pages when the user scrolls to the end. There is no pull-down refresh: every successful
 * response is appended. The page index is raised before each load-more and lowered again if that
 * load fails. Tapping a record opens its detail screen with the record id and type 0.
 */
package com.ym.yimin.ui.activity.my.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.IntegralChangeBean;
import com.ym.yimin.net.body.IntegralChangeBody;
import com.ym.yimin.ui.activity.base.BaseFragment;
import com.ym.yimin.ui.activity.my.adapter.TakeRecordAdapter;
import com.ym.yimin.ui.activity.my.integral.IntegralDetailUI;
import com.ym.yimin.ui.model.EmptyManager;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.RefreshFooterView;

import java.util.ArrayList;

public class TakeRecordFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)  RecyclerView rv_list;

    TakeRecordAdapter adapter;
    MyApi api;
    IntegralChangeBody body;

    @Override
    protected void initVariables() {
        api = new MyApi(mActivity);
        body = new IntegralChangeBody();
        // Fixes the query to the "in" operation for the life of the fragment.
        body.operate = "in";
        adapter = new TakeRecordAdapter();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_take_record;
    }

    @Override
    protected void initViews() {
        rv_list.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_list.addItemDecoration(new SpacesItemDecoration(R.dimen.y30, -1));
        rv_list.setAdapter(adapter);

        adapter.setOnLoadMoreListener(this, rv_list);
        adapter.setLoadMoreView(new RefreshFooterView());

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The id is read from the adapter's data list and passed on as a string.
                bundle.putString("id", String.valueOf(TakeRecordFragment.this.adapter.getData().get(position).getId()));
                bundle.putInt("type", 0);
                startActivityClass(bundle, IntegralDetailUI.class);
            }
        });
    }

    @Override
    protected void loadData() {
        // The first load uses whatever page index the body starts with; only load-more changes it.
        getData();
    }

    /**
     * 积分明细列表
     */
    public void getData() {
        api.integralChange(body, new RxView<ArrayList<IntegralChangeBean>>() {

            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<IntegralChangeBean>> data, String msg) {
                if (isSuccess) {
                    // Every successful response is appended, and nothing here clears earlier rows.
                    adapter.addData(data.getBussData());
                    if (body.getPageIndex() >= data.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // Rolls back the increment from onLoadMoreRequested only while a load-more is
                    // in progress; for example, a failed page 3 returns the index to 2, and the
                    // retry raises it to 3 again.
                    if (adapter.isLoading()) {
                        body.setPageIndex(body.getPageIndex() - 1);
                    }
                    adapter.loadMoreFail();
                }
                EmptyManager.setEmptyView(rv_list,R.mipmap.wodejifen);
            }
        });
    }


    @Override
    public void onLoadMoreRequested() {
        // Raised before the request so that getData asks for the next page.
        body.setPageIndex(body.getPageIndex() + 1);
        getData();
    }
}
