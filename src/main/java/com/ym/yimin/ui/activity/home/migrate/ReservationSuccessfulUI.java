/*
 * Confirmation screen: initViews pads the title bar for the status bar, wires the back button and
 * sets the title, and a click on tv_submit just finishes the activity.
 */
package com.ym.yimin.ui.activity.home.migrate;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.utils.BarUtils;

public class ReservationSuccessfulUI extends BaseActivity {


    @Override
    protected int setLayoutResID() {
        return R.layout.ui_reservation_successful;
    }

    @Override
    protected void initViews() {

        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("预约成功");

    }


    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;

    /**
     * Wired by the binding class through a debounced listener, so clicks repeated before the first
     * one is handled do not call this again.
     */
    @OnClick(R.id.tv_submit)
    void submit() {
        finish();
    }
}
