/*
 * Hosts a two-page pager of introduction and self-recommendation fragments under a segmented tab
 * bar, with a blur overlay and a right-side title action. Tab taps move the pager and swipes move
 * the tab. Both then call alphaBlur, which shows the blur only on the first page and the action
 * only on the second. The action forwards to the second fragment's submit, which relies on the
 * pager adapter keeping the fragments list pointed at the attached instances.
 */
package com.ym.yimin.ui.activity.home.about;

import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ym.yimin.R;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.fragment.AboutWeIntroduceFragment;
import com.ym.yimin.ui.activity.home.fragment.AboutWeSelfFragment;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.utils.BarUtils;

import java.util.ArrayList;

public class AboutWeActivity extends BaseActivity {
    @BindView(R.id.title_bar_lin)
    ConstraintLayout titleBarLin;
    @BindView(R.id.title_bar_right_tv)
    TextView titleBarRightTv;
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.segment_tab_layout)
    SegmentTabLayout segmentTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.blur_view)
    public BlurringView blurView;
    /**
     * Index-aligned with fragments: position 0 is the introduction page and position 1 the
     * self-recommendation page.
     */
    private String[] tabTitles = new String[]{"公司介绍", "精英自荐"};
    private ArrayList<Fragment> fragments;

    @Override
    protected void initVariables() {
        fragments = new ArrayList<>();
        fragments.add(new AboutWeIntroduceFragment());
        fragments.add(new AboutWeSelfFragment());
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_about_we;
    }

    @Override
    protected void initViews() {

        // Adds the status bar height to the base height; for example, if y130 resolves to 130 px
        // and the status bar is 24 px, the title bar becomes 154 px tall.
        titleBarLin.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.y130) + BarUtils.getStatusBarHeight(this);
        setLeftBackClick(titleBarLeftImg);
        // The blur starts fully transparent until alphaBlur raises it to the view's own blur alpha
        // for the first page.
        blurView.setAlpha(0f);
        blurView.setBlurredView(viewPager);
        initTab();
    }

    /**
     * Page 0 gets the blur at its configured alpha and no right action; any other position clears
     * the blur and shows the action.
     */
    private void alphaBlur(int position) {
        if (position == 0) {
            blurView.setAlpha(blurView.getBlurAlpha());
            titleBarRightTv.setVisibility(View.GONE);
        } else {
            blurView.setAlpha(0f);
            titleBarRightTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The cast requires slot 1 of fragments to hold an AboutWeSelfFragment, matching the order
     * built in initVariables.
     */
    @OnClick(R.id.title_bar_right_tv)
    public void rightClick() {
        ((AboutWeSelfFragment) fragments.get(1)).submit();
    }

    private void initTab() {

        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager()));

        segmentTabLayout.setTabData(tabTitles);
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                alphaBlur(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step with swipes; tab taps drive the pager the other way in
                // onTabSelect.
                segmentTabLayout.setCurrentTab(position);
                alphaBlur(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);
    }

    /**
     * Pages come from the shared fragments list; tabTitles needs at least as many entries as that
     * list. Fragments restored by the FragmentManager replace the prebuilt ones in the list.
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
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // Writing the returned instance back is what lets rightClick reach an attached
            // fragment after recreation, and not an unattached prebuilt one.
            fragments.set(position, (Fragment) item);
            return item;
        }
    }
}
