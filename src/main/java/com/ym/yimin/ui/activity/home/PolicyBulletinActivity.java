/*
 * Lists policy bulletins in pages with pull-to-refresh and endless scrolling, and opens a web
 * detail screen when an item is tapped. Refresh sets pageBody back to page 1, while load-more
 * keeps its index. Both call policyBulletinApi, whose callback swaps in or appends the page and
 * moves pageBody forward. listRequestSeq marks each request so that only the most recent response
 * is applied to the adapter and the page state.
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
import com.ym.yimin.net.bean.PolicyBean;
import com.ym.yimin.net.body.BasePageBody;
import com.ym.yimin.ui.activity.DetailsWebActivity;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.adapter.PolicyBulletinAdapter;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.RefreshFooterView;

import java.util.ArrayList;

public class PolicyBulletinActivity extends BaseActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private HomeApi homeApi;
    private PolicyBulletinAdapter adapter;
    private BasePageBody pageBody;
    /**
     * Request counter shared by refresh and load-more; the last value handed out identifies the
     * only request whose response is still wanted.
     */
    private int listRequestSeq;

    @Override
    protected void initVariables() {
        homeApi = new HomeApi(this);
        adapter = new PolicyBulletinAdapter();
        pageBody = new BasePageBody();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_policy_bulletin;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("政策快讯");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y30, -1));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new RefreshFooterView());
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The item's id and type 1 go to DetailsWebActivity in the bundle; the anecdote
                // list uses 3 with the same keys.
                bundle.putString("id",((PolicyBean)adapter.getItem(position)).getId());
                bundle.putInt("type",1);
                startActivityClass(bundle,DetailsWebActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        // Triggers the refresh from code on first load, so the first page arrives through
        // onRefresh just like a user pull.
        refreshLayout.autoRefresh(0, 250, 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response replace the whole list, which also drops items loaded
        // from later pages.
        pageBody.setPageIndex(1);
        policyBulletinApi();
    }

    @Override
    public void onLoadMoreRequested() {
        policyBulletinApi();
    }

    private void policyBulletinApi() {
        // Captured per call so the callback can tell whether a later request has superseded it.
        final int seq = ++listRequestSeq;
        homeApi.policyBulletinApi(pageBody, new RxView<ArrayList<PolicyBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<PolicyBean>> data, String msg) {
                // A newer request has been sent since this one, so this response is out of date.
                if (seq != listRequestSeq) {
                    return;
                }
                refreshLayout.finishRefresh(250);
                if (isSuccess) {
                    // The index still holds the requested page here: a refresh in between would
                    // also have bumped the counter, and this response would have been dropped
                    // above.
                    if (pageBody.getPageIndex() == 1) {
                        adapter.setNewData(data.getBussData());
                    } else {
                        adapter.addData(data.getBussData());
                    }
                    // Example: with pageCount 5, a response for page 5 gives loadMoreEnd, while
                    // page 4 gives loadMoreComplete and the next scroll asks for page 5.
                    if (pageBody.getPageIndex() >= data.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    pageBody.setPageIndex(pageBody.getPageIndex() + 1);
                } else {
                    // A failed refresh also reaches this branch, and pageIndex stays put, so the
                    // retried load asks for the same page.
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
