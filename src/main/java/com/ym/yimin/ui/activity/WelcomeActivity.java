/*
 * Shows four onboarding images in a pager, with a radio group marking the current page. It records
 * the "is_first" preference so StartPageActivity sends later launches straight to MainActivity.
 * initVariables creates the page list before initViews fills it, and the next button leaves for
 * the main screen.
 */
package com.ym.yimin.ui.activity;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.BootPageBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.adapter.WelcomeAdapter;
import com.ym.yimin.utils.SharedPreferencesUtils;

import java.util.ArrayList;

/**
 * 欢迎页面
 */
public class WelcomeActivity extends BaseActivity implements ViewPager.OnPageChangeListener{

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    private ArrayList<BootPageBean> list;

    private int[] drawableRess = new int[]{
            R.mipmap.icon_boot_page1, R.mipmap.icon_boot_page2, R.mipmap.icon_boot_page3, R.mipmap.icon_boot_page4};

    @Override
    protected void initVariables() {
        list = new ArrayList<>();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initViews() {
        StatusBarCompat.setLightStatusBar(getWindow(), false);
        // Written as soon as the pages show, so leaving without pressing next still counts as
        // having seen them.
        SharedPreferencesUtils.setParam("is_first", false);

        for (int draw : drawableRess) {
            BootPageBean pageBean = new BootPageBean();
            pageBean.setDrawableRes(draw);
            list.add(pageBean);
        }

        viewPager.setAdapter(new WelcomeAdapter(this, list));
        // A limit equal to the page count, four here, keeps every page alive instead of recreating
        // pages while swiping.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.next)
    public void nextClick() {
        startActivityClass(MainActivity.class);
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Ties each page index to the button at the same child index. The null check skips
        // positions that have no matching button.
        RadioButton rb = (RadioButton) radioGroup.getChildAt(position);
        if (rb != null) {
            rb.setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
