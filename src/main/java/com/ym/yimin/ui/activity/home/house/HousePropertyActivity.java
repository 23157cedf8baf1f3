/*
 * Builds the house-property screen: a banner carousel of house-type banners above sliding tabs,
 * one HousePropertyFragment per country. loadData chains the two requests: the banner request
 * shows the loading dialog and, once it answers, the country request runs and closes that dialog.
 * Country results are turned into fragments and tab titles kept in two lists in the same order,
 * which the inner pager adapter reads by position. Banner taps route to a details screen chosen by
 * the banner's type. The search button opens the property search screen.
 */
package com.ym.yimin.ui.activity.home.house;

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
import com.ym.yimin.ui.activity.home.fragment.HousePropertyFragment;
import com.ym.yimin.ui.activity.home.investigate.ClassicDetailsActivity;
import com.ym.yimin.ui.activity.home.migrate.MigrateDetailUI;
import com.ym.yimin.ui.activity.home.signing.SigningDetailsActivity;
import com.ym.yimin.ui.activity.home.study.StudyApplyDetailsActivity;
import com.ym.yimin.ui.model.GlideImageLoader;
import com.ym.yimin.ui.view.RoundBannerView;
import com.ym.yimin.utils.BarUtils;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

public class HousePropertyActivity extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.banner)
    RoundBannerView banner;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private HomeApi homeApi;
    /**
     * Set only when the banner request succeeds; the click listener reads items from it by
     * position.
     */
    private ArrayList<BannerBean> bannerList;
    /**
     * Must stay index-aligned with fragments because getPageTitle and getItem share one position.
     */
    private ArrayList<CountryBean> countryBeans;
    private ArrayList<HousePropertyFragment> fragments;
    private MyFragmentPagerAdapter pagerAdapter;

    @Override
    protected void initVariables() {
        homeApi = new HomeApi(this);
        countryBeans = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_house_property;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("海外房产");
        initBannerView();
        // Created early but attached to the ViewPager only once the fragments exist.
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
    }

    @Override
    protected void loadData() {
        bannerHouseApi();
    }

    private void initBannerView() {
        banner.setRoundCornerRadius(getResources().getDimension(R.dimen.x43));
        // Two seconds between slides.
        banner.setDelayTime(2 * 1000);
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new GlideImageLoader());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The click position indexes the same list that was passed to setImages.
                BannerBean bannerBean = bannerList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", bannerBean.getOutId());
                // Chooses the details screen by banner type; each receives outId under the key
                // "id". An unlisted type opens nothing.
                switch (bannerBean.getOuttype()) {
                    case "camp"://露营页
                        startActivityClass(bundle, CampDetailsActivity.class);
                        break;
                    case "study"://留学详情
                        startActivityClass(bundle, StudyApplyDetailsActivity.class);
                        break;
                    case "visa"://签证详情
                        startActivityClass(bundle, SigningDetailsActivity.class);
                        break;
                    case "line"://精典路线详情
                        startActivityClass(bundle, ClassicDetailsActivity.class);
                        break;
                    case "migrate"://移民详情
                        startActivityClass(bundle, MigrateDetailUI.class);
                        break;
                    case "house"://房产详情
                        startActivityClass(bundle, HousePropertyDetailsActivity.class);
                        break;
                }
            }
        });
    }

    //banner
    private void bannerHouseApi() {
        // Dismissed only in countryHouseApi's response, so the dialog spans both chained requests.
        homeApi.showLoading();
        homeApi.bannerApi("house", new RxView<ArrayList<BannerBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<BannerBean>> data, String msg) {
                if (isSuccess) {
                    bannerList = data.getBussData();
                    banner.setImages(bannerList);
                    banner.start();
                }
                // Called outside the success check so tabs still load, and the dialog still
                // closes, when the banner request fails.
                countryHouseApi();
            }
        });
    }

    //热门国家(房产)
    private void countryHouseApi() {
        homeApi.countryHouseApi(new RxView<ArrayList<CountryBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<CountryBean>> data, String msg) {
                // Dismissed before the success check so a failed request does not leave the dialog
                // showing.
                homeApi.dismissLoading();
                if (isSuccess) {
                    // Appends to the list created empty in initVariables.
                    countryBeans.addAll(data.getBussData());
                    int size = countryBeans.size();
                    // With no countries the ViewPager never gets an adapter and no tabs appear.
                    if (size > 0) {
                        for (CountryBean bean : countryBeans) {
                            HousePropertyFragment fragment = new HousePropertyFragment();
                            Bundle bundle = new Bundle();
                            // HousePropertyFragment reads this key in its initVariables to filter
                            // its list.
                            bundle.putString("countryId", bean.getId());
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
                        }
                        // Attached only after the loop so getCount reports every country.
                        viewPager.setAdapter(pagerAdapter);
                        // Keeping all pages alive, e.g. 4 for 4 countries, avoids recreating a
                        // country's list when switching tabs.
                        viewPager.setOffscreenPageLimit(size);
                        // Linked after the adapter is set so the tabs take their titles from
                        // getPageTitle.
                        slidingTabLayout.setViewPager(viewPager);
                    }
                }
            }
        });
    }

    /**
     * Serves the prebuilt fragments and country names by position from the outer lists.
     */
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The country at the same index as the fragment supplies the tab label.
            return countryBeans.get(position).getChinesename();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @OnClick(R.id.btn_search)
    public void searchClick(){
        startActivityClass(HousePropertySearchActivity.class);
    }
}
