/*
 * Entry screen for inspection trips: it titles the page 定制考察, wires the left icon as back, and
 * opens ClassicActivity when the classic image is tapped.
 */
package com.ym.yimin.ui.activity.home.investigate;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.base.BaseActivity;

/**
 * 考察营
 */

public class InvestigateCampActivity extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_investigate_camp;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("定制考察");
    }

    //经典考察
    @OnClick(R.id.classic_img)
    public void classicClick() {
        startActivityClass(ClassicActivity.class);
    }

    //定制考察
    @OnClick(R.id.customized_img)
    public void customizedClick() {
    }
}
