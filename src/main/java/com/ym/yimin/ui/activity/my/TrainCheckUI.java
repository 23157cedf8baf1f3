/*
 * Shows a paged list fetched through MyApi.trainCheck, with pull-to-refresh and
 * scroll-to-load-more. Both gestures go through getData, which sends the shared BasePageBody.
 * Refresh rewinds its page index to 1 first, and each successful response advances it by one. A
 * sequence counter lets only the latest request's response touch the list, so an older load-more
 * response cannot append after a newer refresh.
 */
package com.ym.yimin.ui.activity.my;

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
import com.ym.yimin.net.bean.TrainCheckBean;
import com.ym.yimin.net.body.BasePageBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.adapter.TrainCheckAdapter;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.RefreshFooterView;

import java.util.ArrayList;

public class TrainCheckUI extends BaseActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    MyApi api;
    BasePageBody body;
    TrainCheckAdapter adapter;
    /**
     * Incremented for every request; a response is applied only while its captured number still
     * equals this, meaning no later request was sent.
     */
    int listRequestSeq;
    @Override
    protected void initVariables() {
        api = new MyApi(this);
        body = new BasePageBody();
        adapter = new TrainCheckAdapter();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_train_check;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("培训考核");
        srl.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new RefreshFooterView());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y29, -1));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected void loadData() {
        // Starts the refresh with no delay, which calls onRefresh and so loads page 1.
        srl.autoRefresh(0, 250, 1.0F);
    }

    void getData() {
        // The pre-increment gives the first request 1 and each later request a larger number; the
        // callback keeps its own copy in seq.
        final int seq = ++listRequestSeq;
        api.trainCheck(body, new RxView<ArrayList<TrainCheckBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<TrainCheckBean>> data, String msg) {
                // A newer request has been sent since this one, so this response is out of date.
                if (seq != listRequestSeq) {
                    return;
                }
                srl.finishRefresh(250);
                if (isSuccess) {
                    // Page 1 replaces the list, so a refresh drops the old rows; later pages are
                    // appended.
                    if (body.getPageIndex() == 1)
                        adapter.setNewData(data.getBussData());
                    else
                        adapter.addData(data.getBussData());
                    // Example: with pageCount 3, pages 1 and 2 call loadMoreComplete and allow
                    // another load, while page 3 calls loadMoreEnd and stops further load-more
                    // requests.
                    if (body.getPageIndex() >= data.getPageCount())
                        adapter.loadMoreEnd();
                    else
                        adapter.loadMoreComplete();
                    // The index advances only on success, so after loadMoreFail the next load-more
                    // asks for the same page again.
                    body.setPageIndex(body.getPageIndex() + 1);
                } else {
                    adapter.loadMoreFail();
                }

            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Rewinding here, before getData, is what sends the response down the replace branch.
        body.setPageIndex(1);
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        getData();
    }
}
