/*
 * Shows the user's points transactions as a paged list with pull-to-refresh and
 * scroll-to-load-more, and opens IntegralDetailUI for a tapped row. loadData starts the refresh
 * header, whose onRefresh resets the page to 1 and calls integralChange. Later pages come from
 * onLoadMoreRequested, which calls the same method with the page index left in body. Each success
 * advances that index by one, so body carries paging state across calls, and listRequestSeq lets
 * only the newest request change the list.
 */
package com.ym.yimin.ui.activity.my.integral;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ym.yimin.net.bean.IntegralChangeBean;
import com.ym.yimin.net.body.IntegralChangeBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.adapter.IntegralChangeAdapter;
import com.ym.yimin.ui.model.EmptyManager;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.RefreshFooterView;
import com.ym.yimin.utils.BarUtils;

import java.util.ArrayList;

public class IntegralChangeUI extends BaseActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    IntegralChangeAdapter adapter;
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_integral)
    RecyclerView rv_integral;
    MyApi api;
    /**
     * Request body holding the page index. It is reused for every call, and its page only advances
     * after a successful response, so a failed page is fetched again on the next load-more.
     */
    IntegralChangeBody body;
    /**
     * Incremented once per list request; a response acts only when the number it captured still
     * equals this field.
     */
    int listRequestSeq;

    @Override
    protected void initVariables() {
        api = new MyApi(this);
        body = new IntegralChangeBody();
        adapter = new IntegralChangeAdapter();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_integral_change;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("积分流水");
        rv_integral.setLayoutManager(new LinearLayoutManager(this));
        rv_integral.addItemDecoration(new SpacesItemDecoration(R.dimen.y38, -1));
        rv_integral.setAdapter(adapter);
        srl.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, rv_integral);
        adapter.setLoadMoreView(new RefreshFooterView());
        // Passes the row's id as a string with type 0, which makes IntegralDetailUI load the
        // ordinary transaction detail rather than the pending-points one.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(IntegralChangeUI.this.adapter.getData().get(position).getId()));
                bundle.putInt("type", 0);
                startActivityClass(bundle, IntegralDetailUI.class);
            }
        });
    }

    void integralChange() {
        final int seq = ++listRequestSeq;
        api.integralChange(body, new RxView<ArrayList<IntegralChangeBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<IntegralChangeBean>> data, String msg) {
                // A newer request has been sent since this one, so this response is out of date.
                if (seq != listRequestSeq) {
                    return;
                }
                // Runs on the latest request's response, load-more and failure included, so the
                // refresh header never stays open.
                srl.finishRefresh(250);
                if (isSuccess) {
                    // Page 1 replaces the list, so a pull-to-refresh discards earlier pages, while
                    // later pages append. Example with pageCount 3: page 1 sets the data and calls
                    // loadMoreComplete, and page 2 appends. Page 3 appends and, since 3 >= 3,
                    // calls loadMoreEnd so no further load-more fires, leaving the index at 4.
                    if (body.getPageIndex() == 1) {
                        adapter.setNewData(data.getBussData());
                    } else {
                        adapter.addData(data.getBussData());
                    }
                    if (body.getPageIndex() >= data.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    body.setPageIndex(body.getPageIndex() + 1);
                } else {
                    // The page index is not advanced here, so the next load-more request asks for
                    // the same page again.
                    adapter.loadMoreFail();
                }

                // Set after the latest request's response so an empty list shows the placeholder
                // image.
                EmptyManager.setEmptyView(rv_integral, R.mipmap.wodejifen);
            }
        });
    }

    @Override
    protected void loadData() {
        // Opens the refresh header from code, which calls onRefresh, so the first page loads
        // through the same path as a user pull.
        srl.autoRefresh(0, 250, 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        body.setPageIndex(1);
        integralChange();
    }

    @Override
    public void onLoadMoreRequested() {
        integralChange();
    }
}
