/*
 * Shows a two-column grid of service categories for one customisation plan, whose id arrives in
 * the "id" intent extra. getList asks the server which category names the plan offers. initMenu
 * turns each recognised name into a grid entry with an icon. initClick opens
 * LoginCustomDetailListUI with the plan id and the chosen category name. The shared list is both
 * the adapter's data and what click positions index into, so it must stay in the same order as the
 * rendered grid.
 */
package com.ym.yimin.ui.activity.my;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.adapter.LoginCustomDetailAdapter;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.utils.BarUtils;

import java.util.ArrayList;
import java.util.List;

public class LoginCustomDetailUI extends BaseActivity {


    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.rv_custom)
    RecyclerView rv_custom;

    MyApi api;
    String id;
    ArrayList<CustomUiEntity> list;
    LoginCustomDetailAdapter adapter;
    /**
     * Ids 1 to 8 tag the grid entries. initMenu assigns them and the switch in initClick maps them
     * back to the category name, so the two places must stay in step. They are compile-time
     * constants, which the switch's case labels require.
     */
    final int xx = 1;
    final int yh = 2;
    final int gw = 3;
    final int ls = 4;
    final int sw = 5;
    final int fc = 6;
    final int bx = 7;
    final int yy = 8;

    @Override
    protected void initVariables() {
        api = new MyApi(this);
        // This is null when the starter omits the extra; it is still passed unchanged to the
        // request and to the next screen.
        id = getIntent().getStringExtra("id");
        list = new ArrayList<>();
        // The adapter is given this same list, so appends in initMenu and lookups in initClick
        // work on the entries the grid shows.
        adapter = new LoginCustomDetailAdapter(list);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_login_custom_detail;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("登录定制");

        // Two spans per row, so entries fill left to right; five categories give rows of 2, 2 and
        // 1.
        rv_custom.setLayoutManager(new GridLayoutManager(this, 2));
        rv_custom.addItemDecoration(new SpacesItemDecoration(R.dimen.y40, -1));
        rv_custom.setAdapter(adapter);

    }

    @Override
    protected void loadData() {
        getList();
        // The listener is registered here, not in the response callback, so it is in place
        // whenever the request returns and entries appear.
        initClick();
    }

    public void getList() {
        // The callback dismisses the loading indicator whether or not the request succeeded; on
        // failure the grid stays empty.
        api.showLoading();
        api.customPlanList(id, new RxView<ArrayList<String>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<String>> data, String msg) {
                api.dismissLoading();
                if (isSuccess) {
                    initMenu(data.getBussData());
                }
            }
        });
    }

    /**
     * 菜单  学校 银行  购物商城  律所  税务规划  房产经纪  保险经纪 医院  8个
     */
    void initMenu(List<String> listStr) {
        // Each name must equal the server string exactly, because contains() compares with equals;
        // a name with different wording or extra spaces gets no entry. Entries are added in this
        // fixed order whatever order the server uses, and a name the server repeats still yields
        // one entry. For example, a reply of ["医院","银行"] puts Bank at position 0 and Hospital at
        // position 1.
        if (listStr.contains("学校")) {
            list.add(new CustomUiEntity(xx, "学校", "School", R.mipmap.ic_dz_xx));
        }

        if (listStr.contains("银行")) {
            list.add(new CustomUiEntity(yh, "银行", "Bank", R.mipmap.ic_dz_yh));
        }

        if (listStr.contains("购物商城")) {
            list.add(new CustomUiEntity(gw, "购物商城", "Shopping mall", R.mipmap.ic_dz_gw));
        }

        if (listStr.contains("律所")) {
            list.add(new CustomUiEntity(ls, "律所", "Law firm", R.mipmap.ic_dz_ls));
        }

        if (listStr.contains("税务规划")) {
            list.add(new CustomUiEntity(sw, "税务规划", "Tax planning", R.mipmap.ic_dz_sw));
        }

        if (listStr.contains("房产经纪")) {
            list.add(new CustomUiEntity(fc, "房产经纪", "Estate manager", R.mipmap.ic_dz_fc));
        }

        if (listStr.contains("保险经纪")) {
            list.add(new CustomUiEntity(bx, "保险经纪", "Insurance Broker", R.mipmap.ic_dz_bx));
        }

        if (listStr.contains("医院")) {
            list.add(new CustomUiEntity(yy, "医院", "Hospital", R.mipmap.ic_dz_yy));
        }

        // setNewData receives the same list the adapter already holds, which refreshes the grid
        // with the appended entries.
        adapter.setNewData(list);
    }

    void initClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);

                // The position indexes the shared list, whose order matches the grid. An id
                // outside 1 to 8 leaves "type" out of the bundle.
                switch (list.get(position).getId()) {
                    case xx:
                        bundle.putString("type", "学校");
                        break;
                    case yh:
                        bundle.putString("type", "银行");
                        break;
                    case gw:
                        bundle.putString("type", "购物商城");
                        break;
                    case ls:
                        bundle.putString("type", "律所");
                        break;
                    case sw:
                        bundle.putString("type", "税务规划");
                        break;
                    case fc:
                        bundle.putString("type", "房产经纪");
                        break;
                    case bx:
                        bundle.putString("type", "保险经纪");
                        break;
                    case yy:
                        bundle.putString("type", "医院");
                        break;

                }
                // The target screen always receives the plan id, plus the category name for any
                // recognised entry.
                startActivityClass(bundle, LoginCustomDetailListUI.class);

            }
        });
    }
}
