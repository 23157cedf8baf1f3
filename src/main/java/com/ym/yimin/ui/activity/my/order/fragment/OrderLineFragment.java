/*
 * Shows a travel-route order or its standby variant, in the same way as the camp screen but with
 * extra identity and email rows. initViews chooses the route bean by order type, loads the cover,
 * and formats the date range and remaining places. It then appends eight label-value rows whose
 * labels double as tags, and finally colours the amount-paid row blue.
 */
package com.ym.yimin.ui.activity.my.order.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.MyOrderLineBean;
import com.ym.yimin.net.bean.OrderDetailBean;
import com.ym.yimin.ui.activity.base.BaseFragment;
import com.ym.yimin.ui.model.GlideRoundTransform;
import com.ym.yimin.utils.OperationUtils;
import com.ym.yimin.utils.PriceUtils;

/**
 * 线路单号
 */
public class OrderLineFragment extends BaseFragment {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_has_num)
    TextView tvHasNum;
    @BindView(R.id.tv_money_type)
    TextView tvMoneyType;
    @BindView(R.id.content_lin)
    LinearLayout contentLin;
    @BindView(R.id.tv_time)
    TextView tvTime;

    private OrderDetailBean detailBean;
    /**
     * Labels: name, ID card, email, mobile, number of travellers, total cost, activity deposit,
     * amount paid. Their indices must match the order of the addTextContentView calls.
     */
    private String[] leftNames = {"姓名", "身份证", "电子邮箱", "手机号", "出行人数", "费用合计", "活动定金", "支付金额"};
    private int namesLength;


    @Override
    protected void initVariables() {
        detailBean = (OrderDetailBean) getArguments().getSerializable("data");
        namesLength = leftNames.length;

    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_order_line;
    }

    @Override
    protected void initViews() {
        MyOrderLineBean lineBean;
        // Order type "linestandby" reads the standby route bean; any other type reads the regular
        // one.
        if (detailBean.getOrdertype().equals("linestandby")) {
            lineBean = detailBean.getOrderLineStandby();
        } else {
            lineBean = detailBean.getOrderLine();
        }
        GlideApp.with(this)
                .load(lineBean.getCover())
                .error(R.mipmap.icon_default_img)
                .placeholder(R.mipmap.icon_default_img)
                .transform(new GlideRoundTransform(false, getResources().getDimensionPixelOffset(R.dimen.x43)))
                .into(ivImg);
        tvTitle.setText(lineBean.getName());

        // With a space, the first and third tokens are kept with hyphens turned into dots and
        // joined by a hyphen, and the middle token is dropped, so at least three tokens are
        // expected. Without a space the raw string is shown.
        if (lineBean.getDatestr().contains(" ")) {
            String[] time = lineBean.getDatestr().split(" ");
            tvTime.setText(time[0].replace("-", ".") + "-" + time[2].replace("-", "."));
        } else {
            tvTime.setText(lineBean.getDatestr());
        }

        // Remaining places: for example, totalnum 20 and currentnum 5 show "剩余15人".
        tvHasNum.setText("剩余" + (lineBean.getTotalnum() - lineBean.getCurrentnum()) + "人");
        // The header price gets "起" after the formatted amount.
        tvMoneyType.setText("¥" + PriceUtils.priceDeleteO(lineBean.getTotalpriceyuan()) + "起");
        addTextContentView(detailBean.getUserName());
        addTextContentView(detailBean.getUserIdcard());
        addTextContentView(detailBean.getUserEmail());
        addTextContentView(detailBean.getUserMobile());
        // The booking count is shown as the raw string in the travellers row.
        addTextContentView(detailBean.getBooknum());
        // Total cost: the parsed unit price and the parsed booking count go to OperationUtils.mul,
        // and priceSum formats the result with unit "万". A non-numeric string makes parsing throw.
        addTextContentView("¥" + PriceUtils.priceSum(OperationUtils.mul(Double.parseDouble(lineBean.getTotalpriceyuan()), Integer.parseInt(detailBean.getBooknum())), "万"));
        addTextContentView("¥" + PriceUtils.priceSum(Double.parseDouble(detailBean.getPayamoutyuan()), "万"));
        addTextContentView("¥" + PriceUtils.priceSum(Double.parseDouble(detailBean.getPayamoutyuan()), "万"));

        // Index 7 is the eighth and last row, amount paid.
        getTagView(7).setTextColor(getResources().getColor(R.color.colorBlue));
    }

    @Override
    public void onResume() {
        isVisibleToUser = true;
        super.onResume();
    }

    //添加内容
    private void addTextContentView(String rightText) {
        // The child count picks the label, so rows match leftNames only while contentLin starts
        // empty. Calls beyond eight add nothing.
        int position = contentLin.getChildCount();
        if (position < namesLength) {
            View view = getLayoutInflater().inflate(R.layout.order_text_layout, null);
            ((TextView) view.findViewById(R.id.left_tv)).setText(leftNames[position]);
            TextView rightTv = view.findViewById(R.id.right_tv);
            rightTv.setText(rightText);
            rightTv.setTag(leftNames[position]);
            // Only the last row, index 7, hides its divider.
            if (position == namesLength - 1) {
                view.findViewById(R.id.line_view).setVisibility(View.GONE);
            }
            contentLin.addView(view);
        }
    }


    //获取布局对应的View
    private TextView getTagView(int i) {
        return contentLin.findViewWithTag(leftNames[i]);
    }
}
