/*
 * Shows a visa order's detail layout; initViews adds top padding to the title bar through
 * BarUtils, wires the back button and sets the title.
 */
package com.ym.yimin.ui.activity.my.order;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.utils.BarUtils;

public class VisaDetailUI extends BaseActivity{

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_visa_order_detail;
    }

    @Override
    protected void initViews() {
        // Pushes the title bar down so it stays clear of the status bar.
        BarUtils.setStatusBarPaddingTop(titleBarLin,this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("签证订单详情");
    }
}
