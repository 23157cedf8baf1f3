/*
 * Shows a paged message list that refreshes by pull-down and loads more by scrolling, and opens a
 * message's details on tap. Pull-to-refresh resets the page index to 1 and calls getMsg. Load-more
 * calls getMsg with the current index. Each response either replaces or appends the adapter's data
 * and then advances the index. A sequence number lets only the response to the most recent request
 * touch the list.
 */
package com.ym.yimin.ui.activity.my.message;

import android.os.Bundle;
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
import com.ym.yimin.net.base.MsgCenterBean;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.body.BasePageBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.adapter.MessageAdapter;
import com.ym.yimin.ui.model.EmptyManager;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.RefreshFooterView;

import java.util.ArrayList;

/**
 * Acts as both the refresh listener for the SmartRefreshLayout and the load-more listener for the
 * adapter, and both paths share one request body.
 */
public class MessageActivity extends BaseActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    MyApi api;
    BasePageBody body;
    /**
     * Incremented by each getMsg call and captured by its callback, so a callback applies its data
     * only while it still holds the latest value.
     */
    int listRequestSeq;

    private MessageAdapter adapter;

    /**
     * Runs before initViews, which hands the adapter to the RecyclerView, so the adapter must
     * already exist at that point.
     */
    @Override
    protected void initVariables() {
        api = new MyApi(this);
        body = new BasePageBody();
        adapter = new MessageAdapter();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_message;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("消息中心");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds spacing between items using the y30 dimension resource.
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y30, -1));
        recyclerView.setAdapter(adapter);
        srl.setOnRefreshListener(this);
        // Registering with the RecyclerView lets the adapter call onLoadMoreRequested when the
        // user scrolls near the end of the list.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new RefreshFooterView());
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int positon) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", adapter.getItem(positon).getId());
                startActivityClass(bundle, MessageDetailsActivity.class);
            }
        });
    }

    void getMsg() {
        // Pre-increment gives each request a fresh number, for example 3 then 4, and only the
        // callback holding 4 goes on.
        final int seq = ++listRequestSeq;
        api.msgCenter(body, new RxView<ArrayList<MsgCenterBean>>() {
            @Override
            public void onResponse(boolean success, BussData<ArrayList<MsgCenterBean>> data, String error) {
                // A newer request has been sent since this one, so this response is out of date.
                if (seq != listRequestSeq) {
                    return;
                }
                // Ends the refresh indicator on failure too, so it never stays spinning.
                srl.finishRefresh(250);
                if (success) {
                    // Page 1 replaces the list so that a refresh drops old rows, and any later
                    // page is appended.
                    if (body.getPageIndex() == 1) {
                        adapter.setNewData(data.getBussData());
                    } else {
                        adapter.addData(data.getBussData());
                    }
                    // With pageCount 3, pages 1 and 2 call loadMoreComplete so scrolling can load
                    // again, and page 3 calls loadMoreEnd so the footer stops asking.
                    if (body.getPageIndex() >= data.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    // Advanced only on success, so a failed page is requested again with the same
                    // index on the next load-more.
                    body.setPageIndex(body.getPageIndex() + 1);
                } else {
                    // Marks the footer as failed, which lets the user retry the same page.
                    adapter.loadMoreFail();
                }
                // Runs after the latest request's response so that an empty list shows the
                // placeholder image.
                EmptyManager.setEmptyView(recyclerView, R.mipmap.xiaoxizhongxin);
            }
        });
    }

    @Override
    protected void loadData() {
        // Starts a refresh at once and animates it over 250 ms, which fires onRefresh, so the
        // first page loads through the same path as a pull.
        srl.autoRefresh(0, 250, 1f);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 before the request makes the response replace the list rather than append
        // to it.
        body.setPageIndex(1);
        getMsg();
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses whatever page index the last successful response left in the body.
        getMsg();
    }
}
