/*
 * Shows the user's points summary above a two-page pager of earning and redemption records, with a
 * blurred collapsing header and links to the transactions list, the pending-points list and a
 * rules dialog. initViews wires the header blur and keeps the RadioGroup and ViewPager selecting
 * the same page in both directions. It then fires two independent requests: one fills the summary
 * numbers and tab labels, and the other stores the rules text that hintClick later passes to the
 * dialog. The fragments list, filled in initVariables, is the state the pager adapter reads.
 */
package com.ym.yimin.ui.activity.my.integral;

import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.ActiveApi;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.MyIntegralBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.base.BaseFragment;
import com.ym.yimin.ui.activity.my.fragment.ConvertRecordFragment;
import com.ym.yimin.ui.activity.my.fragment.TakeRecordFragment;
import com.ym.yimin.ui.dialog.IntegralRuleDialog;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.utils.BarUtils;

import java.util.ArrayList;

/**
 * 我的积分
 */
public class MyIntegralUI extends BaseActivity {

    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.blur_view)
    BlurringView blurView;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.lj_money_tv)
    TextView ljMoneyTv;
    @BindView(R.id.yj_money_tv)
    TextView yjMoneyTv;
    @BindView(R.id.rb_type)
    RadioGroup rb_type;
    @BindView(R.id.rb_in)
    RadioButton rb_in;
    @BindView(R.id.rb_out)
    RadioButton rb_out;
    @BindView(R.id.vp_fragment)
    ViewPager vp_fragment;
    private MyFragmentPagerAdapter pagerAdapter;
    /**
     * Index 0 is TakeRecordFragment and index 1 is ConvertRecordFragment, matching rb_in and
     * rb_out; the adapter hands out these same instances.
     */
    private ArrayList<BaseFragment> fragments;

    private int toolbarHeight;//toolbar的高度
    private int statusBarHeight;//状态栏高度

    MyApi api;
    ActiveApi activeApi;
    /**
     * Stays null until the rules request succeeds, so a tap on the hint before then, or after a
     * failure, opens the dialog with null.
     */
    private String integralRuleStr;

    @Override
    protected void initVariables() {
        StatusBarCompat.setLightStatusBar(getWindow(), false);
        api = new MyApi(this);
        activeApi = new ActiveApi(this);
        statusBarHeight = BarUtils.getStatusBarHeight(this);
        // Same sum as in IntegralWaitUI, the status bar height plus the y130 dimension; initViews
        // applies it to titleBar.
        toolbarHeight = statusBarHeight + getResources().getDimensionPixelOffset(R.dimen.y130);
        fragments = new ArrayList<>();
        fragments.add(new TakeRecordFragment());
        fragments.add(new ConvertRecordFragment());
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_my_integral;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);

        titleBar.getLayoutParams().height = toolbarHeight;
        // The blur view renders appBarLayout blurred. On each offset change it receives half the
        // app bar's measured height and the current vertical offset, which is 0 when fully
        // expanded and negative as the bar collapses.
        blurView.setBlurredView(appBarLayout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                blurView.setBlurMove(appBarLayout.getMeasuredHeight() / 2, verticalOffset);
            }
        });

        rb_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id, including -1 from a cleared check, leaves the page unchanged.
                switch (checkedId) {
                    case R.id.rb_in:
                        vp_fragment.setCurrentItem(0);
                        break;
                    case R.id.rb_out:
                        vp_fragment.setCurrentItem(1);
                        break;
                }
            }
        });

        vp_fragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Checking the button fires onCheckedChanged, which calls setCurrentItem for the
                // page already shown. That call does not select a page again, and re-checking an
                // already checked button reports no change, so the two listeners do not loop.
                switch (position) {
                    case 0:
                        rb_in.setChecked(true);
                        break;
                    case 1:
                        rb_out.setChecked(true);
                        break;
                }
            }
        });
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        vp_fragment.setAdapter(pagerAdapter);
        vp_fragment.setCurrentItem(0);
        // A limit of 2 covers both pages, so neither fragment's view is destroyed while the other
        // is shown.
        vp_fragment.setOffscreenPageLimit(2);

        // Both requests run at once and neither depends on the other; only getIntegral shows the
        // loading indicator.
        getIntegral();
        integralRuleApi();
    }

    void getIntegral() {
        api.showLoading();
        api.myIntegral(new RxView<MyIntegralBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<MyIntegralBean> data, String msg) {
                api.dismissLoading();
                if (isSuccess) {
                    moneyTv.setText("" + data.getBussData().getCurrentpoint());
                    ljMoneyTv.setText("累计积分：" + data.getBussData().getTotalpoint());
                    yjMoneyTv.setText("待发放积分：" + data.getBussData().getUnsentpoint());
                    // Tab labels get a count only when it is above 0; otherwise they keep the text
                    // from the layout. For example, an incount of 5 gives 获取记录(5).
                    if (data.getBussData().getIncount() > 0) {
                        rb_in.setText("获取记录(" + data.getBussData().getIncount() + ")");
                    }
                    if (data.getBussData().getOutcount() > 0) {
                        rb_out.setText("兑换记录(" + data.getBussData().getOutcount() + ")");
                    }
                }
            }
        });
    }

    private void integralRuleApi() {
        activeApi.integralRuleApi(new RxView<String>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<String> data, String msg) {
                if (isSuccess) {
                    integralRuleStr = data.getBussData();
                }
            }
        });
    }

    @OnClick(R.id.tv_ls)
    void lsClick() {
        startActivityClass(IntegralChangeUI.class);
    }

    @OnClick(R.id.iv_integral_hint)
    void hintClick() {
        new IntegralRuleDialog(this, integralRuleStr).show();
    }

    /**
     * Tapping the pending-points total opens the pending-points list.
     */
    @OnClick(R.id.yj_money_tv)
    void integralWaitClick() {
        startActivityClass(IntegralWaitUI.class);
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
            // The title is the index as text, e.g. "1" for position 1.
            return "" + position;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance from fragments instead of creating a new fragment per
            // call.
            return fragments.get(position);
        }
    }
}
