/*
 * Lists the user's pending points with pull-to-refresh and load-more, shows their total at the
 * top, and opens IntegralDetailUI in its pending mode for a tapped row. initVariables computes the
 * toolbar height before initViews applies it. initViews also fires the one-off total request,
 * while loadData starts the refresh that loads page 1 through onRefresh. getList shares body's
 * page index with load-more and uses listRequestSeq to drop responses from superseded requests.
 */
package com.ym.yimin.ui.activity.my.integral;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.ym.yimin.net.bean.IntegralWaitBean;
import com.ym.yimin.net.body.BasePageBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.adapter.IntegralWaitAdapter;
import com.ym.yimin.ui.model.EmptyManager;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.RefreshFooterView;
import com.ym.yimin.utils.BarUtils;

import java.util.ArrayList;

public class IntegralWaitUI extends BaseActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.rv_integral)
    RecyclerView rv_integral;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    IntegralWaitAdapter adapter;
    MyApi api;
    /**
     * Carries the page number between calls; onRefresh resets it to 1 and each successful page
     * advances it by one.
     */
    BasePageBody body;
    private int statusBarHeight;
    private int toolbarHeight;
    private int listRequestSeq;

    @Override
    protected void initVariables() {
        api = new MyApi(this);
        body = new BasePageBody();
        adapter = new IntegralWaitAdapter();
        statusBarHeight = BarUtils.getStatusBarHeight(this);
        // Title bar height in pixels is the status bar height plus the y130 dimension, e.g. 72 +
        // 195 = 267 on a device with those values.
        toolbarHeight = statusBarHeight + getResources().getDimensionPixelOffset(R.dimen.y130);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_integral_wait;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBar.getLayoutParams().height = toolbarHeight;
        rv_integral.setLayoutManager(new LinearLayoutManager(this));
        rv_integral.addItemDecoration(new SpacesItemDecoration(R.dimen.y1, R.color.colorLine));
        rv_integral.setAdapter(adapter);
        srl.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, rv_integral);
        adapter.setLoadMoreView(new RefreshFooterView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(IntegralWaitUI.this.adapter.getData().get(position).getId()));
                // Type 1 makes IntegralDetailUI request the pending-points detail for this row's
                // id.
                bundle.putInt("type", 1);
                startActivityClass(bundle, IntegralDetailUI.class);
            }
        });
        // The total is fetched once, when the views are set up; pulling to refresh reloads only
        // the list, not this count.
        getCount();
    }

    void getCount() {
        api.showLoading();
        api.integralWaitCount(new RxView<Integer>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<Integer> data, String msg) {
                api.dismissLoading();
                if (isSuccess) {
                    // A null total would appear as the text "null", since String.valueOf receives
                    // an Integer object.
                    tv_integral.setText("" + String.valueOf(data.getBussData()));
                }
            }
        });
    }

    void getList() {
        final int seq = ++listRequestSeq;
        api.integralWaitList(body, new RxView<ArrayList<IntegralWaitBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<IntegralWaitBean>> data, String msg) {
                // A newer request has been sent since this one, so this response is out of date.
                if (seq != listRequestSeq) {
                    return;
                }
                // Closes the refresh header after 250 ms for every current response, whether it
                // came from a refresh or a load-more, success or failure.
                srl.finishRefresh(250);
                if (isSuccess) {
                    if (body.getPageIndex() == 1) {
                        adapter.setNewData(data.getBussData());
                    } else {
                        adapter.addData(data.getBussData());
                    }
                    // pageCount from the response decides the end. With a page index of 2 and a
                    // pageCount of 2, the footer switches to the end state and no further
                    // load-more is requested.
                    if (body.getPageIndex() >= data.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    body.setPageIndex(body.getPageIndex() + 1);
                } else {
                    // Leaves the page index unchanged, so the next load-more asks for the same
                    // page again.
                    adapter.loadMoreFail();
                }

                // Refreshed after the latest request's response so an empty list shows the
                // placeholder.
                EmptyManager.setEmptyView(rv_integral, R.mipmap.wodejifen);
            }
        });
    }

    @Override
    protected void loadData() {
        srl.autoRefresh(0, 250, 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        body.setPageIndex(1);
        getList();
    }

    @Override
    public void onLoadMoreRequested() {
        getList();
    }

}
