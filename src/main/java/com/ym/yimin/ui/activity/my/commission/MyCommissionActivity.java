/*
 * Shows the user's commission summary and a list of commission payouts. initVariables creates the
 * API helper and adapter and measures the bar heights, and initViews then sizes the title bar and
 * padding view from those heights. loadData calls getCommission, which fills three amount labels
 * and the list from one response. Scrolling the app bar moves the blur overlay, and tapping a row
 * opens a detail screen with that row's id. Three click handlers open other commission screens.
 */
package com.ym.yimin.ui.activity.my.commission;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.githang.statusbar.StatusBarCompat;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.CommissionBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.adapter.MyCommissionAdapter;
import com.ym.yimin.ui.model.EmptyManager;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.PriceUtils;

/**
 * 描述：我的佣金
 */
public class MyCommissionActivity extends BaseActivity {
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.blur_view)
    BlurringView blurView;
    @BindView(R.id.top_padding_view)
    View topPaddingView;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.lj_money_tv)
    TextView ljMoneyTv;
    @BindView(R.id.yj_money_tv)
    TextView yjMoneyTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private MyCommissionAdapter adapter;

    MyApi api;
    private int statusBarHeight;
    private int toolbarHeight;

    @Override
    protected void initVariables() {
        StatusBarCompat.setLightStatusBar(getWindow(), false);
        api = new MyApi(this);
        statusBarHeight = BarUtils.getStatusBarHeight(this);
        // The title bar is the status bar height plus the y130 dimension. For example, a 60 px
        // status bar and a 150 px dimension give 210 px.
        toolbarHeight = statusBarHeight + getResources().getDimensionPixelOffset(R.dimen.y130);

        adapter = new MyCommissionAdapter();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_my_commission;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        // Both heights come from initVariables, so that method must run before this one.
        titleBar.getLayoutParams().height = toolbarHeight;
        topPaddingView.getLayoutParams().height = statusBarHeight;
        blurView.setBlurredView(appBarLayout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Passes half the bar's measured height and the current offset to the blur view.
                // The offset is 0 when the bar is fully expanded and grows more negative as it
                // collapses.
                blurView.setBlurMove(appBarLayout.getMeasuredHeight() / 2, verticalOffset);
            }
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y20, -1));
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data, so the id belongs to the tapped
                // row. It is sent as a string built by concatenation.
                bundle.putString("id", adapter.getData().get(position).getId() + "");
                startActivityClass(bundle, CommissionDetailsActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        getCommission();
    }

    void getCommission() {
        // The indicator is dismissed first thing in the callback, on success and on failure alike.
        api.showLoading();
        api.commission(new RxView<CommissionBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<CommissionBean> data, String msg) {
                api.dismissLoading();
                if (isSuccess) {
                    // On failure the three labels keep their previous text. Each amount passes
                    // through PriceUtils.priceDeleteO before its label prefix is added.
                    moneyTv.setText("¥" + PriceUtils.priceDeleteO(data.getBussData().getCurrentbrokerageyuan()));
                    ljMoneyTv.setText("累计佣金：" + PriceUtils.priceDeleteO(data.getBussData().getTotalbrokerageyuan()));
                    yjMoneyTv.setText("预计到账佣金：" + PriceUtils.priceDeleteO(data.getBussData().getUnsendbrokerageyuan()));
                    // A null or empty payout list leaves the adapter's current rows in place; it
                    // does not clear them.
                    if (data.getBussData().getBrokerageSends() != null && data.getBussData().getBrokerageSends().size() > 0) {
                        adapter.setNewData(data.getBussData().getBrokerageSends());
                    }

                    // This runs after every successful response, whether or not rows were set, and
                    // passes this screen's icon.
                    EmptyManager.setEmptyView(recyclerView, R.mipmap.wodeyongjin);
                }
            }
        });
    }

    @OnClick(R.id.title_bar_right_tv)
    public void rightClick() {
        startActivityClass(CommissionStreamActivity.class);
    }

    @OnClick(R.id.tx_tv)
    public void txClick() {
        startActivityClass(ExtractCashActivity.class);
    }

    @OnClick(R.id.yj_money_tv)
    public void yjClick() {
        // The expected-commission label is itself the click target for the estimate screen.
        startActivityClass(EstimateCommissionActivity.class);
    }
}
