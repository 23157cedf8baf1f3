/*
 * Shows one commission's details, looked up by the "id" string passed in the launching intent.
 * initViews reads the id and sets up the title bar; loadData then calls commissionDetail, which
 * shows a loading indicator and requests the detail through MyApi. On success it fills the
 * order-type title and the current amount, then inflates one row per brokerage send item into
 * contentLin. The ids must be read in initViews before loadData runs, because the request uses
 * that id.
 */
package com.ym.yimin.ui.activity.my.commission;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.CommissionDetailBean;
import com.ym.yimin.ui.activity.base.BaseActivity;

//佣金详情
public class CommissionDetailsActivity extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_lin)
    LinearLayout contentLin;
    @BindView(R.id.money_tv)
    TextView moneyTv;

    String id;

    MyApi api;

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_commission_details;
    }

    @Override
    protected void initViews() {
        api = new MyApi(this);
        // The extra is null when the caller did not put an "id", and the request is then sent with
        // null. EstimateCommissionActivity puts the item id here as a string.
        id = getIntent().getStringExtra("id");

        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("佣金详情");
    }

    @Override
    protected void loadData() {
        commissionDetail();
    }

    void commissionDetail() {
        // The loading indicator is dismissed first thing in the callback, before the success
        // check, so it closes on failure as well.
        api.showLoading();
        api.commissionDetail(id, new RxView<CommissionDetailBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<CommissionDetailBean> data, String msg) {
                api.dismissLoading();
                if (isSuccess) {
                    titleTv.setText(data.getBussData().getOrder().getOrdertypetext());
                    // The amount is shown as the server sends it in yuan, after the fixed "佣金¥"
                    // prefix, with no formatting here.
                    moneyTv.setText("佣金" + "¥" + data.getBussData().getCurrentprogressamountyuan());
                    // The null and size check skip the loop when there are no send items, leaving
                    // contentLin with only what the layout holds.
                    if (data.getBussData().getBrokerageSendItems() != null && data.getBussData().getBrokerageSendItems().size() > 0) {
                        for (int i = 0; i < data.getBussData().getBrokerageSendItems().size(); i++) {
                            addItemView(data.getBussData().getBrokerageSendItems().get(i));
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds one row for a single send item and appends it to contentLin. Nothing clears
     * contentLin first, so each successful response adds its rows after any rows already there.
     */
    private void addItemView(CommissionDetailBean.BrokerageSendItemsBean data) {
        // The row is inflated without a parent, so its layout params are supplied below when it is
        // added.
        View view = getLayoutInflater().inflate(R.layout.item_commission_details, null);
        TextView title_tv = view.findViewById(R.id.title_tv);
        TextView time_tv = view.findViewById(R.id.time_tv);
        TextView money_tv = view.findViewById(R.id.money_tv);
        TextView type_tv = view.findViewById(R.id.type_tv);

        title_tv.setText("项目阶段：" + data.getProgress());
        time_tv.setText("时间：" + data.getGmtCreated());
        money_tv.setText("佣金：¥" + data.getAmountyuan());
        // issend picks the status label: true shows "已到账" and false shows "预计到账".
        type_tv.setText(data.isIssend() ? "已到账" : "预计到账");

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each row gets a top margin of the y35 dimension, converted to whole pixels, which spaces
        // the rows apart.
        params.topMargin = getResources().getDimensionPixelOffset(R.dimen.y35);
        contentLin.addView(view, params);
    }

}
