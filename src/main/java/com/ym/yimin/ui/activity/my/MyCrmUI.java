/*
 * Shows three customer tabs in a ViewPager under a sliding tab strip, with a shared search box
 * above them. While the box has focus, each change to its text goes to the current tab's fragment
 * through its changed method. The pager adapter writes the fragment instances it actually puts in
 * the pager back into fragment1 to fragment3. That way the text reaches the fragments on screen,
 * including ones the fragment manager restores.
 */
package com.ym.yimin.ui.activity.my;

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

import com.flyco.tablayout.SlidingTabLayout;
import com.ym.yimin.R;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.base.BaseFragment;
import com.ym.yimin.ui.activity.my.fragment.Crm1Fragment;
import com.ym.yimin.ui.activity.my.fragment.Crm2Fragment;
import com.ym.yimin.ui.activity.my.fragment.Crm3Fragment;
import com.ym.yimin.ui.view.DrawableCenterEditText;
import com.ym.yimin.utils.BarUtils;

import java.util.ArrayList;

public class MyCrmUI extends BaseActivity implements TextWatcher {


    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;

    @BindView(R.id.edit_text)
    DrawableCenterEditText editText;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.vp_fragment)
    ViewPager vp_fragment;

    /**
     * Tab labels by position. Their count must equal the number of fragments, because the adapter
     * takes its count from fragments but its titles from this array.
     */
    private String[] titles = {"新派客户", "意向客户", "已签约客户"};
    private ArrayList<BaseFragment> fragments;

    Crm1Fragment fragment1;
    Crm2Fragment fragment2;
    Crm3Fragment fragment3;
    private MyFragmentPagerAdapter pagerAdapter;

    @Override
    protected void initVariables() {
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());

        fragments = new ArrayList<>();
        fragment1 = new Crm1Fragment();
        fragment2 = new Crm2Fragment();
        fragment3 = new Crm3Fragment();

        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_my_crm;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("我的CRM");
        editText.addTextChangedListener(this);
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        vp_fragment.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(vp_fragment, titles);
        vp_fragment.setCurrentItem(0);
        // With the offscreen limit equal to the tab count, all three fragments stay alive, so
        // switching tabs does not destroy any of them.
        vp_fragment.setOffscreenPageLimit(titles.length);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the current tab's fragment gets the text. The other fragments keep what they last
        // received until the box changes again while their tab is shown.
        if (editText.hasFocus()) {
            if (vp_fragment.getCurrentItem() == 0) {
                fragment1.changed(s.toString());
            } else if (vp_fragment.getCurrentItem() == 1) {
                fragment2.changed(s.toString());
            } else if (vp_fragment.getCurrentItem() == 2) {
                fragment3.changed(s.toString());
            }
        }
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
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may return a fragment the fragment manager already holds instead of
            // calling getItem, for example after the activity is recreated. Storing the returned
            // item keeps fragment1 to fragment3 pointing at the fragments actually displayed.
            Object item = super.instantiateItem(container, position);
            if (position == 0) {
                fragment1 = (Crm1Fragment) item;
            } else if (position == 1) {
                fragment2 = (Crm2Fragment) item;
            } else if (position == 2) {
                fragment3 = (Crm3Fragment) item;
            }
            return item;
        }
    }

}
