package com.ym.yimin.ui.activity.my.recommend;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.GroupBuyingBean;
import com.ym.yimin.net.body.BasePageBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.adapter.GroupBuyingAdapter;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.RefreshFooterView;

import java.util.ArrayList;

/**
 * 团购返现
 */
public class GroupBuyingActivity extends BaseActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar_left_img) ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv) TextView titleBarCenterTv;
    @BindView(R.id.refresh_layout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;


    private MyApi myApi;
    private GroupBuyingAdapter adapter;
    /**
     * Shared request body. Its page index is the next page to fetch. It is reset to 1 on refresh
     * and moves on only after a successful reply.
     */
    private BasePageBody body;
    private int listRequestSeq;

    @Override
    protected void initVariables() {
        myApi = new MyApi(this);
        adapter = new GroupBuyingAdapter();
        body = new BasePageBody();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_group_buying;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("团购返现");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y30, -1));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new RefreshFooterView());
    }

    @Override
    protected void loadData() {
        // Opens the refresh header with no delay over 250 ms, which fires onRefresh and so loads
        // page 1.
        refreshLayout.autoRefresh(0, 250, 1.0F);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        body.setPageIndex(1);
        groupBuyingListApi();
    }

    @Override
    public void onLoadMoreRequested() {
        // Reuses the page index left by the last success, so a page that failed is requested again
        // on retry.
        groupBuyingListApi();
    }

    private void groupBuyingListApi() {
        final int seq = ++listRequestSeq;
        myApi.groupBuyingListApi(body, new RxView<ArrayList<GroupBuyingBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<GroupBuyingBean>> data, String msg) {
                // A newer request has been sent since this one, so this response is out of date.
                if (seq != listRequestSeq) {
                    return;
                }
                // Runs on the latest request's reply, load-more replies included; it only has an
                // effect while the header is open.
                refreshLayout.finishRefresh(250);
                if (isSuccess) {
                    // Page 1 replaces the list, so a pull-to-refresh drops the old rows; later
                    // pages append.
                    if (body.getPageIndex() == 1) {
                        adapter.setNewData(data.getBussData());
                    } else {
                        adapter.addData(data.getBussData());
                    }
                    // With a page count of 3, the reply for page 3 ends loading, and the footer
                    // stops asking for more.
                    if (body.getPageIndex() >= data.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    body.setPageIndex(body.getPageIndex() + 1);
                } else {
                    // Also reached when a refresh fails; the page index stays unchanged.
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
