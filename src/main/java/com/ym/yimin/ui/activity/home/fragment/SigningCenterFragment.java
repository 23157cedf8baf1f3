/*
 * Shows a paged, pull-to-refresh list of signing-center entries for one country id taken from the
 * fragment arguments. A refresh resets the page index in the shared SigningCenterBody to 1; a
 * load-more reuses the current index. Each request bumps a sequence counter, and only the response
 * for the latest request is applied. That response fills or extends the adapter, sets the footer
 * state and advances the page index. Tapping a row opens the signing details screen with that
 * row's id.
 */
package com.ym.yimin.ui.activity.home.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.SigningCenterBean;
import com.ym.yimin.net.body.SigningCenterBody;
import com.ym.yimin.ui.activity.base.BaseFragment;
import com.ym.yimin.ui.activity.home.adapter.SigningCenterAdapter;
import com.ym.yimin.ui.activity.home.signing.SigningDetailsActivity;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.RefreshFooterView;

import java.util.ArrayList;

public class SigningCenterFragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private SigningCenterAdapter adapter;
    private SigningCenterBody signingCenterBody;
    private HomeApi homeApi;
    private String countryId;
    private ArrayList<String> countryList;
    /**
     * Counts requests sent; a response is applied only when its captured number still equals this
     * value.
     */
    private int listRequestSeq;

    @Override
    protected void initVariables() {
        // Requires a "countryId" argument supplied by whoever creates the fragment.
        countryId = getArguments().getString("countryId");
        adapter = new SigningCenterAdapter();
        homeApi = new HomeApi(mActivity);
        signingCenterBody = new SigningCenterBody();
        countryList = new ArrayList<>();
        countryList.add(countryId);
        signingCenterBody.setCountryIdIn(countryList);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_signing_center;
    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y20, -1));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new RefreshFooterView());

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Names the field explicitly because the callback parameter `adapter` hides it.
                bundle.putString("id", SigningCenterFragment.this.adapter.getItem(position).getId());
                startActivityClass(bundle, SigningDetailsActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        // Programmatic refresh that triggers onRefresh and thus the first page load.
        refreshLayout.autoRefresh(0, 250, 1f);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before sending so the handler's page-1 branch replaces old rows.
        signingCenterBody.setPageIndex(1);
        signingCenterApi();
    }

    @Override
    public void onLoadMoreRequested() {
        signingCenterApi();
    }

    //签证中心列表
    private void signingCenterApi() {
        // Pre-increment gives each request a new number; if request 1 is pending when a refresh
        // sends request 2, request 1's response is dropped.
        final int seq = ++listRequestSeq;
        homeApi.signingCenterApi(signingCenterBody, new RxView<ArrayList<SigningCenterBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<SigningCenterBean>> data, String msg) {
                // A newer request has been sent since this one, so this response is out of date.
                if (seq != listRequestSeq) {
                    return;
                }
                // Runs on the latest request's response, success or failure, so the refresh
                // header always stops.
                refreshLayout.finishRefresh(250);
                if (isSuccess) {
                    // Reading the index here is still accurate: the index only changes in
                    // onRefresh, which also sends a new request, or when the latest response
                    // applies.
                    if (signingCenterBody.getPageIndex() == 1) {
                        adapter.setNewData(data.getBussData());
                    } else {
                        adapter.addData(data.getBussData());
                    }
                    // Page 3 of 3 marks the end; page 1 of 4 keeps load-more enabled.
                    if (signingCenterBody.getPageIndex() >= data.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    // Prepares the next load-more request for the following page.
                    signingCenterBody.setPageIndex(signingCenterBody.getPageIndex() + 1);
                } else {
                    // Index stays unchanged so a retry requests the same page again.
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
