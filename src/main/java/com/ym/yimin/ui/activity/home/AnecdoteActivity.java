/*
 * Shows a paged, pull-to-refresh list of news items and opens a detail web page for a tapped item.
 * Pull-to-refresh resets pageBody to page 1, while load-more reuses its current index. Both go
 * through one request method whose callback replaces or appends the adapter data and then advances
 * the page. A sequence counter lets only the latest request's response count, so a refresh and a
 * load-more in flight together cannot both write to the list.
 */
package com.ym.yimin.ui.activity.home;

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
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.NewsBean;
import com.ym.yimin.net.body.BasePageBody;
import com.ym.yimin.ui.activity.DetailsWebActivity;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.adapter.AnecdoteAdapter;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.RefreshFooterView;

import java.util.ArrayList;

public class AnecdoteActivity extends BaseActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private HomeApi homeApi;
    private AnecdoteAdapter adapter;
    private BasePageBody pageBody;
    /**
     * Incremented for every list request; a callback applies its result only if its captured
     * number still equals this value.
     */
    private int listRequestSeq;

    @Override
    protected void initVariables() {
        homeApi = new HomeApi(this);
        adapter = new AnecdoteAdapter();
        pageBody = new BasePageBody();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_anecdote;
    }

    @Override
    protected void initViews() {

        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("各国趣闻");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y20, -1));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        // Registers scroll-to-bottom paging on this adapter; the footer set next is the view used
        // for its loading, end and failure states.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new RefreshFooterView());
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The detail screen gets the tapped item's id plus a type of 3; the policy list
                // passes 1 under the same keys.
                bundle.putString("id",((NewsBean)adapter.getItem(position)).getId());
                bundle.putInt("type",3);
                startActivityClass(bundle,DetailsWebActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        // Starts the refresh animation from code with no delay, which fires onRefresh and so loads
        // the first page.
        refreshLayout.autoRefresh(0, 250, 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 tells the callback to replace the adapter's data instead of appending to it.
        pageBody.setPageIndex(1);
        policyBulletinApi();
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests whatever page pageBody holds, which the previous successful response has
        // already advanced.
        policyBulletinApi();
    }

    private void policyBulletinApi() {
        final int seq = ++listRequestSeq;
        homeApi.newsApi(pageBody, new RxView<ArrayList<NewsBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<NewsBean>> data, String msg) {
                // A newer request has been sent since this one, so this response is out of date.
                if (seq != listRequestSeq) {
                    return;
                }
                // Ends the refresh indicator after 250 ms on success and on failure, and for
                // load-more responses too.
                refreshLayout.finishRefresh(250);
                if (isSuccess) {
                    if (pageBody.getPageIndex() == 1) {
                        adapter.setNewData(data.getBussData());
                    } else {
                        adapter.addData(data.getBussData());
                    }
                    // Example: with pageCount 3, the response for page 2 calls loadMoreComplete
                    // and paging goes on, while page 3 gives 3 >= 3 and loadMoreEnd stops further
                    // requests.
                    if (pageBody.getPageIndex() >= data.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    // Only success advances the index, so after a failure the next load-more asks
                    // for the same page again.
                    pageBody.setPageIndex(pageBody.getPageIndex() + 1);
                } else {
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
