/*
 * Shows one list of customer detail entries, chosen by an id and a type passed in the intent, and
 * opens a detail screen for the entry tapped. The type string serves both as the screen title and
 * as a request parameter. loadData fetches the whole list in one request and, on success, replaces
 * the adapter's data. A tap puts the tapped item into a bundle under "data" and starts
 * LoginCustomInfoUI with it.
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
import com.ym.yimin.net.bean.LoginCustomDetailBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.adapter.LoginCustomDetailListAdapter;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.utils.BarUtils;

import java.util.ArrayList;

public class LoginCustomDetailListUI extends BaseActivity {
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.rv_custom)
    RecyclerView rv_custom;
    /**
     * Both are read from the intent in initVariables, and each is null when its extra is absent.
     */
    String id, type;
    LoginCustomDetailListAdapter adapter;
    MyApi api;

    @Override
    protected void initVariables() {
        api = new MyApi(this);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        adapter = new LoginCustomDetailListAdapter();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_login_custom_detail_list;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText(type);
        rv_custom.setLayoutManager(new LinearLayoutManager(this));
        rv_custom.addItemDecoration(new SpacesItemDecoration(R.dimen.y40, -1));
        rv_custom.setAdapter(adapter);
        // The callback's adapter parameter hides the field, so the field is reached through
        // LoginCustomDetailListUI.this.adapter.
        rv_custom.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data, which setNewData replaces as a
                // whole.
                bundle.putParcelable("data", LoginCustomDetailListUI.this.adapter.getItem(position));
                startActivityClass(bundle, LoginCustomInfoUI.class);
            }
        });
    }

    @Override
    protected void loadData() {
        getData();
    }

    void getData() {
        // Loading is dismissed on every response; on failure the list keeps whatever it showed
        // before.
        api.showLoading();
        api.customPlanDetailList(id, type, new RxView<ArrayList<LoginCustomDetailBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<LoginCustomDetailBean>> data, String msg) {
                api.dismissLoading();
                if (isSuccess) {
                    // setNewData replaces rather than appends, so loading again does not duplicate
                    // entries.
                    adapter.setNewData(data.getBussData());
                }
            }
        });
    }
}
