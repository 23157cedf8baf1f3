/*
 * Shows one status-filtered, paged list of the user's orders and the actions each order row
 * offers. The status comes from the "type" fragment argument and is stored once in the shared
 * request body. The body's page index is the paging cursor: a pull-down refresh resets it to 1,
 * each successful list response advances it by one, and a load-more request sends whatever it
 * currently holds. Row buttons open detail or logistics screens, start payment, or call the cancel
 * and confirm-receipt endpoints, after which the host activity is asked to refresh.
 */
package com.ym.yimin.ui.activity.my.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import com.ym.yimin.net.bean.MyOrderGoodsBean;
import com.ym.yimin.net.bean.MyOrderVisaBean;
import com.ym.yimin.net.bean.OrderBean;
import com.ym.yimin.net.body.OrderBody;
import com.ym.yimin.ui.activity.base.BaseFragment;
import com.ym.yimin.ui.activity.my.adapter.OrderAdapter;
import com.ym.yimin.ui.activity.my.order.LogisticsUI;
import com.ym.yimin.ui.activity.my.order.MyOrderUI;
import com.ym.yimin.ui.activity.my.order.OrderDetailActivity;
import com.ym.yimin.ui.dialog.PaymentModeDialog;
import com.ym.yimin.ui.model.EmptyManager;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.RefreshFooterView;

import java.util.ArrayList;

