/*
 * Shows a paged list of recommendation detail entries that fills by pull-to-refresh and by
 * scrolling to the end. A refresh resets the shared BasePageBody to page 1, while a load-more
 * reuses whatever page the body already holds. Both go through getRecommend, whose callback
 * replaces or appends rows, tells the adapter whether more pages remain and advances the page.
 * listRequestSeq numbers each request so that only the most recent response touches the list, the
 * page counter and the refresh state. The first load comes from loadData starting the refresh
 * automatically.
 */
package com.ym.yimin.ui.activity.my.recommend;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ym.yimin.net.bean.ReCommendDetailBean;
import com.ym.yimin.net.body.BasePageBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.adapter.RecommendDetailAdapter;
import com.ym.yimin.ui.model.EmptyManager;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.RefreshFooterView;

import java.util.ArrayList;

public class RecommendDetailUI extends BaseActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    MyApi api;
    RecommendDetailAdapter adapter;
    /**
     * Holds the page index for the next request; refresh, load-more and the response handler all
     * read or change it.
     */
    BasePageBody body;
    /**
     * Counts the requests getRecommend has sent; each callback compares its captured number
     * against this to learn whether a newer request went out after it.
     */
    int listRequestSeq;

    @Override
    protected void initVariables() {
        api = new MyApi(this);
        body = new BasePageBody();
        adapter = new RecommendDetailAdapter();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_recommend_detail;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("荐单详情");
        srl.setOnRefreshListener(this);
        // Passing recyclerView lets the adapter call onLoadMoreRequested when the user scrolls to
        // the end of the list.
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
        // Starts the refresh with no delay and a 250 ms animation; SmartRefreshLayout then calls
        // onRefresh, so the first page loads through the same path as a manual pull.
        srl.autoRefresh(0, 250, 1);
    }

    //获取荐单详情列表
    void getRecommend() {
        // Captured per request: if the user refreshes while load-more request 1 is pending, the
        // counter becomes 2, and the reply to 1 is dropped on arrival.
        final int seq = ++listRequestSeq;
        api.recommend(body, new RxView<ArrayList<ReCommendDetailBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<ReCommendDetailBean>> data, String msg) {
                // A newer request has been sent since this one, so this response is out of date.
                if (seq != listRequestSeq) {
                    return;
                }
                srl.finishRefresh(250);
                if (isSuccess) {
                    // Page 1 replaces the list so a refresh discards old rows; any later page
                    // appends.
                    if (body.getPageIndex() == 1) {
                        adapter.setNewData(data.getBussData());
                    } else {
                        adapter.addData(data.getBussData());
                    }
                    // Example: on page 3 of 3 the adapter is told no more data exists; on page 1
                    // of 3 it re-arms load-more, and the increment below makes the next request
                    // ask for page 2.
                    if (body.getPageIndex() >= data.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    // Advanced only on success, so a failed load-more asks for the same page again
                    // on the next request.
                    body.setPageIndex(body.getPageIndex() + 1);
                } else {
                    adapter.loadMoreFail();
                }
                // Set after the latest request's response, including failures, so an empty list
                // shows the placeholder.
                EmptyManager.setEmptyView(recyclerView, R.mipmap.cundanxiangqing);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before the request so the response handler sees page 1 and replaces the list
        // instead of appending.
        body.setPageIndex(1);
        getRecommend();
    }

    @Override
    public void onLoadMoreRequested() {
        getRecommend();
    }
}
