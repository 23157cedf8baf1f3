/*
 * Lists the user's reservations with pull-to-refresh and load-more, and lets a row be edited. Both
 * triggers call myReservationListApi with the shared page body. A refresh first resets the body to
 * page 1, and each successful response advances it, so after a success it holds the next page to
 * fetch. Tapping a row's edit icon opens ReservationModifyUI for a result, and an OK result
 * refreshes the list from page 1.
 */
package com.ym.yimin.ui.activity.my;

import android.content.Intent;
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.ReservationBean;
import com.ym.yimin.net.body.BasePageBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.adapter.ReservationAdapter;
import com.ym.yimin.ui.model.EmptyManager;
import com.ym.yimin.ui.view.RefreshFooterView;
import com.ym.yimin.utils.BarUtils;

import java.util.ArrayList;

public class ReservationListUI extends BaseActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_reservation)
    RecyclerView rv_reservation;

    private MyApi myApi;
    private BasePageBody pageBody;
    private ReservationAdapter adapter;
    /**
     * Counts requests sent; a callback whose copy no longer matches was overtaken by a later
     * request and is ignored.
     */
    private int listRequestSeq;


    @Override
    protected void initVariables() {
        myApi = new MyApi(this);
        pageBody = new BasePageBody();
        adapter = new ReservationAdapter();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_reservation_list;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("预约信息");

        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, rv_reservation);
        adapter.setLoadMoreView(new RefreshFooterView());
        rv_reservation.setLayoutManager(new LinearLayoutManager(this));
        rv_reservation.setAdapter(adapter);

        // Reacts to clicks on views inside a row; only the edit icon is handled, and other ids
        // fall through the switch and do nothing.
        rv_reservation.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.iv_modify:
                        Bundle bundle = new Bundle();
                        bundle.putString("id", ((ReservationBean) ReservationListUI.this.adapter.getItem(position)).getId());
                        // The request code lets onActivityResult recognise this editor's return.
                        startActivityClass(bundle, ReservationModifyUI.class, REQUEST_TYPE_MODIFY);
                        break;
                }

            }
        });

    }

    @Override
    protected void loadData() {
        refreshLayout.autoRefresh(0, 250, 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageBody.setPageIndex(1);
        myReservationListApi();
    }


    @Override
    public void onLoadMoreRequested() {
        // Does not touch the page index: the previous successful response already advanced it, and
        // a failure leaves it on the page that failed, so this retries that page.
        myReservationListApi();
    }


    private void myReservationListApi() {
        final int seq = ++listRequestSeq;
        myApi.myReservationListApi(pageBody, new RxView<ArrayList<ReservationBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<ReservationBean>> data, String msg) {
                // A newer request has been sent since this one, so this response is out of date.
                if (seq != listRequestSeq) {
                    return;
                }
                refreshLayout.finishRefresh(250);
                if (isSuccess) {
                    // Checked before the index is advanced below, so a refresh result replaces the
                    // list and any later page is appended.
                    if (pageBody.getPageIndex() == 1) {
                        adapter.setNewData(data.getBussData());
                    } else {
                        adapter.addData(data.getBussData());
                    }
                    // With 2 pages: the refresh loads page 1, 1 < 2 finishes the load and the
                    // index becomes 2; load-more then fetches page 2, 2 >= 2 ends loading and the
                    // index becomes 3.
                    if (pageBody.getPageIndex() >= data.getPageCount()) adapter.loadMoreEnd();
                    else adapter.loadMoreComplete();
                    // advance to the next page only after a successful load
                    pageBody.setPageIndex(pageBody.getPageIndex() + 1);
                } else {
                    adapter.loadMoreFail();
                }
                // Runs after the latest request's response, so an empty result shows the
                // placeholder image.
                EmptyManager.setEmptyView(rv_reservation, R.mipmap.wodeyuyue);

            }
        });
    }

    /**
     * Declared as an instance field, so it is already set when initViews installs the click
     * listener that uses it.
     */
    private int REQUEST_TYPE_MODIFY = 0x291;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the edit screen reloads; a cancelled edit keeps the list as it
        // is.
        if (resultCode == RESULT_OK && requestCode == REQUEST_TYPE_MODIFY) {
            // Goes through the refresh animation and onRefresh, so the list restarts at page 1.
            refreshLayout.autoRefresh(0, 250, 1);
        }
    }
}
