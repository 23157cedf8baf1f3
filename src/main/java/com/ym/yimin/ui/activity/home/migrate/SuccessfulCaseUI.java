/*
 * Lists success cases, page by page, for the country given in the "countryId" extra, in a
 * pull-to-refresh list. A pull, or the automatic refresh in loadData, resets the page index to 1
 * and calls getList. Scrolling to the end of the list calls getList for the next page. getList
 * replaces the list on page 1, appends otherwise, and advances the shared pageBody index after
 * each successful page. Tapping an item opens SuccessfulCaseDetailUI with that item's id.
 */
package com.ym.yimin.ui.activity.home.migrate;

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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.SuccesssfulCaseBean;
import com.ym.yimin.net.body.SuccessfulCaseBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.adapter.SuccessfulCaseAdapter;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.RefreshFooterView;
import com.ym.yimin.utils.BarUtils;

import java.util.ArrayList;

public class SuccessfulCaseUI extends BaseActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;

    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_case)
    RecyclerView rv_case;

    HomeApi api;
    /**
     * Request body shared by every page request; its pageIndex is the next page to ask for, and
     * its countryId is set once from the intent.
     */
    SuccessfulCaseBody pageBody;
    SuccessfulCaseAdapter adapter;
    String countryId;
    /**
     * Counts the list requests sent; only the response matching the latest count is applied.
     */
    int listRequestSeq;

    @Override
    protected void initVariables() {
        api = new HomeApi(this);
        pageBody = new SuccessfulCaseBody();
        adapter = new SuccessfulCaseAdapter();
        countryId = getIntent().getStringExtra("countryId");
        pageBody.countryId = countryId;
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_successful_case;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("成功案例");
        rv_case.setLayoutManager(new LinearLayoutManager(this));
        rv_case.addItemDecoration(new SpacesItemDecoration(R.dimen.y40, -1));
        rv_case.setAdapter(adapter);
        srl.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, rv_case);
        adapter.setLoadMoreView(new RefreshFooterView());
        rv_case.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped item's id is passed as the "id" extra that SuccessfulCaseDetailUI
                // reads.
                bundle.putString("id", adapter.getItem(position).id);
                bundle.putInt("type", 1001);
                startActivityClass(bundle, SuccessfulCaseDetailUI.class);
            }
        });
    }

    void getList() {
        // Example: a refresh sends request 1, then a load-more sends request 2 before 1 returns.
        // When 1 arrives, seq is 1 but listRequestSeq is 2, so it is dropped and only request 2
        // updates the list.
        final int seq = ++listRequestSeq;
        api.migrateSuccessfulApi(pageBody, new RxView<ArrayList<SuccesssfulCaseBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<SuccesssfulCaseBean>> data, String msg) {
                // A newer request has been sent since this one, so this response is out of date.
                if (seq != listRequestSeq) {
                    return;
                }
                // Ends the refresh animation after 250 ms whether or not the request succeeded.
                srl.finishRefresh(250);
                if (isSuccess) {
                    if (pageBody.getPageIndex() == 1) {
                        adapter.setNewData(data.getBussData());
                    } else {
                        adapter.addData(data.getBussData());
                    }
                    // Example: with pageCount 3, page 3 (index 3 >= 3) marks the end so the list
                    // stops asking for more, while pages 1 and 2 only complete the current load.
                    if (pageBody.getPageIndex() >= data.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    // The index advances only on success, so after a failure the same page is
                    // requested again on the next load.
                    pageBody.setPageIndex(pageBody.getPageIndex() + 1);
                } else {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Starts a refresh with no delay and a 250 ms animation, which calls onRefresh and so
        // loads page 1.
        srl.autoRefresh(0, 250, 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before getList so the response replaces the list instead of appending to it.
        pageBody.setPageIndex(1);
        getList();
    }

    @Override
    public void onLoadMoreRequested() {
        getList();
    }
}
