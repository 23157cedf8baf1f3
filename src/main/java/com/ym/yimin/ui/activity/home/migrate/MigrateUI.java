/*
 * Shows migration projects as swipeable tabs, one page per country. initViews sets up the title
 * bar and creates the pager adapter, then calls getList. getList fetches the country list through
 * HomeApi while a loading indicator shows. On success it builds one MigrateFragment per country,
 * passing its id and Chinese name as arguments, then attaches the adapter to the ViewPager and
 * links the SlidingTabLayout to it. The adapter reads the shared countries and fragments lists by
 * the same position, so the two lists must keep the same length and order.
 */
package com.ym.yimin.ui.activity.home.migrate;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.MigrateCountryBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.migrate.fragment.MigrateFragment;
import com.ym.yimin.utils.BarUtils;

import java.util.ArrayList;
import java.util.List;

public class MigrateUI extends BaseActivity {

    HomeApi api;

    /**
     * Filled only in getList's success callback; the pager reads its tab titles from here by
     * position.
     */
    List<MigrateCountryBean> countries;

    private MyFragmentPagerAdapter pagerAdapter;

    /**
     * Built in the same order as countries, so the fragment at each position matches the tab title
     * at that position.
     */
    private ArrayList<MigrateFragment> fragments;

    @Override
    protected void initVariables() {
        api = new HomeApi(this);
        countries = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_migrate;
    }

    @Override
    protected void initViews() {

        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("移民项目");
        // The adapter is created here but only attached in the callback, so the pager has no
        // adapter until the country list arrives.
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        getList();
    }

    void getList() {
        api.showLoading();
        api.getMigrateCity(new RxView<ArrayList<MigrateCountryBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<MigrateCountryBean>> data, String msg) {
                // Loading is dismissed before the success check, so the indicator also closes when
                // the request fails.
                api.dismissLoading();
                if (isSuccess) {
                    countries.addAll(data.getBussData());
                    int size = countries.size();
                    // With zero countries no pages are built and the pager is never given an
                    // adapter.
                    if (size > 0) {
                        // One tab page per country
                        for (MigrateCountryBean bean : countries) {
                            MigrateFragment fragment = new MigrateFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("countryId", String.valueOf(bean.getId()));
                            bundle.putString("countryName", bean.getChinesename());
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
                        }
                        vp_fragment.setAdapter(pagerAdapter);
                        // The limit equals the page count, for example 5 for five countries, so
                        // every page stays alive off screen instead of being recreated while
                        // swiping.
                        vp_fragment.setOffscreenPageLimit(size);
                        // Called after setAdapter so the tab strip can read the page titles from
                        // the pager's adapter.
                        stl_tpo_menu.setViewPager(vp_fragment);
                    }
                }
            }
        });
    }

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.stl_tpo_menu)
    SlidingTabLayout stl_tpo_menu;
    @BindView(R.id.vp_fragment)
    ViewPager vp_fragment;

    /**
     * Pages come straight from the prebuilt fragments list; getCount and getPageTitle index
     * fragments and countries with the same position.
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
            return countries.get(position).getChinesename();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
