/*
 * Lists the user's in-progress projects page by page, with pull-to-refresh and load-more, and
 * opens WorkProjectDetailUI for a tapped item. A refresh increments refreshCount and resets the
 * shared BasePageBody to page 1. Load-more reuses the same body, so both paths go through getData,
 * which requests whatever page the body currently holds. Each request remembers its page and
 * refresh generation: a response from an older generation is dropped, and a current one replaces
 * or appends items, sets the load-more state and advances the page index.
 */
package com.ym.yimin.ui.activity.my;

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
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.WorkProjectBean;
import com.ym.yimin.net.body.BasePageBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.adapter.WorkProjectAdapter;
import com.ym.yimin.ui.model.EmptyManager;
import com.ym.yimin.ui.view.RefreshFooterView;
import com.ym.yimin.utils.BarUtils;

import java.util.ArrayList;

public class WorkProjectUI extends BaseActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_project)
    RecyclerView rv_project;

    MyApi api;
    WorkProjectAdapter adapter;
    BasePageBody body;
    /**
     * Refresh generation counter; it is compared against the value a request captured so that late
     * responses can be recognised.
     */
    int refreshCount;
    @Override
    protected void initVariables() {
        api=new MyApi(this);
        body=new BasePageBody();
        adapter=new WorkProjectAdapter();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_word_project;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("在办项目");

        srl.setOnRefreshListener(this);
        // Load-more is triggered when rv_project scrolls to the end of the adapter's items.
        adapter.setOnLoadMoreListener(this,rv_project);
        adapter.setLoadMoreView(new RefreshFooterView());

        rv_project.setLayoutManager(new LinearLayoutManager(this));
        rv_project.setAdapter(adapter);
        // 点击事件
        rv_project.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // WorkProjectUI.this is needed because the parameter named adapter hides the
                // field. The id is sent as a String because the detail screen reads it with
                // getStringExtra("id").
                bundle.putString("id",String.valueOf(WorkProjectUI.this.adapter.getItem(position).getId()));
                startActivityClass(bundle,WorkProjectDetailUI.class);
            }
        });
    }
    @Override
    protected void loadData() {
        // Starting the refresh animation at once calls onRefresh, so the first page loads by the
        // same path as a manual pull.
        srl.autoRefresh(0, 250, 1);
    }

    void getData() {
        // Both values are captured before the request, since onRefresh can change the body's page
        // index and refreshCount before the response arrives.
        final int pageIndex = body.getPageIndex();
        final int generation = refreshCount;
        api.workProjectList(body,new RxView<ArrayList<WorkProjectBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<WorkProjectBean>> data, String msg) {
                // Responses to requests made before the latest refresh are ignored.
                if (generation != refreshCount) {
                    return;
                }
                // This is also called for load-more responses; stopping a refresh that is not
                // running has no visible effect.
                srl.finishRefresh(250);
                if(isSuccess){
                    if (pageIndex == 1) {
                        adapter.setNewData(data.getBussData());
                    } else {
                        adapter.addData(data.getBussData());
                    }
                    // Example with pageCount 3: pages 1 and 2 call loadMoreComplete and page 3
                    // calls loadMoreEnd. A pageCount of 0 ends load-more right after page 1.
                    if (pageIndex >= data.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    // The index advances only on success, so a failed page is requested again with
                    // the same index on the next attempt.
                    body.setPageIndex(pageIndex+1);
                } else {
                    // On failure the footer shows the failure state, while the items and page
                    // index stay as they were.
                    adapter.loadMoreFail();
                }
                // This runs after both success and failure, but not for dropped stale responses.
                EmptyManager.setEmptyView(rv_project,R.mipmap.zaibanxiangmu);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The generation is incremented before the page reset and request, so any response still
        // pending from before is discarded.
        refreshCount++;
        body.setPageIndex(1);
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the page index that the last successful response stored in the body.
        getData();
    }
}
