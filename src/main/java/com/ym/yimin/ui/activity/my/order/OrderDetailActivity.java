/*
 * Shows one order's details and lets the user pay for or cancel it. loadData fetches the order by
 * the "id" intent extra, chooses a detail fragment from the order type, fills in the order number
 * and creation time, and shows the payment panel only for unpaid orders. The same response also
 * sets the payment type and, for callback orders, a callback body, which the pay button later
 * passes to PaymentModeDialog. A successful cancel closes this screen and makes the order list
 * reload.
 */
package com.ym.yimin.ui.activity.my.order;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.MyOrderCallbackBean;
import com.ym.yimin.net.bean.OrderDetailBean;
import com.ym.yimin.net.body.CallbackBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.base.BaseFragment;
import com.ym.yimin.ui.activity.consult.ConsultVisitActivity;
import com.ym.yimin.ui.activity.home.house.HousePropertyOrderActivity;
import com.ym.yimin.ui.activity.home.migrate.MigrateBuildUI;
import com.ym.yimin.ui.activity.home.study.StudyApplyOrderActivity;
import com.ym.yimin.ui.activity.mall.ExchangeIntegralConfirmActivity;
import com.ym.yimin.ui.activity.my.order.fragment.OrderCallbackFragment;
import com.ym.yimin.ui.activity.my.order.fragment.OrderCampFragment;
import com.ym.yimin.ui.activity.my.order.fragment.OrderGoodsFragment;
import com.ym.yimin.ui.activity.my.order.fragment.OrderHouseFragment;
import com.ym.yimin.ui.activity.my.order.fragment.OrderLineFragment;
import com.ym.yimin.ui.activity.my.order.fragment.OrderMigrateFragment;
import com.ym.yimin.ui.activity.my.order.fragment.OrderStudyFragment;
import com.ym.yimin.ui.activity.my.order.fragment.OrderVisaFragment;
import com.ym.yimin.ui.dialog.PaymentModeDialog;
import com.ym.yimin.utils.ActivityUtils;

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.tv_order_info)
    TextView tvOrderInfo;
    @BindView(R.id.payment_cs)
    ConstraintLayout paymentCs;

    /**
     * Begun in initViews and committed once, when the detail response arrives.
     */
    private FragmentTransaction fragmentTransaction;
    private MyApi myApi;
    private String id;
    /**
     * Payment type for the dialog; it stays -1 for line, camp, visa and standby orders and until
     * the detail has loaded.
     */
    private int type = -1;
    /**
     * Set only for callback orders; otherwise the dialog receives null.
     */
    private CallbackBody callbackBody;

    @Override
    protected void initVariables() {
        id = getIntent().getStringExtra("id");
        myApi = new MyApi(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("订单详情");
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
    }

    @Override
    protected void loadData() {
        myOrderDetailApi();
    }

    /**
     * Shows the loading indicator and hides it as soon as any response arrives; the screen is
     * filled in only when the call succeeds.
     */
    private void myOrderDetailApi() {
        myApi.showLoading();
        myApi.myOrderDetailApi(id, new RxView<OrderDetailBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<OrderDetailBean> data, String msg) {
                myApi.dismissLoading();
                if (isSuccess) {
                    BaseFragment fragment = null;
                    Bundle bundle = new Bundle();
                    // Every detail fragment receives the whole detail bean under the "data" key.
                    bundle.putSerializable("data",data.getBussData());
                    // Each order type picks its own fragment; "campstandby" and "linestandby"
                    // reuse the camp and line fragments and leave the payment type at -1.
                    switch (data.getBussData().getOrdertype()) {
                        case "line":
                            fragment = new OrderLineFragment();
                            break;
                        case "camp":
                            fragment = new OrderCampFragment();
                            break;
                        case "house":
                            type = HousePropertyOrderActivity.HOUSE_PAYMENT_TYPE;
                            fragment = new OrderHouseFragment();
                            break;
                        case "study":
                            type = StudyApplyOrderActivity.STUDY_PAYMENT_TYPE;
                            fragment = new OrderStudyFragment();
                            break;
                        case "migrate":
                            type = MigrateBuildUI.MIGRATE_PAYMENT_TYPE;
                            fragment = new OrderMigrateFragment();
                            break;
                        case "goods":
                            type = ExchangeIntegralConfirmActivity.EI_PAYMENT_TYPE;
                            fragment = new OrderGoodsFragment();
                            break;
                        case "visa":
                            fragment = new OrderVisaFragment();
                            break;
                        case "callback":
                            type = ConsultVisitActivity.CONSULT_PAYMENT_TYPE;
                            // Copies the callback type, its four dates and the visit city into the
                            // body later handed to the payment dialog.
                            MyOrderCallbackBean callbackBean = data.getBussData().getOrderCallback();
                            callbackBody = new CallbackBody();
                            callbackBody.setCallbacktype(callbackBean.getCallbacktype());
                            callbackBody.setFirstedate(callbackBean.getFirstedate());
                            callbackBody.setFirstsdate(callbackBean.getFirstsdate());
                            callbackBody.setSecondedate(callbackBean.getSecondedate());
                            callbackBody.setSecondsdate(callbackBean.getSecondsdate());
                            callbackBody.setVisitcity(callbackBean.getVisitcity());
                            fragment = new OrderCallbackFragment();
                            break;

                        case "campstandby":
                            fragment = new OrderCampFragment();
                            break;
                        case "linestandby":
                            fragment = new OrderLineFragment();
                            break;
                    }
                    // Unknown order types have no detail fragment
                    if (fragment != null) {
                        fragment.setArguments(bundle);
                        // Allows the commit even if the activity has already saved its state by
                        // the time the response arrives.
                        fragmentTransaction.replace(R.id.frame_layout, fragment).commitAllowingStateLoss();
                    }

                    // Two lines, the order number and then the creation time.
                    tvOrderInfo.setText("订单编号：" + data.getBussData().getNo() + "\n" +
                            "下单时间：" + data.getBussData().getGmtCreated());

                    // Only the exact status "unpaid" shows the pay and cancel panel; every other
                    // status hides it.
                    if (data.getBussData().getOrderstatus().equals("unpaid")) {
                        paymentCs.setVisibility(View.VISIBLE);
                    } else {
                        paymentCs.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * A failed cancel only hides the loading indicator and leaves this screen open.
     */
    private void cancelOrderApi(String id) {
        myApi.showLoading();
        myApi.cancelOrderApi(id, new RxView() {
            @Override
            public void onResponse(boolean isSuccess, BussData data, String msg) {
                myApi.dismissLoading();
                if (isSuccess){
                    onOrderListRefresh();
                }
            }
        });
    }

    /**
     * Closes this screen, then finds a running MyOrderUI through ActivityUtils and reloads all of
     * its tabs; if none is found, only the finish happens.
     */
    public void onOrderListRefresh(){
        finish();
        Activity activity = ActivityUtils.getInstance().getActivity(MyOrderUI.class);
        if (activity != null){
            ((MyOrderUI)activity).onRefresh();
        }
    }

    /**
     * Cancels the order whose id came in with the intent.
     */
    @OnClick(R.id.button2)
    public void cancelClick() {
        cancelOrderApi(id);
    }

    @OnClick(R.id.button1)
    public void paymentClick() {
        // If the detail has not loaded or the order type sets no payment type, the dialog gets -1
        // and a null callback body.
        PaymentModeDialog dialog = new PaymentModeDialog(this, id, type, callbackBody);
        dialog.show();
    }
}
