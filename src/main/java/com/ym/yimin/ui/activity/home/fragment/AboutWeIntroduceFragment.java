package com.ym.yimin.ui.activity.home.fragment;

import android.support.v4.widget.NestedScrollView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.base.BaseFragment;
import com.ym.yimin.ui.activity.home.about.AboutWeActivity;
import com.ym.yimin.ui.model.HtmlTextManager;

/**
 * 公司介绍：app/sysvar/findaboutus的html；滚动时驱动关于我们页面的标题栏蒙层
 */
public class AboutWeIntroduceFragment extends BaseFragment {

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.web_frame_layout)
    FrameLayout webFrameLayout;

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_about_we_introduce;
    }

    @Override
    protected void initViews() {
        final int height = getResources().getDimensionPixelOffset(R.dimen.y130);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                ((AboutWeActivity) mActivity).blurView.setBlurMove(height, scrollY);
            }
        });
    }

    @Override
    protected void loadData() {
        new HomeApi(mActivity).aboutWeIntroduceApi(new RxView<String>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<String> data, String msg) {
                if (isSuccess) {
                    new HtmlTextManager((BaseActivity) mActivity).setWebView(webFrameLayout, data.getBussData());
                }
            }
        });
    }
}
