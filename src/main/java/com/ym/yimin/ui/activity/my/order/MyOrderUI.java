/*
 * Shows the order list as five swipeable tabs, each an OrderFragment filtered by an order status
 * passed in its arguments. initVariables builds the fragment list from the parallel titles and
 * types arrays, and initViews hands that list to an inner pager adapter and links the tab strip to
 * the pager. onRefresh lets another screen make every tab reload after an order changes.
 */
package com.ym.yimin.ui.activity.my.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.ym.yimin.R;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.fragment.OrderFragment;

import java.util.ArrayList;

public class MyOrderUI extends BaseActivity{

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.stl_tpo_menu)
    SlidingTabLayout stl_tpo_menu;
    @BindView(R.id.vp_fragment)
    ViewPager vp_fragment;
    private MyFragmentPagerAdapter pagerAdapter;

    /**
     * Tab labels; index i here must line up with types[i], and the two arrays must keep the same
     * length.
     */
    private String[] titles = new String[]{"全部","待付款","待发货","待收货","已完成"};
    /**
     * Status filter for each tab, stored under the "type" argument key; the first tab passes an
     * empty string rather than a status.
     */
    private String[] types = new String[]{"","unpaid","undelivered","unreceived","finished"};
    /**
     * Built once in initVariables and read by the adapter, so it must be filled before initViews
     * sets the adapter.
     */
    private ArrayList<OrderFragment> fragments;
    @Override
    protected void initVariables() {
        fragments = new ArrayList<>();
        // Builds one fragment per tab, for example i = 1 pairs the second title with "unpaid".
        for (int i=0; i < titles.length;i++){
            Bundle bundle = new Bundle();
            bundle.putString("type",types[i]);
            OrderFragment fragment = new OrderFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_my_order;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("我的订单");

        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        vp_fragment.setAdapter(pagerAdapter);
        // Tab labels come from titles, so the strip and the adapter's getPageTitle stay in step
        // only while both arrays keep the same length.
        stl_tpo_menu.setViewPager(vp_fragment,titles);

        vp_fragment.setCurrentItem(0);
        // A limit of 5 keeps every tab loaded while any one is shown, so the fragments reached by
        // onRefresh stay in memory.
        vp_fragment.setOffscreenPageLimit(titles.length);
    }

    /**
     * Called by OrderDetailActivity after an order is cancelled, so every tab reloads its list.
     */
    public void onRefresh() {
        for (OrderFragment fragment : fragments){
            fragment.onRefresh();
        }
    }

    /**
     * Serves the prebuilt fragments by position instead of creating new ones in getItem.
     */
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter{

        public MyFragmentPagerAdapter(FragmentManager fm) {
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
    }

}