public class OrderFragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_project) RecyclerView rv_project;
    @BindView(R.id.refresh_layout) SmartRefreshLayout refreshLayout;

    /**
     * Order status filter from the arguments; it is copied into body once and not changed
     * afterwards.
     */
    private String type;
    private OrderAdapter adapter;
    private MyApi myApi;
    /**
     * One request body is reused by every list call, so its page index carries over from one
     * response to the next request.
     */
    private OrderBody body;
    /**
     * Incremented for each list request; a response whose captured value no longer matches belongs
     * to a superseded request and is dropped.
     */
    private int orderRequestSeq;

    @Override
    protected void initVariables() {
        // The fragment must be created with an arguments bundle, otherwise getArguments() returns
        // null here.
        type = getArguments().getString("type");
        adapter = new OrderAdapter();
        myApi = new MyApi(mActivity);

        body = new OrderBody();
        body.setOrderstatus(type);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initViews() {
        rv_project.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_project.addItemDecoration(new SpacesItemDecoration(R.dimen.y30, -1));
        rv_project.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, rv_project);
        adapter.setLoadMoreView(new RefreshFooterView());

        // Clicks are caught at the RecyclerView level, and positions are turned back into orders
        // through the fragment's adapter field.
        rv_project.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id",((OrderBean)OrderFragment.this.adapter.getItem(position)).getId());
                startActivityClass(bundle, OrderDetailActivity.class);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderBean mOrderBean = (OrderBean) OrderFragment.this.adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id",mOrderBean.getId());
                // Dispatches on which child button in the row was tapped; any other child id does
                // nothing.
                switch (view.getId()){
                    case R.id.tv_cancel://取消订单
                        cancelOrderApi(mOrderBean.getId());
                        break;
                    case R.id.tv_wait_in_detail://代出行详情
                    case R.id.tv_wait_to_detail://待付款详情
                        startActivityClass(bundle, OrderDetailActivity.class);
                        break;
                    case R.id.tv_wait_in_logistics://代出行物流
                        // Only "visa" and "goods" orders copy shipping data into the bundle; for
                        // any other order type the logistics screen opens with just the id.
                        switch (mOrderBean.getOrdertype()){
                            case "visa":
                                MyOrderVisaBean visaBean = mOrderBean.getOrderVisa();
                                bundle.putString("logistic_code",visaBean.getLogisticCode());
                                bundle.putString("shipper_code",visaBean.getShipperCode());
                                bundle.putString("shipper_name",visaBean.getShipperName());
                                break;
                            case "goods":
                                MyOrderGoodsBean goodsBean = mOrderBean.getOrderGoods();
                                bundle.putString("logistic_code",goodsBean.getLogisticCode());
                                bundle.putString("shipper_code",goodsBean.getShipperCode());
                                bundle.putString("shipper_name",goodsBean.getShipperName());
                                break;
                        }
                        startActivityClass(bundle, LogisticsUI.class);//查看物流
                        break;
                    // Confirms receipt of the order; on success the host activity is asked to
                    // refresh.
                    case R.id.tv_wait_in_sure://代出行确认收货
                        finishOrderApi(mOrderBean.getId());
                        break;
                    case R.id.tv_pay://去支付
                        // Payment is handed to the dialog with just the order id; this list is not
                        // refreshed here.
                        new PaymentModeDialog(mActivity, mOrderBean.getId()).show();
                        break;
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Starts the header's refresh animation, which calls onRefresh(RefreshLayout) and so loads
        // page 1.
        refreshLayout.autoRefresh(0, 250, 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down refreshes and programmatic ones share the same page-1 path.
        onRefresh();
    }

    /**
     * 刷新列表
     */
    public void onRefresh(){
        // body is only created in initVariables, so a call that arrives before then does nothing.
        if (body != null) {
            body.setPageIndex(1);
            myOrderListApi();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page index is not touched here because each successful response has already moved it
        // forward; after page 1 succeeds it holds 2, so this call requests page 2.
        myOrderListApi();
    }

    /**
     * 我的订单列表
     */
    private void myOrderListApi() {
        // Capturing the incremented counter lets the callback tell whether a later refresh or
        // load-more was sent in the meantime.
        final int seq = ++orderRequestSeq;
        myApi.myOrderListApi(body, new RxView<ArrayList<OrderBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<OrderBean>> data, String msg) {
                // A newer request has been sent since this one, so this response is out of date.
                if (seq != orderRequestSeq) {
                    return;
                }
                // Closes the pull-down header for load-more responses and failures as well.
                refreshLayout.finishRefresh(250);
                if (isSuccess) {
                    // Page 1 replaces the whole list; later pages are appended after the rows
                    // already shown.
                    if (body.getPageIndex() == 1) {
                        adapter.setNewData(data.getBussData());
                    } else {
                        adapter.addData(data.getBussData());
                    }
                    // Example: with pageIndex 3 and pageCount 3 the footer switches to its
                    // no-more-data state; with pageIndex 2 it stays ready for another load.
                    if (body.getPageIndex() >= data.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    // Advanced only on success, so after a failure the next load-more asks for the
                    // same page again.
                    body.setPageIndex(body.getPageIndex() + 1);
                } else {
                    // The page index stays as it was, so the footer's retry repeats the same
                    // request.
                    adapter.loadMoreFail();
                }
                // Re-applied after the latest request's response, whatever the outcome.
                EmptyManager.setEmptyView(rv_project,R.mipmap.wodedingdan);
            }
        });
    }

    /**
     * 取消订单
     */
    private void cancelOrderApi(String orderId) {
        // The loading indicator is dismissed in the callback whether or not the call succeeds.
        myApi.showLoading();
        // The host activity must be a MyOrderUI, since a successful cancel casts mActivity to it
        // to refresh.
        myApi.cancelOrderApi(orderId, new RxView() {
            @Override
            public void onResponse(boolean isSuccess, BussData data, String msg) {
                myApi.dismissLoading();
                if (isSuccess){
                    ((MyOrderUI)mActivity).onRefresh();
                }
            }
        });
    }

    /**
     * 确认收货
     */
    private void finishOrderApi(String orderId) {
        myApi.showLoading();
        // Same flow as cancelOrderApi, but marks the order as received.
        myApi.finishOrderApi(orderId, new RxView() {
            @Override
            public void onResponse(boolean isSuccess, BussData data, String msg) {
                myApi.dismissLoading();
                if (isSuccess){
                    ((MyOrderUI)mActivity).onRefresh();
                }
            }
        });
    }

}
