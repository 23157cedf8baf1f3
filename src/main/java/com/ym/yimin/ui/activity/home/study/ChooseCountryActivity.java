/*
 * Lists countries from HomeApi.countryCollegeApi and returns the tapped one to the calling screen.
 * The current selection arrives as the "countryId" extra and goes both to the adapter and to the
 * tap handler. Tapping a different country finishes with RESULT_OK, carrying its "name" and
 * "countryId". Tapping the current one does nothing and keeps the screen open.
 */
package com.ym.yimin.ui.activity.home.study;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.SchoolCountryBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.adapter.ChooseCountryAdapter;
import com.ym.yimin.ui.model.SpacesItemDecoration;

import java.util.ArrayList;

//选择学校国家
public class ChooseCountryActivity extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private HomeApi homeApi;
    private ChooseCountryAdapter adapter;
    private String selectCountryId;

    @Override
    protected void initVariables() {
        homeApi = new HomeApi(this);
        selectCountryId = getIntent().getStringExtra("countryId");
        // The adapter receives the current id at construction, before any data has loaded.
        adapter = new ChooseCountryAdapter(selectCountryId);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_choose_country;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("选择国家");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y30,-1).setFirstTopSpace(true));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The activity's adapter field is named explicitly because the listener's own
                // adapter parameter shadows it.
                SchoolCountryBean bean = (SchoolCountryBean) ChooseCountryActivity.this.adapter.getItem(position);
                // Because ids are compared, picking the already selected country neither sets a
                // result nor finishes, so the caller hears only about a real change.
                if (!selectCountryId.equals(bean.getId())) {
                    Intent intent = new Intent();
                    intent.putExtra("name",bean.getChinesename());
                    // The result uses the same "countryId" key as the incoming extra.
                    intent.putExtra("countryId",bean.getId());
                    setResult(RESULT_OK,intent);
                    finish();
                }

            }
        });
    }

    @Override
    protected void loadData() {
        countryCollegeApi();
    }

    private void countryCollegeApi() {
        homeApi.showLoading();
        homeApi.countryCollegeApi(new RxView<ArrayList<SchoolCountryBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<SchoolCountryBean>> data, String msg) {
                homeApi.dismissLoading();
                // On success the whole list is replaced. On failure the adapter keeps whatever it
                // had, and only the loading indicator is dismissed.
                if (isSuccess) {
                    adapter.setNewData(data.getBussData());
                }
            }
        });
    }

}
