/*
 * Shows a paged, pull-to-refresh list of house listings for the one country id passed in the
 * fragment arguments. loadData starts the refresh animation, which calls onRefresh; onRefresh
 * resets the page index to 1 before requesting, while a load-more request uses whatever index the
 * last successful response left. The shared HousePropertyBody carries both the country filter and
 * the page index. Each response replaces or appends adapter data, sets the load-more footer state
 * and advances the index. Tapping a row opens the details screen with that row's id.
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
import com.ym.yimin.net.bean.HousePropertyBean;
import com.ym.yimin.net.body.HousePropertyBody;
import com.ym.yimin.ui.activity.base.BaseFragment;
import com.ym.yimin.ui.activity.home.adapter.HousePropertyAdapter;
import com.ym.yimin.ui.activity.home.house.HousePropertyDetailsActivity;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.RefreshFooterView;

import java.util.ArrayList;

public class HousePropertyFragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private HousePropertyAdapter adapter;
    private HomeApi homeApi;
    private HousePropertyBody housePropertyBody;
    private String countryId;
    private ArrayList<String> countryList;

    @Override
    protected void initVariables() {
        // Needs a "countryId" argument set before the fragment is attached; HousePropertyActivity
        // supplies it when it builds one fragment per country.
        countryId = getArguments().getString("countryId");
        adapter = new HousePropertyAdapter();
        homeApi = new HomeApi(mActivity);
        housePropertyBody = new HousePropertyBody();
        countryList = new ArrayList<>();
        // The filter is a list but only ever holds this fragment's single country.
        countryList.add(countryId);
        housePropertyBody.setCountryIdIn(countryList);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_house_property;
    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y20, -1));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        // Binding to recyclerView makes the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new RefreshFooterView());

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The outer adapter field is named explicitly because the callback parameter
                // `adapter` shadows it.
                bundle.putString("id", HousePropertyFragment.this.adapter.getItem(position).getId());
                startActivityClass(bundle, HousePropertyDetailsActivity.class);
            }
        });

    }

    @Override
    protected void loadData() {
        // Starts the header refresh programmatically, which fires onRefresh and so the first page
        // request.
        refreshLayout.autoRefresh(0, 250, 1f);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Must be set before the call so the response handler sees page 1 and replaces the list
        // instead of appending.
        housePropertyBody.setPageIndex(1);
        houseListApi();
    }

    @Override
    public void onLoadMoreRequested() {
        // No index change here: the request asks for the page after the last one that loaded.
        houseListApi();
    }

    //房产列表
    private void houseListApi() {
        // Captured at send time so the handler can tell whether a refresh has moved the index
        // since.
        final int requestedPage = housePropertyBody.getPageIndex();
        homeApi.houseListApi(housePropertyBody, new RxView<ArrayList<HousePropertyBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<HousePropertyBean>> data, String msg) {
                // A newer request has moved the page index on, so this response no longer applies.
                if (requestedPage != housePropertyBody.getPageIndex()) {
                    return;
                }
                // Runs on every response that still applies, success or failure, so the refresh
                // header stops.
                refreshLayout.finishRefresh(250);
                if (isSuccess) {
                    // requestedPage holds the page this response belongs to.
                    if (requestedPage == 1) {
                        adapter.setNewData(data.getBussData());
                    } else {
                        adapter.addData(data.getBussData());
                    }
                    // With requestedPage 2 and pageCount 2 the footer shows the end; with
                    // pageCount 5 more pages stay loadable.
                    if (requestedPage >= data.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    // Advances from the captured page rather than rereading the body, so the next
                    // load-more asks for page 3 after page 2.
                    housePropertyBody.setPageIndex(requestedPage + 1);
                } else {
                    // The index is left as it was, so the next load-more retries the same page.
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
