/*
 * Shows a return-visit order: initVariables takes the OrderDetailBean from the fragment arguments,
 * and initViews fills the bound text views from its nested callback bean with two time ranges, a
 * city and the paid amount. initViews reads detailBean, so it relies on initVariables having run
 * first.
 */
package com.ym.yimin.ui.activity.my.order.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.ym.yimin.R;
import com.ym.yimin.net.bean.MyOrderCallbackBean;
import com.ym.yimin.net.bean.OrderDetailBean;
import com.ym.yimin.ui.activity.base.BaseFragment;
import com.ym.yimin.utils.DateUtils;
import com.ym.yimin.utils.PriceUtils;

/**
 * 回访单号
 */
public class OrderCallbackFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.one_time_tv)
    TextView oneTimeTv;
    @BindView(R.id.two_time_tv)
    TextView twoTimeTv;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;

    private OrderDetailBean detailBean;

    @Override
    protected void initVariables() {
        // The arguments must carry a Serializable OrderDetailBean under the key "data"; every
        // order fragment here reads that same key.
        detailBean = (OrderDetailBean) getArguments().getSerializable("data");
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_order_callback;
    }

    @Override
    protected void initViews() {
        MyOrderCallbackBean callbackBean = detailBean.getOrderCallback();
        // Each time view shows a start date and an end date on two lines, both formatted by
        // DateUtils.getDateToString2.
        oneTimeTv.setText(DateUtils.getDateToString2(callbackBean.getFirstsdate()) + "\n" + DateUtils.getDateToString2(callbackBean.getFirstedate()));
        twoTimeTv.setText(DateUtils.getDateToString2(callbackBean.getSecondsdate()) + "\n" + DateUtils.getDateToString2(callbackBean.getSecondedate()));
        cityTv.setText(callbackBean.getVisitcity());
        moneyTv.setText("¥" + PriceUtils.priceDeleteO(detailBean.getPayamoutyuan()));
    }

    @Override
    public void onResume() {
        // The inherited flag is set before super.onResume(), so it already holds true while the
        // base call runs.
        isVisibleToUser = true;
        super.onResume();
    }
}
