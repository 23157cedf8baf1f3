/*
 * Shows the user's commission flow as a paged list with pull-to-refresh and load-more. A refresh
 * resets the page index in the shared BasePageBody to 1 and requests it. Load-more requests
 * whatever page the body currently holds. Each response replaces the list on page 1 and appends on
 * later pages, then advances the page index. A sequence counter makes only the newest request's
 * response touch the list and paging state.
 */
package com.ym.yimin.ui.activity.my.commission;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.CommissionStreamBean;
import com.ym.yimin.net.body.BasePageBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.adapter.CommissionStreamAdapter;
import com.ym.yimin.ui.model.EmptyManager;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.RefreshFooterView;

import java.util.ArrayList;

//佣金流水
public class CommissionStreamActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    MyApi api;
    /**
     * Shared paging state. onRefresh sets it to page 1, and each successful response advances it,
     * so the next load-more asks for the following page.
     */
    BasePageBody body;
    private CommissionStreamAdapter adapter;
    /**
     * Incremented for every request. A response compares its own captured value with this field to
     * tell whether it is still the newest.
     */
    private int listRequestSeq;

    @Override
    protected void initVariables() {
        api = new MyApi(this);
        body = new BasePageBody();
        adapter = new CommissionStreamAdapter();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_commission_stream;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("佣金流水");

        srl.setOnRefreshListener(this);
        // Load-more is attached to the recycler view and shows RefreshFooterView as its footer
        // while a page loads.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new RefreshFooterView());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y40, -1));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected void loadData() {
        // Starting an automatic refresh animates the header and calls onRefresh, which loads page
        // 1.
        srl.autoRefresh(0, 250, 1);
    }

    void getCommission() {
        // The value is captured before sending, so the callback can compare it with the counter
        // later.
        final int seq = ++listRequestSeq;
        api.commissionStream(body, new RxView<ArrayList<CommissionStreamBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<CommissionStreamBean>> data, String msg) {
                // A newer request has been sent since this one, so this response is out of date.
                if (seq != listRequestSeq) {
                    return;
                }
                srl.finishRefresh(250);
                if (isSuccess) {
                    // Page 1 comes from a refresh, so it replaces the data. Later pages are
                    // appended.
                    if (body.getPageIndex() == 1) {
                        adapter.setNewData(data.getBussData());
                    } else {
                        adapter.addData(data.getBussData());
                    }
                    // For example, with pageCount 3: after page 1, 1 < 3 gives loadMoreComplete
                    // and the index becomes 2. After page 3, 3 >= 3 gives loadMoreEnd, and no
                    // further load-more is requested.
                    if (body.getPageIndex() >= data.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    body.setPageIndex(body.getPageIndex() + 1);
                } else {
                    // On failure the page index is left unchanged, so retrying load-more asks for
                    // the same page again.
                    adapter.loadMoreFail();
                }
                // The empty view is set after the latest request's response, whether it failed or
                // succeeded.
                EmptyManager.setEmptyView(recyclerView, R.mipmap.wodeyongjin);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // the page index is already advanced after each successful load
        getCommission();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The index is reset before the request is sent, so the callback sees 1 and replaces the
        // list instead of appending.
        body.setPageIndex(1);
        getCommission();
    }
}
