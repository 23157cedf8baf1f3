/*
 * Shows the user's saved items split into eight tabs, one per content category. Each tab is a
 * SaveFragment given a category code under the argument "type". The pager adapter hands these
 * prebuilt fragments to a ViewPager, and the sliding tab bar labels the pages from titles.
 */
package com.ym.yimin.ui.activity.my;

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
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.fragment.SaveFragment;
import com.ym.yimin.utils.BarUtils;

import java.util.ArrayList;

public class MySaveUI extends BaseActivity {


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
     * Parallel to types by index: the title at position i labels the fragment built from the type
     * at position i, so both arrays must keep the same length and order.
     */
    private String[] titles = {"移民项目", "签证办理", "冬夏令营", "经典路线", "海外留学", "海外留学(成功案例)", "海外房产", "学院"};
    private String[] types = {"migrate", "visa", "camp", "line", "study", "studysuccess", "house", "school"};

    private ArrayList<SaveFragment> fragments;
    private MyFragmentPagerAdapter pagerAdapter;

    @Override
    protected void initVariables() {
        fragments = new ArrayList<>();
        // Fragments are created once here, before the views are set up, and the adapter returns
        // these same instances every time.
        for (String type : types) {
            SaveFragment saveFragment = new SaveFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            saveFragment.setArguments(bundle);
            fragments.add(saveFragment);
        }
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_my_save;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("我的收藏");
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        vp_fragment.setAdapter(pagerAdapter);
        stl_tpo_menu.setViewPager(vp_fragment, titles);
        vp_fragment.setCurrentItem(0);
        // A limit equal to the tab count keeps all eight pages alive once created, so switching
        // tabs does not rebuild them.
        vp_fragment.setOffscreenPageLimit(titles.length);
    }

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
            // Indexes titles by pager position, which runs up to fragments.size(), the length of
            // types.
            return titles[position];
        }

        @Override
        public Fragment getItem(final int position) {
            return fragments.get(position);
        }
    }
}
