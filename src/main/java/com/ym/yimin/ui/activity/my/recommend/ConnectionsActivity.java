/*
 * Lists the user's connections, with pull-to-refresh, paged load-more and a search box. All three
 * feed connectionsListApi, which reads the page index and search text from the shared body and,
 * after a successful reply, writes the next page index back. A header shows friend counts from a
 * separate request. Tapping a top-level row expands its sub-list, fetching it on first use.
 * Because the header sits before the rows, the adapter positions used for view type and for
 * expand/collapse are the click position plus one.
 */
package com.ym.yimin.ui.activity.my.recommend;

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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.ConnectionsBean;
import com.ym.yimin.net.bean.ConnectionsItemBean;
import com.ym.yimin.net.body.ConnectionsBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.adapter.ConnectionsAdapter;
import com.ym.yimin.ui.activity.my.integral.IntegralChangeUI;
import com.ym.yimin.ui.dialog.CouponDialog;
import com.ym.yimin.ui.view.DrawableCenterEditText;
import com.ym.yimin.ui.view.RefreshFooterView;
import com.ym.yimin.utils.BarUtils;

import java.util.ArrayList;

/**
 * 人脉关系网
 */

public class ConnectionsActivity extends BaseActivity implements TextWatcher, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_right_tv)
    TextView titleBarRightTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.edit_text)
    DrawableCenterEditText editText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * The backing list handed to the adapter. It is changed in place, and every change is followed
     * by notifyDataSetChanged.
     */
    private ArrayList<MultiItemEntity> list;
    private ConnectionsAdapter adapter;
    /**
     * Holder for the header views. It is set in addAdapterHeadView during initViews and read by
     * connectionsDetailApi replies.
     */
    private ViewHolder viewHolder;

    private MyApi myApi;
    /**
     * Holds the page index and search text. Every list request reads it, and each successful
     * response to the latest request advances the page index.
     */
    private ConnectionsBody body;
    /**
     * Goes up by one per list request, and only the reply carrying the latest value is applied.
     * For example, typing "a" then "ab" sends requests 1 and 2; if reply 1 arrives last, it is
     * dropped.
     */
    private int listRequestSeq;

    @Override
    protected void initVariables() {
        list = new ArrayList<>();
        adapter = new ConnectionsAdapter(list);
        myApi = new MyApi(this);
        body = new ConnectionsBody();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_connections;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("人脉关系网");
        titleBarRightTv.setText("积分详情");
        titleBarRightTv.setVisibility(View.VISIBLE);

        // The header is added before the adapter is attached to the list, which is what gives rows
        // the one-position offset handled in the click listener.
        addAdapterHeadView();
        editText.addTextChangedListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new RefreshFooterView());

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 头部占一个位置，所以类型按 position + 1 取
                int itemViewType = ConnectionsActivity.this.adapter.getItemViewType(position + 1);
                // Only rows of view type 1 react to a plain click.
                switch (itemViewType) {
                    case 1:
                        // getItem takes the raw click position, while expand and collapse take
                        // position + 1.
                        ConnectionsBean bean = (ConnectionsBean) ConnectionsActivity.this.adapter.getItem(position);
                        if (bean.isExpanded()) {
                            ConnectionsActivity.this.adapter.collapse(position + 1);
                        } else {
                            // Sub-items are fetched only when none are stored on the bean.
                            // Otherwise the stored ones are expanded directly.
                            if (bean.getSubItems() == null || bean.getSubItems().size() == 0) {
                                connectionsItemListApi(position + 1, bean);
                            } else {
                                ConnectionsActivity.this.adapter.expand(position + 1);
                            }
                        }
                        break;
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.coupon_img:
                        // The row's user id goes to the coupon dialog. The position is used as
                        // given here, without the header offset.
                        new CouponDialog(ConnectionsActivity.this, ((ConnectionsBean) adapter.getItem(position)).getUserId()).show();
                        break;
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Starts the refresh without delay, and that refresh calls onRefresh for the first load.
        refreshLayout.autoRefresh(0, 250, 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        connectionsDetailApi();
        // The reset must come before connectionsListApi, which captures the page index from body
        // when it sends.
        body.setPageIndex(1);
        connectionsListApi();
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the page index left in body by the last successful reply, so a page that failed
        // is asked for again on the next load-more.
        connectionsListApi();
    }

    /**
     * 人脉数量
     */
    private void connectionsDetailApi() {
        myApi.connectionsDetailApi(new RxView<ConnectionsBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ConnectionsBean> data, String msg) {
                if (isSuccess) {
                    // A successful reply fills the header views directly; on failure they keep
                    // their previous text.
                    viewHolder.myFriendTv.setText("我的人脉：" + data.getBussData().getTotalfriendnum() + "位好友");
                    viewHolder.desTv.setText(data.getBussData().getFirstfriendnum() + "位直接好友，" +
                            data.getBussData().getSecondfriendnum() + "位间接好友");
                }
            }
        });
    }

    /**
     * 获取列表
     */
    private void connectionsListApi() {
        // The page index is captured now, so the reply is handled against the page it asked for,
        // even if body changes in the meantime.
        final int pageIndex = body.getPageIndex();
        final int seq = ++listRequestSeq;
        myApi.connectionsListApi(body, new RxView<ArrayList<ConnectionsBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<ConnectionsBean>> data, String msg) {
                // The refresh indicator is finished for every reply, stale or not, because this
                // runs before the stale check.
                refreshLayout.finishRefresh(250);
                if (seq != listRequestSeq) return;
                if (isSuccess) {
                    // Page 1 replaces the list; later pages append to it.
                    if (pageIndex == 1) list.clear();
                    list.addAll(data.getBussData());
                    adapter.notifyDataSetChanged();
                    // Example: with pageCount 3, the reply for page 3 ends load-more and body
                    // moves on to page 4.
                    if (pageIndex >= data.getPageCount())
                        adapter.loadMoreEnd();
                    else adapter.loadMoreComplete();
                    ConnectionsActivity.this.body.setPageIndex(pageIndex + 1);
                } else
                    adapter.loadMoreFail();
            }
        });
    }

    /**
     * 获取下级列表
     */
    private void connectionsItemListApi(final int position, final ConnectionsBean bean) {
        // The loading indicator stays up until the reply arrives and is dismissed on both success
        // and failure.
        myApi.showLoading();
        myApi.connectionsItemListApi(bean.getUserId(), new RxView<ArrayList<ConnectionsItemBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<ConnectionsItemBean>> data, String msg) {
                myApi.dismissLoading();
                if (isSuccess) {
                    bean.setSubItems(data.getBussData());
                    int size = data.getBussData().size();
                    // An empty reply still stores an empty sub-list, so the row does not expand
                    // and the next click requests it again.
                    if (size > 0) {
                        bean.setItemSize(size);
                        adapter.expand(position);
                    }
                }
            }
        });
    }

    /**
     * 添加Header
     */
    private void addAdapterHeadView() {
        // Inflated without a parent; addHeaderView then attaches it to the adapter.
        View view = getLayoutInflater().inflate(R.layout.connections_head_layout, null);
        viewHolder = new ViewHolder(view);
        adapter.addHeaderView(view);
    }

    public class ViewHolder {
        @BindView(R.id.my_friend_tv)
        TextView myFriendTv;
        @BindView(R.id.des_tv)
        TextView desTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only text changes made while the field has focus start a search. Changes made while it
        // is unfocused are ignored.
        if (editText.hasFocus()) {
            body.setNameormobile(editable.toString());
            // A new search restarts at page 1. Replies from earlier, overlapping requests are
            // filtered out by listRequestSeq.
            body.setPageIndex(1);
            connectionsListApi();
        }
    }

    /**
     * Wired to the title bar's right text by the generated binding class.
     */
    @OnClick(R.id.title_bar_right_tv)
    public void rightClick() {
        startActivityClass(IntegralChangeUI.class);
    }
}
