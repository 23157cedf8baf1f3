/*
 * Shows a paged, searchable list of mall products for one category and opens the exchange screens
 * from it. Intent extras supply the title, the category id, an optional starting keyword and the
 * user's current points. These fill the shared MallListBody, which carries category, name filter
 * and page index into every request. Pull-to-refresh, load-more and each focused edit of the
 * search box all go through mallListApi, where a sequence number lets only the newest response
 * update the list and the page index. Row taps open a detail screen, while the exchange button
 * first compares the user's points with the item's point price.
 */
package com.ym.yimin.ui.activity.mall;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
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
import com.ym.yimin.net.api.MallApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.MallItemBean;
import com.ym.yimin.net.body.MallListBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.mall.adapter.MallListAdapter;
import com.ym.yimin.ui.model.EmptyManager;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.DrawableCenterEditText;
import com.ym.yimin.ui.view.RefreshFooterView;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.ToastUtils;

import java.util.ArrayList;

public class MallListActivity extends BaseActivity implements TextWatcher, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.edit_text)
    DrawableCenterEditText editText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private String cateId;
    private String title;
    private String keyword;
    private MallListAdapter adapter;
    private MallListBody listBody;
    private MallApi mallApi;

    /**
     * The user's point balance from the intent, 0 if absent. It gates the exchange button and is
     * passed on to the detail screen.
     */
    private int currentpoint;
    /**
     * Bumped by every request. A response whose captured number no longer equals it is stale.
     */
    private int requestSeq;

    @Override
    protected void initVariables() {
        title = getIntent().getStringExtra("title");
        cateId = getIntent().getStringExtra("cateId");
        keyword = getIntent().getStringExtra("keyword");
        currentpoint = getIntent().getIntExtra("currentpoint", 0);

        mallApi = new MallApi(this);

        adapter = new MallListAdapter();
        listBody = new MallListBody();
        listBody.setCateId(cateId);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_mall_list;
    }


    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText(title);
        // The keyword goes into the box and the request body before the text watcher is attached,
        // so this setText does not fire a separate search. The first load already filters by it.
        if (!TextUtils.isEmpty(keyword)) {
            editText.setText(keyword);
            editText.setSelection(keyword.length());
            listBody.setNameLike(keyword);
        }
        editText.addTextChangedListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y20, -1));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new RefreshFooterView());
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.dh_tv:
                        MallItemBean itemBean = (MallItemBean) MallListActivity.this.adapter.getItem(position);
                        // An item costing more points than the balance only shows a toast. With a
                        // balance of 300, a point value of "500" stops here, while "300" goes on
                        // to the confirm screen.
                        if (currentpoint < Integer.parseInt(itemBean.getPoint())) {
                            ToastUtils.showShort("积分不足");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", itemBean.getId());
                            // An empty price or the exact strings "0" or "0.0" mark the item as
                            // points-only for the confirm screen. Any other string leaves the flag
                            // unset.
                            if (TextUtils.isEmpty(itemBean.getPrice()) || itemBean.getPrice().equals("0") || itemBean.getPrice().equals("0.0")) {
                                bundle.putBoolean("isPriceNull",true);
                            }
                            startActivityClass(bundle, ExchangeIntegralConfirmActivity.class);
                        }
                        break;
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike the exchange button, this path does not check the balance; it passes the
                // balance along with the id.
                Bundle bundle = new Bundle();
                bundle.putString("id", ((MallItemBean) MallListActivity.this.adapter.getItem(position)).getId());
                bundle.putInt("currentpoint", currentpoint);
                if (TextUtils.isEmpty(((MallItemBean) MallListActivity.this.adapter.getItem(position)).getPrice())
                        || ((MallItemBean) MallListActivity.this.adapter.getItem(position)).getPrice().equals("0")
                        || ((MallItemBean) MallListActivity.this.adapter.getItem(position)).getPrice().equals("0.0")) {
                    bundle.putBoolean("isPriceNull",true);
                }
                startActivityClass(bundle, ExchangeIntegralActivity.class);//积分兑换
            }
        });
    }

    @Override
    protected void loadData() {
        // Starts the refresh animation at once, which calls onRefresh and so loads page 1.
        refreshLayout.autoRefresh(0, 250, 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to page 1, so the response replaces the list instead of appending to it.
        listBody.setPageIndex(1);
        mallListApi();
    }

    @Override
    public void onLoadMoreRequested() {
        // Reuses the page index left by the last successful response, which already points at the
        // next page.
        mallListApi();
    }

    private void mallListApi() {
        // Capturing seq and page before the call lets the callback detect stale responses. It also
        // tells the callback which page it holds, even if listBody changes meanwhile.
        final int seq = ++requestSeq;
        final int page = listBody.getPageIndex();
        mallApi.mallListApi(listBody, new RxView<ArrayList<MallItemBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<MallItemBean>> data, String msg) {
                // Stops the refresh indicator for every response, stale ones too, so a pull never
                // stays spinning.
                refreshLayout.finishRefresh(250);
                // Only the most recent request may change the list and the page index.
                if (seq != requestSeq) {
                    return;
                }
                if (isSuccess) {
                    // page holds the page this request asked for.
                    if (page == 1) {
                        adapter.setNewData(data.getBussData());
                    } else {
                        adapter.addData(data.getBussData());
                    }
                    // Example with pageCount 3: page 1 replaces the data and keeps load-more open,
                    // and page 2 appends. Page 3 appends and ends load-more, and the index then
                    // advances to 4.
                    if (page >= data.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    listBody.setPageIndex(page + 1);
                } else {
                    // The page index is left unchanged, so the next load-more retries the same
                    // page.
                    adapter.loadMoreFail();
                }
                EmptyManager.setEmptyView(recyclerView, 0);
            }

        });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only edits made while the box has focus start a search, so text set without focus is
        // ignored. Each such edit restarts at page 1 and sends a request, and the sequence check
        // discards all but the last reply.
        if (editText.hasFocus()) {
            listBody.setNameLike(editable.toString());
            listBody.setPageIndex(1);
            mallListApi();
        }
    }
}
