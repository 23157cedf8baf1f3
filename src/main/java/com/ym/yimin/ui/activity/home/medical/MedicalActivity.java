/*
 * Shows the overseas medical screen: a title bar with a back button and a fixed title, and an
 * apply button that closes the screen.
 */
package com.ym.yimin.ui.activity.home.medical;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.base.BaseActivity;

public class MedicalActivity extends BaseActivity {


    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_medical;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("海外医疗");
    }

    @OnClick(R.id.tv_medical_apply)
    public void onViewClicked() {

        // Tapping the apply view only closes this screen; no request is sent and no data is read.
        finish();
    }
}
