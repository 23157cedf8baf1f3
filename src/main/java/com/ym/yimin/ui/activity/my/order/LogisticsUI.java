/*
 * Shows tracking events for one shipment whose shipper code, tracking number and shipper name come
 * from intent extras. initViews sizes the title bar, links a blur view to the app bar's scroll
 * offset and fills the header texts. loadData then requests the tracking data. The response
 * payload is a JSON string that is parsed into a LogisticsBean, and its traces replace the
 * adapter's list.
 */
package com.ym.yimin.ui.activity.my.order;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.LogisticsBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.adapter.LogisticsAdapter;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.utils.BarUtils;

/**
 * 物流详情页面
 */
public class LogisticsUI extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private LogisticsAdapter adapter;
    /**
     * Sent to the logistics request together with logisticCode; neither value is checked for null
     * before the call.
     */
    private String shipperCode;
    private String logisticCode;
    private MyApi myApi;
    private String shipperName;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.blur_view)
    BlurringView blurView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    /**
     * Read in initVariables, before any view is laid out, so that initViews can use it.
     */
    private int statusBarHeight;
    private int toolbarHeight;

    @Override
    protected void initVariables() {
        shipperCode = getIntent().getStringExtra("shipper_code");
        logisticCode = getIntent().getStringExtra("logistic_code");
        shipperName = getIntent().getStringExtra("shipper_name");
        statusBarHeight = BarUtils.getStatusBarHeight(this);
        // The title bar height is the status bar plus the y130 dimension, which makes room for the
        // bar's content below the status bar.
        toolbarHeight = statusBarHeight +
                getResources().getDimensionPixelOffset(R.dimen.y130);
        adapter = new LogisticsAdapter();
        myApi = new MyApi(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_logistics;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        // Changes the existing layout params in place, and the new height applies at the next
        // layout pass.
        titleBar.getLayoutParams().height = toolbarHeight;
        // The blur view draws from the app bar, so it has to be linked before scrolling starts.
        blurView.setBlurredView(appBarLayout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Gets the app bar's half height and each new vertical offset, so the blur follows
                // the bar as it collapses.
                blurView.setBlurMove(appBarLayout.getMeasuredHeight() / 2, verticalOffset);
            }
        });
        // The header shows the name and number as received; a missing extra leaves the TextView
        // empty.
        tv_company.setText(shipperName);
        tv_num.setText(logisticCode);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        logisticsApi();
    }

    private void logisticsApi() {
        // The loading indicator is shown before the request and is dismissed in the callback
        // whatever the result.
        myApi.showLoading();
        myApi.logisticsApi(shipperCode, logisticCode, new RxView<String>() {
            @Override
            public void onResponse(boolean success, BussData<String> data, String error) {
                myApi.dismissLoading();
                if (success) {
                    // The payload arrives as a raw JSON string and is parsed here with Gson, so
                    // its fields must match LogisticsBean.
                    LogisticsBean logisticsBean = new Gson().fromJson(data.getBussData(), LogisticsBean.class);
                    // setNewData replaces the list each time, so calling loadData again does not
                    // add duplicate traces.
                    adapter.setNewData(logisticsBean.getTraces());
                }
            }
        });
    }
}
