/*
 * Lists the user's customisation plans, loaded from the server, in a vertical list and opens
 * LoginCustomDetailUI for the tapped plan. initVariables builds the adapter and API object that
 * initViews and getList use. The click listener reads the plan id straight from the adapter's
 * current data. An empty-state image is attached to the list after every response.
 */
package com.ym.yimin.ui.activity.my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.LoginCustomBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.adapter.LoginCustomAdapter;
import com.ym.yimin.ui.model.EmptyManager;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.utils.BarUtils;

import java.util.ArrayList;

/**
 * 登录定制
 */
public class LoginCustomUI extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.rv_custom)
    RecyclerView rv_custom;

    LoginCustomAdapter adapter;
    MyApi api;

    @Override
    protected void initVariables() {
        api = new MyApi(this);
        adapter = new LoginCustomAdapter();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_login_custom;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("登录定制");

        rv_custom.setLayoutManager(new LinearLayoutManager(this));
        rv_custom.addItemDecoration(new SpacesItemDecoration(R.dimen.y40, -1));
        rv_custom.setAdapter(adapter);
        // This is attached as a touch listener on the list rather than on the adapter. The
        // callback ignores its own adapter parameter and uses the field.
        rv_custom.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapters, View view, int position) {
                Bundle bundle = new Bundle();
                // The id is turned into a string because the detail screen reads it with
                // getStringExtra.
                bundle.putString("id", String.valueOf(adapter.getItem(position).getId()));
                startActivityClass(bundle, LoginCustomDetailUI.class);
            }
        });
    }

    @Override
    protected void loadData() {
        getList();

    }

    void getList() {
        api.showLoading();
        api.customList(new RxView<ArrayList<LoginCustomBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<LoginCustomBean>> data, String msg) {
                // The indicator is dismissed first, so it closes even when the request fails.
                api.dismissLoading();
                if (isSuccess) {
                    adapter.setNewData(data.getBussData());
                }
                // This runs on success and failure alike, so a failed request or an empty reply
                // shows the empty-state image instead of a blank area.
                EmptyManager.setEmptyView(rv_custom, R.mipmap.dengludingzhi);
            }
        });
    }
}
