/*
 * Screen for the assessment detail whose only setup is its title bar. It pads the bar by the
 * status bar height, wires the back button and sets a fixed title; initVariables prepares nothing.
 */
package com.ym.yimin.ui.activity.home.migrate;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.utils.BarUtils;

public class MigrateSchemeDetailUI extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_migrate_scheme_detail;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("评估详情");
    }
}
