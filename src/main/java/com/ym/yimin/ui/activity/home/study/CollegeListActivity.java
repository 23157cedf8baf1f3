/*
 * Shows a country's colleges in five swipeable tabs, with a search box and a country picker above
 * them. initVariables reads the country from the launching intent and builds one fragment per
 * title. The first fragment is a recommendation list, and the other four are college lists told
 * apart by an int "type" argument. initViews wires these fragments into the pager and tab strip.
 * Picking another country or typing in the box both end in refreshFragment, which pushes the
 * current country id and search text into every fragment and asks only the visible one to reload
 * at once.
 */
package com.ym.yimin.ui.activity.home.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabAverageLayout;
import com.ym.yimin.R;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.base.BaseFragment;
import com.ym.yimin.ui.activity.home.fragment.CollegeListFragment;
import com.ym.yimin.ui.activity.home.fragment.CollegeRecommendFragment;
import com.ym.yimin.ui.view.DrawableCenterEditText;
import com.ym.yimin.utils.BarUtils;

import java.util.ArrayList;

/**
 * <p/>
 * 学院列表
 */

public class CollegeListActivity extends BaseActivity implements TextWatcher {

    /**
     * Request code that onActivityResult matches to recognise the reply from the country picker.
     */
    private static final int REQUEST_CODE_COUNTRY = 0x9381;

    @BindView(R.id.country_tv)
    TextView countryTv;

    @BindView(R.id.edit_text)
    DrawableCenterEditText editText;

    @BindView(R.id.sliding_tab_layout)
    SlidingTabAverageLayout slidingTabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;

    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;

    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;

    /**
     * Tab titles; their order fixes which fragment initVariables builds for each position and
     * which position refreshFragment compares against.
     */
    private String[] titles = {"推荐", "学院","地区", "TIMES排名", "QS排名"};
    /**
     * Pager fragments indexed by tab position; the adapter swaps in restored instances so this
     * list keeps pointing at the fragments actually shown.
     */
    private ArrayList<BaseFragment> fragments;
    private MyFragmentPagerAdapter pagerAdapter;
    private String selectCountry, countryId;

    @Override
    protected void initVariables() {
        // Extras put by StudyAbroadActivity when a country row is tapped; countryId is later
        // replaced by the picker's reply.
        selectCountry = getIntent().getStringExtra("selectCountry");
        countryId = getIntent().getStringExtra("countryId");
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("countryId", countryId);
            BaseFragment fragment;
            if (i == 0) {
                //推荐
                fragment = new CollegeRecommendFragment();
            } else {
                fragment = new CollegeListFragment();
                // Type per tab: position 1 gets 2 and position 2 gets 3 through i + 1, while
                // positions 3 and 4 are mapped explicitly to 5 and 7.
                if (i == 3) {
                    bundle.putInt("type", 5);
                } else if (i == 4) {
                    bundle.putInt("type", 7);
                } else {
                    bundle.putInt("type", i + 1);
                }
            }
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_college_list;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("学院列表");
        countryTv.setText(selectCountry);
        // The adapter reads fragments for its count and items, so initVariables must have filled
        // the list before this runs.
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With a limit of 5 and only 5 pages, every fragment stays alive once created, so
        // refreshFragment can update off-screen tabs as well as the visible one.
        viewPager.setOffscreenPageLimit(titles.length);
        slidingTabLayout.setViewPager(viewPager, titles);
        editText.addTextChangedListener(this);
    }

    @OnClick(R.id.country_tv)
    public void countryClick() {
        Bundle bundle = new Bundle();
        bundle.putString("countryId", countryId);
        // Passes the current id to ChooseCountryActivity; its reply arrives in onActivityResult
        // under REQUEST_CODE_COUNTRY.
        startActivityClass(bundle, ChooseCountryActivity.class, REQUEST_CODE_COUNTRY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, leaving the old country label and list data in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_COUNTRY: {
                    //刷新数据
                    countryTv.setText(data.getStringExtra("name"));
                    // The reply's name only updates the label, while its countryId replaces the
                    // field that refreshFragment and later picker launches send.
                    countryId = data.getStringExtra("countryId");
                    refreshFragment();
                }
                break;
            }
        }
    }

    /**
     * Every fragment gets the new country and search text, but isRefresh is true only for the
     * pager's current item; for example, with tab 2 showing, fragments 0, 1, 3 and 4 get false.
     * Fragments of neither known type are skipped.
     */
    private void refreshFragment() {
        for (int i = 0; i < fragments.size(); i++) {
            BaseFragment fragment = fragments.get(i);
            boolean isRefresh = false;
            if (i == viewPager.getCurrentItem()) isRefresh = true;
            if (fragment instanceof CollegeListFragment) {
                ((CollegeListFragment) fragment).setBodyData(countryId, editText.getText().toString(), isRefresh);
            } else if (fragment instanceof CollegeRecommendFragment) {
                ((CollegeRecommendFragment) fragment).setBodyData(countryId, editText.getText().toString(), isRefresh);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only edits made while the box holds focus trigger a refresh, so text set without focus
        // does not reload the lists; each character typed while focused causes a full
        // refreshFragment pass.
        if (editText.hasFocus()) {
            refreshFragment();
        }
    }

    /**
     * Serves the prebuilt fragments by position rather than creating new ones. Fragments restored
     * by the FragmentManager replace the prebuilt ones in the list.
     */
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base method returns a fragment the FragmentManager already holds for this
            // position, such as one restored after the activity was recreated, and calls getItem
            // only when none exists; storing it back keeps fragments aligned with what is
            // displayed.
            Object item = super.instantiateItem(container, position);
            fragments.set(position, (BaseFragment) item);
            return item;
        }

    }
}
