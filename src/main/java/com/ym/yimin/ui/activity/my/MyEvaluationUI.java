/*
 * Shows the user's evaluations in a paged list with pull-to-refresh and scroll-to-load-more.
 * onRefresh and onLoadMoreRequested both set the page number in the shared request body and then
 * call getMyTest, which sends it through MyApi. The callback replaces the list for page 1, appends
 * for later pages, and tells the adapter whether more pages exist. A counter stamps each request
 * so only the newest response changes the screen. Tapping a row opens EvaluationResultUI with that
 * row's id.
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
import com.ym.yimin.net.bean.EvaluationBean;
import com.ym.yimin.net.body.BasePageBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.adapter.EvaluationAdapter;
import com.ym.yimin.ui.model.EmptyManager;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.RefreshFooterView;
import com.ym.yimin.utils.BarUtils;

import java.util.ArrayList;

public class MyEvaluationUI extends BaseActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_evaluation)
    RecyclerView rv_evaluation;

    EvaluationAdapter adapter;


    /**
     * Request body shared by refresh and load-more; its page index is the page being asked for,
     * starting at 1, and it is set before each request.
     */
    BasePageBody body;
    MyApi api;
    /**
     * Counts requests sent; each callback keeps its own copy and compares it with this to tell
     * whether a later request superseded it.
     */
    int listRequestSeq;

    @Override
    protected void initVariables() {
        body = new BasePageBody();
        api = new MyApi(this);
        adapter = new EvaluationAdapter();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_my_evaluation;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("我的评测");
        srl.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, rv_evaluation);
        adapter.setLoadMoreView(new RefreshFooterView());
        rv_evaluation.setLayoutManager(new LinearLayoutManager(this));
        rv_evaluation.addItemDecoration(new SpacesItemDecoration(R.dimen.y40, -1));
        rv_evaluation.setAdapter(adapter);
        rv_evaluation.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The anonymous adapter parameter hides the field, so the outer instance is named
                // to read the item; the numeric id is sent as a string under the key "id".
                bundle.putString("id", String.valueOf(MyEvaluationUI.this.adapter.getItem(position).getId()));
                MyEvaluationUI.this.startActivityClass(bundle, EvaluationResultUI.class);
            }
        });
    }

    @Override
    protected void loadData() {
        // Starts the refresh from code with no delay, which calls onRefresh and so loads page 1
        // when the screen first shows.
        srl.autoRefresh(0, 250, 1);
    }


    void getMyTest() {
        // Incremented before sending, so a refresh that starts while a load-more is pending makes
        // the load-more's response stale.
        final int seq = ++listRequestSeq;
        api.myTest(body, new RxView<ArrayList<EvaluationBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<EvaluationBean>> data, String msg) {
                // A newer request has been sent since this one, so this response is out of date.
                if (seq != listRequestSeq) {
                    return;
                }
                srl.finishRefresh(250);
                if (isSuccess) {
                    // Page 1 comes from a refresh, so it replaces whatever was loaded; any later
                    // page is appended below the current rows.
                    if (body.getPageIndex() == 1)
                        adapter.setNewData(data.getBussData());
                    else
                        adapter.addData(data.getBussData());
                    // With 3 pages in all, a successful page 3 gives 3 >= 3 and the footer shows
                    // the end with no more loads; pages 1 and 2 only finish the current load.
                    if (body.getPageIndex() >= data.getPageCount())
                        adapter.loadMoreEnd();
                    else
                        adapter.loadMoreComplete();
                } else {
                    // onLoadMoreRequested already advanced the index, so a failed page 2 steps
                    // back to 1 and the next load-more asks for page 2 again; page 1 stays at 1.
                    if (body.getPageIndex() > 1)
                        body.setPageIndex(body.getPageIndex() - 1);
                    adapter.loadMoreFail();
                }
                // Runs after the latest request's response, so an empty result shows the
                // placeholder image.
                EmptyManager.setEmptyView(rv_evaluation, R.mipmap.wodechepin);
            }
        });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        body.setPageIndex(1);
        getMyTest();
    }

    @Override
    public void onLoadMoreRequested() {
        // Advanced before sending; the response callback undoes this if the request fails.
        body.setPageIndex(body.getPageIndex() + 1);
        getMyTest();
    }

    
}
