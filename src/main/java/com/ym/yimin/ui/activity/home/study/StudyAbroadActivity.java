/*
 * Builds the study-abroad home screen: a rounded auto-playing banner, a list of countries and a
 * list of information articles, all filled from one index request. initViews sets up the two
 * lists, their tap handlers and the banner. loadData issues studyIndexApi, whose successful reply
 * supplies the banner slides and the data for both adapters. Taps open detail screens with ids
 * taken from the row or slide, and three text links open the information, application and
 * success-case listings.
 */
package com.ym.yimin.ui.activity.home.study;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.bean.BannerBean;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.SchoolCountryBean;
import com.ym.yimin.net.bean.StudyIndexBean;
import com.ym.yimin.net.bean.StudyInfoBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.adapter.StudyAbroadInformationAdapter;
import com.ym.yimin.ui.activity.home.adapter.StudyAbroadIntroduceAdapter;
import com.ym.yimin.ui.activity.home.camp.CampDetailsActivity;
import com.ym.yimin.ui.activity.home.house.HousePropertyDetailsActivity;
import com.ym.yimin.ui.activity.home.investigate.ClassicDetailsActivity;
import com.ym.yimin.ui.activity.home.migrate.MigrateDetailUI;
import com.ym.yimin.ui.activity.home.signing.SigningDetailsActivity;
import com.ym.yimin.ui.model.GlideImageLoader;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.NoScrollVerticallyRecyclerView;
import com.ym.yimin.ui.view.RoundBannerView;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

/**
 * 留学
 */
public class StudyAbroadActivity extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;

    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;

    @BindView(R.id.banner)
    RoundBannerView banner;

    @BindView(R.id.college_recycler_view)
    NoScrollVerticallyRecyclerView collegeRecyclerView;

    @BindView(R.id.consult_recycler_view)
    NoScrollVerticallyRecyclerView consultRecyclerView;
    private StudyAbroadIntroduceAdapter introduceAdapter;
    private StudyAbroadInformationAdapter informationAdapter;
    private HomeApi homeApi;
    /**
     * Slides from the last successful reply; the banner click handler indexes into it by position,
     * so it stays null until data arrives.
     */
    private ArrayList<BannerBean> bannerList;

    @Override
    protected void initVariables() {
        homeApi = new HomeApi(this);
        introduceAdapter = new StudyAbroadIntroduceAdapter();
        informationAdapter = new StudyAbroadInformationAdapter();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_study_abroad;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("海外留学");

        collegeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        collegeRecyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y30, -1));
        collegeRecyclerView.setAdapter(introduceAdapter);
        // A country row opens CollegeListActivity with the exact extras that activity reads,
        // countryId and selectCountry, the latter being the row's Chinese name.
        collegeRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                SchoolCountryBean countryBean = introduceAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("countryId", countryBean.getId());
                bundle.putString("selectCountry", countryBean.getChinesename());
                startActivityClass(bundle, CollegeListActivity.class);
            }
        });

        consultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        consultRecyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y40, -1));
        consultRecyclerView.setAdapter(informationAdapter);
        consultRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Article rows pass only their id, under the key "id", to the details screen.
                bundle.putString("id", informationAdapter.getItem(position).getId());
                startActivityClass(bundle, StudyInformationDetailsActivity.class);
            }
        });

        initBannerView();
    }

    @Override
    protected void loadData() {
        studyIndexApi();
    }

    private void initBannerView() {
        banner.setRoundCornerRadius(getResources().getDimension(R.dimen.x43));
        // Slides advance every 2000 ms.
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new GlideImageLoader());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Position matches bannerList because the same list was handed to setImages.
                BannerBean bannerBean = bannerList.get(position);
                Bundle bundle = new Bundle();
                // Every target screen receives the slide's outId under "id"; which screen opens
                // depends on outtype, and a type outside the six listed cases opens nothing.
                bundle.putString("id", bannerBean.getOutId());//轮播图对应模块的ID
                switch (bannerBean.getOuttype()){
                    case "migrate":
                        startActivityClass(bundle, MigrateDetailUI.class);
                        break;
                    case "house":
                        startActivityClass(bundle, HousePropertyDetailsActivity.class);
                        break;
                    case "visa":
                        startActivityClass(bundle, SigningDetailsActivity.class);
                        break;
                    case "camp":
                        startActivityClass(bundle, CampDetailsActivity.class);
                        break;
                    case "line":
                        startActivityClass(bundle, ClassicDetailsActivity.class);
                        break;
                    case "study":
                        startActivityClass(bundle, StudyApplyDetailsActivity.class);
                        break;
                }
            }
        });
    }

    private void studyIndexApi() {
        // The loading indicator is dismissed as the first step of the reply, whether or not it
        // succeeded.
        homeApi.showLoading();
        homeApi.studyIndexApi(new RxView<StudyIndexBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<StudyIndexBean> data, String msg) {
                homeApi.dismissLoading();
                if (isSuccess) {
                    // The banner and both lists are replaced only on success; a failed request
                    // keeps whatever they showed before.
                    bannerList = data.getBussData().getSliders();
                    banner.setImages(bannerList);
                    banner.start();

                    // setNewData replaces the adapter's rows, so a repeated load does not append
                    // duplicates.
                    introduceAdapter.setNewData(data.getBussData().getSchoolCountrys());
                    informationAdapter.setNewData(data.getBussData().getStudyInfos());
                }
            }
        });
    }

    //留学资讯
    @OnClick(R.id.lx_more_tv)
    public void lxMoreClick() {
        startActivityClass(StudyInformationActivity.class);
    }

    //申请产品
    @OnClick(R.id.cp_tv)
    public void cpClick() {
        startActivityClass(StudyApplyActivity.class);
    }

    //成功案例
    @OnClick(R.id.jd_tv)
    public void jdClick() {
        startActivityClass(StudySuccessCaseActivity.class);
    }
}
