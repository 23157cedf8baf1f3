/*
 * Shows the migration order detail screen with a back button and a title; no data is requested.
 */
package com.ym.yimin.ui.activity.my.order;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.utils.BarUtils;

public class MigrateDetailUI extends BaseActivity {
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_migrate_order_detail;
    }

    @Override
    protected void initViews() {
        // Pads the title bar by the status bar height so it is not hidden beneath it.
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("移民订单详情");
    }
}
