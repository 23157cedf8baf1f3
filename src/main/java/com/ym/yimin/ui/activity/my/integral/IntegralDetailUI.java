/*
 * Shows one points record whose id and kind arrive as intent extras. loadData picks the request
 * from the type extra: 0 (sent by IntegralChangeUI) calls getData for a transaction, and any other
 * value (IntegralWaitUI sends 1) calls getData2 for a pending-points record. Both show a loading
 * indicator, hide it on any response, and fill the same four text views only on success.
 */
package com.ym.yimin.ui.activity.my.integral;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.IntegraWaitDetailBean;
import com.ym.yimin.net.bean.IntegralDetailBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.TimeUtil;

public class IntegralDetailUI extends BaseActivity {
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_intergral)
    TextView tv_intergral;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_time)
    TextView tv_time;
    int type;
    String id;
    MyApi api;

    @Override
    protected void initVariables() {
        api = new MyApi(this);
        // id is kept as the string the list screens put in the bundle and is passed unchanged to
        // both requests; type defaults to 0 when the extra is absent.
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_integral_detail;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("积分详情");
    }

    @Override
    protected void loadData() {
        if (type == 0) {
            getData();
        } else {
            getData2();
        }
    }

    void getData() {
        api.showLoading();
        api.integralDetail(id, new RxView<IntegralDetailBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<IntegralDetailBean> data, String msg) {
                api.dismissLoading();
                if (isSuccess) {
                    tv_type.setText(data.getBussData().getOperatetext());
                    // Only an operate value of exactly "in" counts as a gain, shown in yellow with
                    // a plus sign. Any other value, null included, is shown as a deduction in the
                    // dark color with a minus sign.
                    if ("in".equals(data.getBussData().getOperate())) {
                        tv_intergral.setTextColor(getResources().getColor(R.color.colorYellow));
                        tv_intergral.setText("+" + data.getBussData().getOperatepoint());
                    } else {
                        tv_intergral.setTextColor(getResources().getColor(R.color.colorBlack4E));
                        tv_intergral.setText("-" + data.getBussData().getOperatepoint());
                    }
                    tv_desc.setText(data.getBussData().getOperatememo());
                    // The creation time is shown as received here, whereas getData2 reformats it
                    // with a pattern.
                    tv_time.setText(data.getBussData().getGmtCreated());
                }
            }
        });
    }

    void getData2() {
        api.showLoading();
        api.integralWaitDetail(id, new RxView<IntegraWaitDetailBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<IntegraWaitDetailBean> data, String msg) {
                api.dismissLoading();
                if (isSuccess) {
                    tv_type.setText(data.getBussData().getIssendtext());
                    // Pending points always get a plus sign, and they keep the text color from the
                    // layout because no color is set on this path.
                    tv_intergral.setText("+" + data.getBussData().getPoint());
                    tv_desc.setText(data.getBussData().getMemo());
                    tv_time.setText(TimeUtil.formatTimeDay2(data.getBussData().getGmtCreated(), "yyyy.MM.dd HH:mm"));
                }
            }
        });
    }
}
