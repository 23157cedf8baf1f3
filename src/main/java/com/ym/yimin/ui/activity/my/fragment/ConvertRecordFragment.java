/*
 * Lists the user's points records whose operate value is "out", one page at a time. initViews sets
 * up the list, the load-more footer and item clicks, then calls getData for the first page.
 * onLoadMoreRequested advances the body's page index before calling getData for each later page.
 * Each response appends its rows, then ends or completes loading by comparing the index with the
 * page count.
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
import com.ym.yimin.ui.activity.my.adapter.ConvertRecordAdapter;
import com.ym.yimin.ui.activity.my.integral.IntegralDetailUI;
import com.ym.yimin.ui.model.EmptyManager;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.RefreshFooterView;

import java.util.ArrayList;
import java.util.List;

public class ConvertRecordFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    MyApi api;
    ConvertRecordAdapter adapter;
    /**
     * The body carries the page index that getData and onLoadMoreRequested share. Its operate
     * value is fixed at "out".
     */
    IntegralChangeBody body;
    List<IntegralChangeBean> list;

    @Override
    protected void initVariables() {
        api = new MyApi(mActivity);
        body = new IntegralChangeBody();
        body.operate = "out";
        list = new ArrayList<>();
        adapter = new ConvertRecordAdapter();

    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_convert_record;
    }

    @Override
    protected void initViews() {
        rv_list.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_list.addItemDecoration(new SpacesItemDecoration(R.dimen.y58, -1));
        rv_list.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, rv_list);
        adapter.setLoadMoreView(new RefreshFooterView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the row through ConvertRecordFragment.this because the callback's
                // parameter hides the adapter field. The id is sent together with type 0.
                bundle.putString("id", String.valueOf(ConvertRecordFragment.this.adapter.getData().get(position).getId()));
                bundle.putInt("type", 0);
                startActivityClass(bundle, IntegralDetailUI.class);
            }
        });
        getData();
    }

    public void getData() {
        api.integralChange(body, new RxView<ArrayList<IntegralChangeBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<IntegralChangeBean>> data, String msg) {
                if (isSuccess) {
                    // Rows are always appended, even for the first page; nothing here replaces the
                    // adapter's data.
                    adapter.addData(data.getBussData());
                    // With a page count of 3, pages 1 and 2 call loadMoreComplete and page 3 calls
                    // loadMoreEnd, which stops further load-more requests.
                    if (body.getPageIndex() >= data.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else if (adapter.isLoading()) {
                    // Only a failed load-more steps the index back, so the next request retries
                    // the same page. A failed first load changes nothing here.
                    body.setPageIndex(body.getPageIndex() - 1);
                    adapter.loadMoreFail();
                }
                // This runs after success and after failure.
                EmptyManager.setEmptyView(rv_list, R.mipmap.wodejifen);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The index is advanced before the request because getData reads it from the body.
        body.setPageIndex(body.getPageIndex() + 1);
        getData();
    }
}
