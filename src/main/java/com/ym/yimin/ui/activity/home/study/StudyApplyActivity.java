/*
 * Shows a paged list of study products fetched through HomeApi.studyApplyListApi. Refresh,
 * load-more and typing in the search box all go through studyApplyListApi, and they share one
 * StudyApplyBody that holds the page index and the name filter. loadData starts the first load
 * through an auto-refresh, which calls onRefresh. Each request takes a sequence number, so only
 * the newest response changes the adapter. Tapping a row opens StudyApplyDetailsActivity with that
 * item's id.
 */
package com.ym.yimin.ui.activity.home.study;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.ym.yimin.net.bean.StudyBean;
import com.ym.yimin.net.body.StudyApplyBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.adapter.StudyApplyAdapter;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.DrawableCenterEditText;
import com.ym.yimin.ui.view.RefreshFooterView;
import com.ym.yimin.utils.BarUtils;

import java.util.ArrayList;

public class StudyApplyActivity extends BaseActivity implements TextWatcher,OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.edit_text)
    DrawableCenterEditText editText;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private StudyApplyAdapter adapter;
    private HomeApi homeApi;
    private StudyApplyBody body;
    /**
     * Raised once per request. A response is applied only if its captured number still equals this
     * value. For example, typing two letters quickly sends requests 3 and 4, and the late reply to
     * 3 is then ignored.
     */
    private int requestSeq;

    @Override
    protected void initVariables() {
        adapter = new StudyApplyAdapter();
        homeApi = new HomeApi(this);
        // One mutable query for the whole screen: a search sets nameLike, and later refreshes and
        // load-mores keep sending it.
        body = new StudyApplyBody();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_study_apply;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("留学产品申请");

        editText.addTextChangedListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y30, -1));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        // Scrolling near the end calls onLoadMoreRequested, which fetches whatever page the body
        // currently points at.
        adapter.setOnLoadMoreListener(this,recyclerView);
        adapter.setLoadMoreView(new RefreshFooterView());

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The item is read from the activity's adapter field and cast to StudyBean, and
                // its id is passed under the key "id".
                bundle.putString("id",((StudyBean)StudyApplyActivity.this.adapter.getItem(position)).getId());
                startActivityClass(bundle, StudyApplyDetailsActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        // Starting the refresh animation fires onRefresh, so the first page is loaded through the
        // same path as a pull-to-refresh.
        refreshLayout.autoRefresh(0, 250, 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 tells the response handler to replace the list instead of appending to it.
        body.setPageIndex(1);
        studyApplyListApi();
    }

    @Override
    public void onLoadMoreRequested() {
        // Leaves the page index alone: it already holds the page after the last one loaded
        // successfully.
        studyApplyListApi();
    }

    /**
     * Shared by refresh, load-more and search. Whether to replace or append is decided from
     * pageIndex when the request is sent; only the latest request's response is applied.
     */
    private void studyApplyListApi(){
        final int seq = ++requestSeq;
        // Captured before sending, because a search or refresh may reset body's page index while
        // this request is in flight.
        final int page = body.getPageIndex();
        homeApi.studyApplyListApi(body, new RxView<ArrayList<StudyBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<StudyBean>> data, String msg) {
                // Called before the staleness check so that the refresh spinner also stops when a
                // superseded response arrives.
                refreshLayout.finishRefresh(250);
                if (seq != requestSeq) return;
                if (isSuccess){
                    if (page==1) adapter.setNewData(data.getBussData());
                    else adapter.addData(data.getBussData());
                    // Page 3 with pageCount 3 ends load-more; page 2 of 3 only completes it, so
                    // scrolling can request page 3.
                    if (page>=data.getPageCount()) adapter.loadMoreEnd();
                    else adapter.loadMoreComplete();
                    // Advanced only on success, so after loadMoreFail a retry asks for the same
                    // page again.
                    body.setPageIndex(page+1);
                }else adapter.loadMoreFail();
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text changes while the box has no focus do not start a search.
        if (editText.hasFocus()){
            body.setNameLike(s.toString());
            // A new filter restarts from page 1, so the results replace the current list.
            body.setPageIndex(1);
            studyApplyListApi();
        }
    }
}
