/*
 * Shows the visa centre screen: a rounded image carousel at the top, and below it one list page
 * per country, with a tab strip on top of the pages. loadData starts two requests in a row. The
 * banner request for type "visa" fills the carousel, and its callback then always starts the
 * country request, whether or not it succeeded. The loading indicator is shown before the first
 * request and hidden only when the second one answers. Each country becomes a
 * SigningCenterFragment keyed by its id. The pager adapter reads the fragments list and the
 * countryBeans list, so entry i of each describes the same page.
 */
package com.ym.yimin.ui.activity.home.signing;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.bean.BannerBean;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.CountryBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.camp.CampDetailsActivity;
import com.ym.yimin.ui.activity.home.fragment.SigningCenterFragment;
import com.ym.yimin.ui.activity.home.house.HousePropertyDetailsActivity;
import com.ym.yimin.ui.activity.home.investigate.ClassicDetailsActivity;
import com.ym.yimin.ui.activity.home.migrate.MigrateDetailUI;
import com.ym.yimin.ui.activity.home.study.StudyApplyDetailsActivity;
import com.ym.yimin.ui.model.GlideImageLoader;
import com.ym.yimin.ui.view.RoundBannerView;
import com.ym.yimin.utils.BarUtils;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

/**
 * Description：签证中心
 */
public class SigningCenterActivity extends BaseActivity {
    @BindView(R.id.title_bar_left_img) ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv) TextView titleBarCenterTv;
    @BindView(R.id.banner) RoundBannerView banner;
    @BindView(R.id.sliding_tab_layout) SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.title_bar_lin) LinearLayout titleBarLin;
    /**
     * Created in initVariables and used by both requests, so initVariables must have run before
     * loadData.
     */
    private HomeApi homeApi;
    // ViewPager
    private MyFragmentPagerAdapter pagerAdapter;
    /**
     * Filled in the same order as countryBeans; the adapter takes titles from one list and pages
     * from the other by the same index.
     */
    private ArrayList<SigningCenterFragment> fragments;
    private ArrayList<CountryBean> countryBeans;// 分类选项
    private ArrayList<BannerBean> bannerList;

    /**
     * Both lists start empty, so the adapter reports zero pages until the country request adds to
     * them.
     */
    @Override protected void initVariables() {
        homeApi = new HomeApi(this);
        countryBeans = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    @Override protected int setLayoutResID() {
        return R.layout.activity_signing_center;
    }

    /**
     * The adapter is built here but only attached once the fragments exist, so the pager is never
     * bound to an empty adapter.
     */
    @Override protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("签证中心");
        initBannerView();
        // 初始化适配器
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
    }

    @Override protected void loadData() {
        // 轮播图
        bannerSigningApi();
    }

    // 初始化轮播图
    private void initBannerView() {
        // Only the banner's appearance and click handling are set here; images arrive later in
        // bannerSigningApi.
        banner.setRoundCornerRadius(getResources().getDimension(R.dimen.x43));
        banner.setDelayTime(2000);// 设置轮播时间
        banner.setIndicatorGravity(6);// 设置指示器位置（当banner模式中有指示器时）
        banner.setImageLoader(new GlideImageLoader());// 设置图片加载器
        banner.setOnBannerListener(new OnBannerListener() {
            @Override public void OnBannerClick(int position) {
                // The click position indexes bannerList, which holds exactly the images handed to
                // setImages.
                BannerBean bannerBean = bannerList.get(position);
                Bundle bundle = new Bundle();
                // Each detail screen reads the target id from the "id" extra; an outtype that
                // matches no case does nothing on tap.
                bundle.putString("id", bannerBean.getOutId());// id
                // 按类型跳转对应详情页
                switch (bannerBean.getOuttype()) {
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
                    case "migrate":
                        startActivityClass(bundle, MigrateDetailUI.class);
                        break;
                    case "house":
                        startActivityClass(bundle, HousePropertyDetailsActivity.class);
                        break;
                }
            }
        });
    }

    // 轮播图
    private void bannerSigningApi() {
        // Loading stays visible across both requests; it is dismissed in the country callback.
        homeApi.showLoading();
        homeApi.bannerApi("visa", new RxView<ArrayList<BannerBean>>() {
            @Override public void onResponse(boolean isSuccess, BussData<ArrayList<BannerBean>> data, String msg) {
                // On failure the carousel is left empty, but the country request below still runs.
                if (isSuccess) {
                    bannerList = data.getBussData();
                    banner.setImages(bannerList);
                    banner.start();
                }
                // 国家二级列表
                countrySigningApi();
            }
        });
    }

    // 国家二级列表
    private void countrySigningApi() {
        // Runs only from the banner callback, so the tabs are built after the banner request has
        // finished.
        homeApi.countrySigningApi(new RxView<ArrayList<CountryBean>>() {
            @Override public void onResponse(boolean isSuccess, BussData<ArrayList<CountryBean>> data, String msg) {
                // Dismissed before the success check, so the indicator is hidden even when this
                // request fails.
                homeApi.dismissLoading();
                if (isSuccess) {
                    // Appended, not replaced, so each call adds more tabs; it is only reached once
                    // per loadData.
                    countryBeans.addAll(data.getBussData());
                    int size = countryBeans.size();
                    if (size > 0) {
                        // Each country gets its own fragment with a "countryId" argument. For
                        // example, three countries give three fragments and three tabs.
                        for (CountryBean countryBean : countryBeans) {
                            SigningCenterFragment fragment = new SigningCenterFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("countryId", countryBean.getId());
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
                        }
                        // 设置适配器
                        viewPager.setAdapter(pagerAdapter);
                        // The limit equals the page count, so every country page stays in memory
                        // once created; with five countries the limit is 5.
                        viewPager.setOffscreenPageLimit(size);
                        slidingTabLayout.setViewPager(viewPager);
                    }
                }
            }
        });
    }

    @OnClick(R.id.layout_search) public void searchClick() {
        startActivityClass(SigningSearchActivity.class);
    }

    /**
     * Builds pages on demand from the shared fragments list instead of holding its own copy.
     */
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override public int getCount() {
            return fragments.size();
        }

        @Override public CharSequence getPageTitle(int position) {
            // The tab label is the country's Chinese name at the same index as its fragment.
            return countryBeans.get(position).getChinesename();
        }

        @Override public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
