/*
 * Shows a paged list of Crm1Bean rows with pull-to-refresh, load-more, a per-row accept action and
 * in-memory search. loadData starts an automatic refresh, and its onRefresh resets the page to 1
 * and calls getData. onLoadMoreRequested advances the page and calls the same method. getData
 * keeps every loaded row in list as well as in the adapter. changed filters that copy by name or
 * mobile and swaps the adapter's data, and it restores the full copy on an empty query.
 */
package com.ym.yimin.ui.activity.my.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.Crm1Bean;
import com.ym.yimin.net.body.CrmBody;
import com.ym.yimin.ui.activity.base.BaseFragment;
import com.ym.yimin.ui.activity.my.adapter.Crm1Adapter;
import com.ym.yimin.ui.activity.my.recommend.ReturnVisitUI;
import com.ym.yimin.ui.model.EmptyManager;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.RefreshFooterView;
import com.ym.yimin.ui.view.SideBar;
import com.ym.yimin.utils.ToastUtils;

import java.util.ArrayList;

public class Crm1Fragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.side_bar)
    SideBar sideBar;
    MyApi api;
    CrmBody body;
    private Crm1Adapter adapter;
    /**
     * Holds every row loaded since the last page-1 response; changed reads it as the unfiltered
     * source.
     */
    private ArrayList<Crm1Bean> list;
    /**
     * Reused by every search, which clears and refills it.
     */
    private ArrayList<Crm1Bean> searchList;
    /**
     * Counts getData calls. A response is applied only while its captured value still equals this
     * field.
     */
    private int listRequestSeq;

    @Override
    protected void initVariables() {
        api = new MyApi(mActivity);
        body = new CrmBody();
        adapter = new Crm1Adapter();
        list = new ArrayList<>();
        searchList = new ArrayList<>();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_crm;
    }

    @Override
    protected void initViews() {
        srl.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new RefreshFooterView());
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y29, -1));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_info:
                        // Accepted rows open the return-visit screen with their id. Unaccepted
                        // rows that have not timed out call accept. Unaccepted rows that have
                        // timed out do nothing.
                        if (((Crm1Bean) adapter.getItem(position)).isAcceptance()) {
                            Bundle bundle = new Bundle();
                            // Goes through Crm1Fragment.this because the callback parameter hides
                            // the adapter field.
                            bundle.putString("id", String.valueOf(Crm1Fragment.this.adapter.getData().get(position).getId()));
                            startActivityClass(bundle, ReturnVisitUI.class);
                        } else {
                            if (!((Crm1Bean) adapter.getItem(position)).isIstimeout()) {
                                accept(((Crm1Bean) adapter.getItem(position)), position);
                            }
                        }
                        break;
                }
            }
        });
        sideBar.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        // Starts the refresh animation with no delay, a 250 ms duration and drag rate 1.0. The
        // refresh then reaches onRefresh, which sends the first request.
        srl.autoRefresh(0, 250, 1.0f);
    }

    void getData() {
        // Pre-incrementing gives each call a new value. For example, a refresh sends 1 and a
        // load-more sends 2, so a late reply to 1 is dropped.
        final int seq = ++listRequestSeq;
        api.getCrm1(body, new RxView<ArrayList<Crm1Bean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<Crm1Bean>> data, String msg) {
                // A newer request has been sent since this one, so this response is out of date.
                if (seq != listRequestSeq) {
                    return;
                }
                // The refresh indicator closes 250 ms after the latest request's response, success
                // or failure.
                srl.finishRefresh(250);
                if (isSuccess) {
                    // Page 1 replaces the adapter's data and empties list before addAll refills
                    // it, so both start over. Later pages append to both.
                    if (body.getPageIndex() == 1) {
                        adapter.setNewData(data.getBussData());
                        list.clear();
                    } else {
                        adapter.addData(data.getBussData());
                    }
                    list.addAll(data.getBussData());
                    // With a page count of 2, page 1 calls loadMoreComplete and page 2 calls
                    // loadMoreEnd, which stops further load-more requests.
                    if (body.getPageIndex() >= data.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // A failed request shows the load-more failure footer and steps the index
                    // back, so a retry requests the same page again.
                    body.setPageIndex(body.getPageIndex() - 1);
                    adapter.loadMoreFail();
                }
                // Runs after every applied response, passing 0 as the image.
                EmptyManager.setEmptyView(recyclerView, 0);
            }
        });
    }

    /**
     * index is the adapter position at the moment tv_info was tapped.
     */
    void accept(Crm1Bean data, final int index) {
        api.showLoading();
        api.accept(String.valueOf(data.getId()), new RxView() {
            @Override
            public void onResponse(boolean isSuccess, BussData data, String msg) {
                // On failure nothing else changes, and the row stays unaccepted.
                api.dismissLoading();
                if (isSuccess) {
                    // Marks the row accepted, so another tap on tv_info opens the return visit.
                    // index must still refer to the same row when the reply arrives.
                    adapter.getItem(index).setAcceptance(true);
                    adapter.notifyItemChanged(index);
                    ToastUtils.showShort("接单成功");
                }
            }
        });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Setting the index to 1 makes getData replace the adapter's data instead of appending to
        // it.
        body.setPageIndex(1);
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Advanced before the call because getData sends the body's current index.
        body.setPageIndex(body.getPageIndex() + 1);
        getData();
    }

    /**
     * 搜索发生变化【搜索】
     */
    public void changed(String s) {
        // A null or empty query gives the adapter a new copy of list, so list stays separate from
        // the adapter's data.
        if (TextUtils.isEmpty(s)) {
            adapter.setNewData(new ArrayList<>(list));
            return;
        }
        // When nothing has been loaded, a non-empty query leaves the adapter's data unchanged.
        if (list != null && list.size() > 0) {
            searchList.clear();
            int length = list.size();
            for (int i = 0; i < length; i++) {
                final Crm1Bean currentBean = list.get(i);
                // Case-sensitive substring match on either field. For example, "138" keeps any row
                // whose mobile contains those digits.
                if (currentBean.getName().contains(s) || currentBean.getMobile().contains(s)) {
                    searchList.add(currentBean);
                }
            }
            // The adapter receives searchList itself, which the next search clears and refills.
            adapter.setNewData(searchList);
        }
    }

}
