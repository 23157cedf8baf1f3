/*
 * Lists migration schemes passed in by the launching screen and opens the project detail screen
 * for a tapped row. Both lists come from Intent extras, "data" and "data2". The adapter is built
 * with the second list and then given the first through setNewData. Clicks read ids from the first
 * list by position.
 */
package com.ym.yimin.ui.activity.home.migrate;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.MigrateSchemeBean;
import com.ym.yimin.net.bean.TestIssueBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.migrate.adapter.MigrateSchemeAdapter;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.utils.BarUtils;

import java.util.ArrayList;
import java.util.List;

public class MigrateSchemeUI extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.rv_scheme)
    RecyclerView rv_scheme;

    List<MigrateSchemeBean> list;
    ArrayList<TestIssueBean> list2;
    MigrateSchemeAdapter adapter;

    @Override
    protected void initVariables() {
        // getParcelableArrayListExtra returns null when the launching Intent lacks the extra, so
        // both fields can be null here.
        list = getIntent().getParcelableArrayListExtra("data");
        list2 = getIntent().getParcelableArrayListExtra("data2");
        adapter = new MigrateSchemeAdapter(list2);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_migrate_list;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("移民方案");

        rv_scheme.setLayoutManager(new LinearLayoutManager(this));
        rv_scheme.addItemDecoration(new SpacesItemDecoration(R.dimen.y1, -1));
        rv_scheme.setAdapter(adapter);
        adapter.setNewData(list);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The clicked position indexes into list, the same data handed to setNewData. Its
                // id is passed under the "id" key, which MigrateListUI also uses when it opens
                // MigrateDetailUI.
                bundle.putString("id", list.get(position).getId());
                startActivityClass(bundle, MigrateDetailUI.class);
            }
        });

    }
}
