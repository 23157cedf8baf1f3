/*
 * Lists the communication log entries for one customer, page by page, with load-more paging at the
 * bottom of the list. The customer id from the intent is stored once in a shared request body, and
 * the response callback advances that body's page index. loadData fetches the first page, and each
 * load-more request from the adapter fetches the next page with the same body. Each successful
 * page is appended to the adapter, which is then told whether more pages remain or that loading
 * failed.
 */
package com.ym.yimin.ui.activity.my;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.LinkUpLogBean;
import com.ym.yimin.net.body.LinkUpBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.adapter.LinkUpLogAdapter;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.RefreshFooterView;
import com.ym.yimin.utils.BarUtils;

import java.util.ArrayList;

public class LinkupLogUI extends BaseActivity  implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.tv_log)
    RecyclerView recyclerView;
    LinkUpLogAdapter adapter;
    MyApi api;
    /**
     * One request body is reused for every page, and only its page index changes between calls.
     */
    LinkUpBody body;//[CustomerID]  编号

    String id;
    @Override
    protected void initVariables() {
        api = new MyApi(this);
        body = new LinkUpBody();

        // This is null when the intent has no "id" extra, and it is still sent as the customer id.
        id = getIntent().getStringExtra("id");
        body.customerId = id;

        adapter = new LinkUpLogAdapter();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_linkup_log;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("沟通日志");

        // Registers this activity as the load-more listener, so reaching the end of the list calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new RefreshFooterView());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y29, -1));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        getData();
    }

    void getData(){
        api.linkupLog(body, new RxView<ArrayList<LinkUpLogBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<LinkUpLogBean>> data, String msg) {
                if (isSuccess){
                    adapter.addData(data.getBussData());
                    // Compares the index of the page just answered with the total page count: with
                    // pageCount 3, index 3 leads to loadMoreEnd and no further requests, while
                    // index 2 leads to loadMoreComplete and allows another request.
                    if (body.getPageIndex()>=data.getPageCount()){
                        adapter.loadMoreEnd();
                    }else{
                        adapter.loadMoreComplete();
                    }
                    // The index moves on only after success, so a failed page is requested again
                    // when load-more retries.
                    body.setPageIndex(body.getPageIndex()+1);
                }else{
                    // The footer switches to its failure state, and the page index stays where it
                    // was.
                    adapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        getData();
    }
}
