/*
 * Loads one house order by the "id" extra from the launching intent, shows its header (order
 * number, cover image, name, address, price) and a six-row label/value list, and lets the user
 * open the payment dialog. initVariables must run before loadData, which calls myOrderDetailApi.
 * On a successful response, detailBean is stored and six rows are appended through
 * addTextContentView. Each row's label comes from leftNames, indexed by how many rows contentLin
 * already holds. okClick does nothing until detailBean has been set by a successful response.
 */
package com.ym.yimin.ui.activity.home.house;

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
import com.ym.yimin.utils.PriceUtils;
import com.ym.yimin.utils.SpannableUtils;

public class HousePropertyOrderActivity extends BaseActivity {
    public static final int HOUSE_PAYMENT_TYPE = 35139;
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.order_number_tv)
    TextView orderNumberTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.item_img)
    ImageView itemImg;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.content_lin)
    LinearLayout contentLin;
    private String id;
    private MyApi myApi;
    @Override
    protected void initVariables() {
        id = getIntent().getStringExtra("id");
        myApi = new MyApi(this);
        // leftNames is initialized with its declaration, so it is already filled when this
        // lifecycle method runs, even though it is declared further down the class.
        namesLength = leftNames.length;
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_house_property_order;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("购买房产");
    }

    @Override
    protected void loadData() {
        myOrderDetailApi();
    }
    private int namesLength;
    /**
     * The order here must match the order of the addTextContentView calls in the response handler,
     * because row i always gets label leftNames[i].
     */
    private String[] leftNames=new String[]{"姓名", "身份证", "电子邮箱", "手机号", "费用合计", "房产定金"};
    private String orderHintStr = "订单编号：";
    private OrderDetailBean detailBean;

    /**
     * 我的订单详情
     */
    private void myOrderDetailApi() {
        myApi.showLoading();
        // The loading indicator is dismissed on both success and failure, but the views are filled
        // only on success.
        myApi.myOrderDetailApi(id, new RxView<OrderDetailBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<OrderDetailBean> data, String msg) {
                myApi.dismissLoading();
                if (isSuccess) {
                    detailBean = data.getBussData();
                    // Only the prefix is coloured: the span runs from 0 to orderHintStr.length(),
                    // which is 5 for this 5-character prefix, so the order number after it keeps
                    // the default colour.
                    orderNumberTv.setText(SpannableUtils.colorSpan(orderHintStr + detailBean.getNo(),
                            0, orderHintStr.length(), R.color.colorBlue));
                    GlideApp.with(HousePropertyOrderActivity.this).load(detailBean.getOrderHouse().getCover()).transform(
                            new GlideRoundTransform(false,getResources().getDimensionPixelOffset(R.dimen.x43))).into(itemImg);
                    titleTv.setText(detailBean.getOrderHouse().getName());
                    addressTv.setText(detailBean.getOrderHouse().getAddress());
                    moneyTv.setText(detailBean.getOrderHouse().getTotalpriceyuanstr() + "起");
                    addTextContentView(detailBean.getUserName());
                    addTextContentView(detailBean.getUserIdcard());
                    addTextContentView(detailBean.getUserEmail());
                    addTextContentView(detailBean.getUserMobile());
                    // The last two rows are built the same way: "¥" plus the value passed through
                    // PriceUtils.priceDeleteO, taking first the house total and then the paid
                    // amount.
                    addTextContentView("¥" + PriceUtils.priceDeleteO(detailBean.getOrderHouse().getTotalpriceyuan()));
                    addTextContentView("¥" + PriceUtils.priceDeleteO(detailBean.getPayamoutyuan()));
                }
            }
        });
    }
    /**
     * Appends one label/value row, using the current child count of contentLin as the row index,
     * so successive calls fill rows 0, 1, 2 and so on. Once namesLength rows exist, further calls
     * are ignored, which keeps the list at six rows. The right-hand TextView is tagged with its
     * label, and the last row hides its divider line.
     */
    private void addTextContentView(String rightText) {
        int position = contentLin.getChildCount();
        if (position < namesLength) {
            View view = getLayoutInflater().inflate(R.layout.order_text_layout1, null);
            TextView leftTv = view.findViewById(R.id.left_tv);
            leftTv.setText(leftNames[position]);
            TextView rightTv = view.findViewById(R.id.right_tv);
            rightTv.setText(rightText);
            rightTv.setTag(leftNames[position]);
            if (position == namesLength - 1) {
                view.findViewById(R.id.line_view).setVisibility(View.GONE);
            }
            contentLin.addView(view);
        }
    }
    @OnClick({R.id.ok_tv})
    public void okClick() {
        // detailBean stays null until the detail request succeeds, so taps before then, or after a
        // failed load, open no dialog.
        if (detailBean != null) {
            new PaymentModeDialog(this, detailBean.getId(), HOUSE_PAYMENT_TYPE).show();
        }
    }
}
