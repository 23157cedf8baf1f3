/*
 * Loads one order by the id passed under "id", shows its details and offers payment through a
 * dialog. loadData calls myOrderDetailApi. On success its callback stores detailBean, picks the
 * standby or normal route record by order type, fills the header and appends eight label/value
 * rows. addTextContentView labels each row by the number of rows already in contentLin, so its
 * calls must follow the leftNames order. okClick does nothing until detailBean has loaded.
 */
package com.ym.yimin.ui.activity.home.investigate;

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
import com.ym.yimin.net.bean.MyOrderLineBean;
import com.ym.yimin.net.bean.OrderDetailBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.dialog.PaymentModeDialog;
import com.ym.yimin.ui.model.GlideRoundTransform;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.OperationUtils;
import com.ym.yimin.utils.PriceUtils;
import com.ym.yimin.utils.SpannableUtils;

/*
 * 经典订单页面
 */
public class InvestigateOrderActivity extends BaseActivity {
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;

    @BindView(R.id.order_number_tv)
    TextView orderNumberTv;
    @BindView(R.id.item_img)
    ImageView itemImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.people_tv)
    TextView peopleTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;

    @BindView(R.id.content_lin)
    LinearLayout contentLin;

    private String id;
    private OrderDetailBean detailBean;
    private MyApi myApi;
    /**
     * Caps the number of rows addTextContentView will add.
     */
    private int namesLength;

    /**
     * Row labels in display order; the position of a label is the child index its row gets in
     * contentLin.
     */
    private String[] leftNames = {"姓名", "身份证", "电子邮箱", "手机号", "出行人数", "出行目的", "费用合计", "考察定金"};
    private String orderHintStr = "订单编号：";

    @Override
    protected void initVariables() {
        id = getIntent().getStringExtra("id");
        myApi = new MyApi(this);
        namesLength = leftNames.length;
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_investigate_order;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("经典线路订单");
    }

    @Override
    protected void loadData() {
        myOrderDetailApi();
    }

    /**
     * 获取详情
     */
    private void myOrderDetailApi() {
        myApi.showLoading();
        myApi.myOrderDetailApi(id, new RxView<OrderDetailBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<OrderDetailBean> data, String msg) {
                myApi.dismissLoading();
                if (isSuccess) {
                    detailBean = data.getBussData();
                    MyOrderLineBean lineBean;
                    // Standby orders keep their route data in a separate record from normal
                    // orders.
                    if (detailBean.getOrdertype().equals("linestandby")) {
                        lineBean = detailBean.getOrderLineStandby();
                    } else {
                        lineBean = detailBean.getOrderLine();
                    }
                    // Only the prefix is coloured: the span runs from 0 to the prefix length.
                    orderNumberTv.setText(SpannableUtils.colorSpan(orderHintStr + detailBean.getNo(), 0, orderHintStr.length(), R.color.colorBlue));
                    GlideApp.with(InvestigateOrderActivity.this)
                            .load(lineBean.getCover())
                            .transform(new GlideRoundTransform(false, getResources().getDimensionPixelOffset(R.dimen.x43)))
                            .into(itemImg);
                    titleTv.setText(lineBean.getName());
                    // Same range formatting as the confirm page: pieces 0 and 2 of the space-split
                    // string, with dots for hyphens, joined by a hyphen.
                    if (lineBean.getDatestr().contains(" ")) {
                        String[] time = lineBean.getDatestr().split(" ");
                        timeTv.setText(time[0].replace("-", ".") + "-" + time[2].replace("-", "."));
                    } else {
                        timeTv.setText(lineBean.getDatestr());
                    }
                    peopleTv.setText("剩余" + (lineBean.getTotalnum() - lineBean.getCurrentnum()) + "人");
                    moneyTv.setText("¥" + PriceUtils.priceDeleteO(lineBean.getTotalpriceyuan()) + "起");

                    // Call order sets the labels: the nth call gets leftNames[n].
                    addTextContentView(detailBean.getUserName());
                    addTextContentView(detailBean.getUserIdcard());
                    addTextContentView(detailBean.getUserEmail());
                    addTextContentView(detailBean.getUserMobile());
                    addTextContentView(detailBean.getBooknum());
                    addTextContentView(lineBean.getUserGoal());
                    // Total cost is the route price times the booked count, e.g. "3000" and "2"
                    // give 6000.
                    addTextContentView("¥" + PriceUtils.priceDeleteO(String.valueOf(OperationUtils.mul(Double.parseDouble(lineBean.getTotalpriceyuan()), Integer.parseInt(detailBean.getBooknum())))));
                    // The amount field is parsed to a double and turned back into a string before
                    // formatting.
                    addTextContentView("¥" + PriceUtils.priceDeleteO(String.valueOf(Double.parseDouble(detailBean.getPayamoutyuan()))));
                }
            }
        });
    }

    /**
     * 动态添加内容
     *
     * @param name2 内容
     */
    private void addTextContentView(String name2) {
        // The row index is the current child count, so labels advance with each call. Calls after
        // the eighth are ignored, and the last row hides its divider.
        int i = contentLin.getChildCount();
        if (i < namesLength) {
            View view = getLayoutInflater().inflate(R.layout.order_text_layout1, null);
            TextView leftTv = view.findViewById(R.id.left_tv);
            leftTv.setText(leftNames[i]);
            TextView rightTv = view.findViewById(R.id.right_tv);
            rightTv.setText(name2);
            rightTv.setTag(leftNames[i]);
            if (i == namesLength - 1) {
                view.findViewById(R.id.line_view).setVisibility(View.GONE);
            }
            contentLin.addView(view);
        }
    }

    @OnClick(R.id.ok_tv)
    public void okClick() {
        // Ignored until the details load. The dialog gets the order id from the response, not the
        // one from the intent.
        if (detailBean != null) {
            new PaymentModeDialog(this, detailBean.getId()).show();
        }
    }
}
