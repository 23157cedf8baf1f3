/*
 * Shows one study order fetched by the intent's id and lets the user pay its deposit. On success,
 * the callback fills the order number, cover, name and total price. It then makes four
 * addTextContentView calls that append label/value rows to contentLin in the order of leftNames:
 * name, email, mobile and deposit. Each row's label comes from how many rows already exist, so the
 * call order must match leftNames. The pay button opens PaymentModeDialog with the order id and
 * STUDY_PAYMENT_TYPE, but only once the order has loaded.
 */
package com.ym.yimin.ui.activity.home.study;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.OrderDetailBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.dialog.PaymentModeDialog;
import com.ym.yimin.ui.model.GlideRoundTransform;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.PriceUtils;
import com.ym.yimin.utils.SpannableUtils;

/**
 * 功能描述：留学
 */
public class StudyApplyOrderActivity extends BaseActivity {
    /**
     * Payment type code passed to PaymentModeDialog for a study deposit.
     */
    public final static int STUDY_PAYMENT_TYPE = 37651;
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.order_number_tv)
    TextView orderNumberTv;
    @BindView(R.id.item_img)
    ImageView itemImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.content_lin)
    LinearLayout contentLin;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;

    private String[] leftNames = {"姓名", "电子邮箱", "手机号", "留学定金"};
    private MyApi myApi;
    private String id;
    private OrderDetailBean detailBean;
    private String orderHintStr = "订单编号：";

    /**
     * Cached leftNames length (4). It bounds how many rows can be added and marks the last row for
     * special styling.
     */
    private int namesLength;

    @Override
    protected void initVariables() {
        id = getIntent().getStringExtra("id");
        myApi = new MyApi(this);
        namesLength = leftNames.length;
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_study_apply_order;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("留学全流程申请");
    }

    @Override
    protected void loadData() {
        myOrderDetailApi();
    }

    private void myOrderDetailApi() {
        myApi.showLoading();
        myApi.myOrderDetailApi(id, new RxView<OrderDetailBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<OrderDetailBean> data, String msg) {
                myApi.dismissLoading();
                if (isSuccess) {
                    detailBean = data.getBussData();
                    // Only the prefix range 0 to orderHintStr.length() is coloured blue. That is
                    // the five characters of "订单编号：", and the order number after it keeps the
                    // default colour.
                    orderNumberTv.setText(SpannableUtils.colorSpan(orderHintStr + detailBean.getNo(),
                            0, orderHintStr.length(), R.color.colorBlue));
                    // Cover corners are rounded with the x43 dimension as the radius.
                    GlideApp.with(StudyApplyOrderActivity.this)
                            .load(detailBean.getOrderStudy().getCover())
                            .transform(new GlideRoundTransform(false, getResources()
                                    .getDimensionPixelOffset(R.dimen.x43)))
                            .into(itemImg);
                    titleTv.setText(detailBean.getOrderStudy().getName());
                    moneyTv.setText("¥" + PriceUtils.priceDeleteO(detailBean.getOrderStudy().
                            getTotalpriceyuan()));

                    // Call order picks the labels: the first call gets 姓名, the second 电子邮箱, the
                    // third 手机号 and the fourth 留学定金.
                    addTextContentView(detailBean.getUserName());
                    addTextContentView(detailBean.getUserEmail());
                    addTextContentView(detailBean.getUserMobile());
                    addTextContentView("¥" + PriceUtils.priceDeleteO(
                            detailBean.getPayamoutyuan()));
                }
            }
        });
    }

    private void addTextContentView(String rightText) {
        // The label index is the current child count. With four children, namesLength is reached
        // and further calls add nothing.
        int position = contentLin.getChildCount();
        if (position < namesLength) {
            View view = getLayoutInflater().inflate(R.layout.order_text_layout1, null);
            TextView leftTv = view.findViewById(R.id.left_tv);
            TextView rightTv = view.findViewById(R.id.right_tv);
            leftTv.setText(leftNames[position]);
            rightTv.setText(rightText);
            // The last row (index 3, the deposit) gets darker colours and bold value text, and its
            // divider line is hidden.
            if (position == (namesLength - 1)) {
                leftTv.setTextColor(Color.parseColor("#3E3E3E"));
                rightTv.setTextColor(Color.parseColor("#4E4E4E"));
                rightTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            // Tags the value view with its label, so the view can be found by label later.
            rightTv.setTag(leftNames[position]);
            if (position == (namesLength - 1)) {
                view.findViewById(R.id.line_view).setVisibility(View.GONE);
            }
            contentLin.addView(view);
        }
    }

    @OnClick(R.id.ok_tv)
    public void okClick() {
        //支付定金
        if (detailBean != null) {
            new PaymentModeDialog(this, detailBean.getId(), STUDY_PAYMENT_TYPE).show();
        }
    }

}
