/*
 * Shows the user's expected commission as a bold total header above a paged list of expected
 * items. loadData sends two independent requests. One fetches the total and adds it as an adapter
 * header. The other fetches the page held in the shared BasePageBody and appends it, and load-more
 * repeats that request for the next page. Tapping an item opens CommissionDetailsActivity with
 * that item's id.
 */
package com.ym.yimin.ui.activity.my.commission;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.PredictCommissionBean;
import com.ym.yimin.net.body.BasePageBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.adapter.EstimateCommissionAdapter;
import com.ym.yimin.ui.model.EmptyManager;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.RefreshFooterView;
import com.ym.yimin.utils.PriceUtils;

import java.util.ArrayList;

// 预计到账佣金
public class EstimateCommissionActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    MyApi api;
    /**
     * Paging state shared by every list request. Only successful responses advance it, and nothing
     * here resets it.
     */
    BasePageBody body;

    private EstimateCommissionAdapter adapter;

    @Override
    protected void initVariables() {
        api = new MyApi(this);
        body = new BasePageBody();
        adapter = new EstimateCommissionAdapter();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_estimate_commission;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("预计到账佣金");

        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new RefreshFooterView());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y40, -1));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            // The tapped item's id is converted to a string because CommissionDetailsActivity
            // reads the "id" extra with getStringExtra.
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + EstimateCommissionActivity.this.adapter.getData().get(position).getId());
                startActivityClass(bundle, CommissionDetailsActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        // The two requests are not ordered. The header is added whenever the total arrives,
        // whether the list has loaded or not.
        getCommission();
        getCommissionList();
    }

    /**
     * Fetches the expected total as a string. Each successful call adds another header view, so
     * the header count grows with the number of calls.
     */
    void getCommission() {
        api.predictCommission(new RxView<String>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<String> data, String msg) {
                if (isSuccess) {
                    addAdapterHeadView(data.getBussData());
                }
            }
        });
    }

    void getCommissionList() {
        api.predictCommissionList(body, new RxView<ArrayList<PredictCommissionBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<PredictCommissionBean>> data, String msg) {
                // The refresh layout is finished on every response, success or failure.
                srl.finishRefresh(250);
                if (isSuccess) {
                    // Data is always appended, even for the first page, because this screen has no
                    // refresh that replaces the list.
                    adapter.addData(data.getBussData());
                    // For example, with pageCount 2: page 1 gives 1 < 2, so loadMoreComplete, and
                    // the index becomes 2. Page 2 gives 2 >= 2, so loadMoreEnd.
                    if (body.getPageIndex() >= data.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    body.setPageIndex(body.getPageIndex() + 1);
                } else {
                    adapter.loadMoreFail();
                }
                EmptyManager.setEmptyView(recyclerView, R.mipmap.wodeyongjin);
            }
        });
    }

    /**
     * Builds the header TextView entirely in code. The money string is shown after
     * PriceUtils.priceDeleteO processes it.
     */
    private void addAdapterHeadView(String money) {
        TextView textView = new TextView(this);
        textView.setText("预计到账佣金：" + PriceUtils.priceDeleteO(money));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // getDimensionPixelSize returns a value already in pixels, so the text size is set with
        // COMPLEX_UNIT_PX to keep it from being scaled a second time.
        int size = getResources().getDimensionPixelSize(R.dimen.x46);
        int color = getResources().getColor(R.color.colorBlack34);
        int top = getResources().getDimensionPixelOffset(R.dimen.y50);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        // The same y50 offset is used for the top and bottom padding, which keeps the text centred
        // vertically.
        textView.setPadding(0, top, 0, top);
        adapter.addHeaderView(textView);
    }

    @Override
    public void onLoadMoreRequested() {
        // the page index is already advanced after each successful load
        getCommissionList();
    }
}
