/*
 * Runs the confirm step of a points redemption for the item in the "id" extra. initVariables
 * prepares an ExchangeConfirmBody with the item id and a quantity of "1". loadData fetches the
 * item, and for real goods also the default address, which fills the body's address id; an address
 * picked in MyAddressActivity can replace it through onActivityResult. okClick checks the address
 * and asks for confirmation. It then either places the order here, by type, when isPriceNull is
 * set, or hands the body to IdCodeDialog. On success it opens either the order detail or the
 * success page and finishes both this screen and ExchangeIntegralActivity.
 */
package com.ym.yimin.ui.activity.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.api.MallApi;
import com.ym.yimin.net.bean.AddressBean;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.ExchangeIntegralBean;
import com.ym.yimin.net.body.ExchangeConfirmBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.address.MyAddressActivity;
import com.ym.yimin.ui.activity.my.order.OrderDetailActivity;
import com.ym.yimin.ui.dialog.IdCodeDialog;
import com.ym.yimin.ui.dialog.PromptDialog;
import com.ym.yimin.ui.model.GlideRoundTransform;
import com.ym.yimin.utils.ToastUtils;

public class ExchangeIntegralConfirmActivity extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.top_img)
    ImageView topImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.integral_tv)
    TextView integralTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.add_address_tv)
    TextView addAddressTv;
    @BindView(R.id.address_cs)
    ConstraintLayout addressCs;
    @BindView(R.id.money_tv)
    TextView moneyTv;

    private String id;
    private MallApi mallApi;
    private ExchangeIntegralBean bean;
    /**
     * The shared order request: goods id and quantity are set at start, and the address id comes
     * from the default address or the picker. addOrderMallApi and IdCodeDialog get the whole body,
     * while the gift order uses only its address id.
     */
    private ExchangeConfirmBody body;

    /**
     * A value of 1 sends the direct order to addOrderGoodsGiftApi; any other value uses
     * addOrderMallApi.
     */
    private int type;   //  默认规格商品   1,积分兑换的礼包
    private HomeApi homeApi;
    /**
     * Request code that onActivityResult uses to recognise the address picker's result.
     */
    private static final int REQUEST_TYPE_ADDRESS = 37507;
    public static final int EI_PAYMENT_TYPE = 35107;
    private AddressBean addressBean;
    private boolean isPriceNull = false;    //现金价格是否为空 默认否
    /**
     * Item price from getPrice, 0 until details load; it picks the screen shown after a mall order
     * and is passed to IdCodeDialog.
     */
    private float price;

    @Override
    protected void initVariables() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        isPriceNull = getIntent().getBooleanExtra("isPriceNull", false);

        mallApi = new MallApi(this);
        homeApi = new HomeApi(this);
        body = new ExchangeConfirmBody();
        body.setGoodsId(id);
        // Quantity is fixed at "1" for every order made from this screen.
        body.setBooknum("1");
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_exchange_integral_confirm;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("确认兑换");
    }

    @Override
    protected void loadData() {
        mallDetailsApi();
    }

    //获取商品详情信息
    private void mallDetailsApi() {
        mallApi.showLoading();
        mallApi.mallDetailsApi(id, new RxView<ExchangeIntegralBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ExchangeIntegralBean> data, String msg) {
                // Dismissed on every response, so a failure does not leave the indicator up.
                mallApi.dismissLoading();
                if (isSuccess) {
                    bean = data.getBussData();
                    // Kept apart from getPriceyuan, which is used only for display below.
                    price = data.getBussData().getPrice();
                    // The cover uses the default image both while loading and on error, with
                    // corners rounded by x23.
                    GlideApp.with(ExchangeIntegralConfirmActivity.this)
                            .load(data.getBussData().getCover())
                            .error(R.mipmap.icon_default_img)
                            .placeholder(R.mipmap.icon_default_img)
                            .transform(new GlideRoundTransform(false, getResources().getDimensionPixelOffset(R.dimen.x23)))
                            .into(topImg);
                    titleTv.setText(data.getBussData().getName());
                    integralTv.setText(data.getBussData().getPoint() + "积分");
                    // The cash line is only filled for amounts above 0.
                    if (data.getBussData().getPriceyuan() > 0) {
                        moneyTv.setText("+ ¥" + data.getBussData().getPriceyuan());
                    }
                }
                // The default address is fetched only for real goods after a successful load.
                // Virtual items never get an address id, and okClick does not require one for
                // them.
                if (isSuccess && data.getBussData().isIsreal()) {
                    defaultAddressApi();
                }
            }
        });
    }

    //获取默认收货地址
    private void defaultAddressApi() {
        homeApi.defaultAddressApi(new RxView<AddressBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<AddressBean> data, String msg) {
                if (isSuccess) {
                    addressBean = data.getBussData();
                    // Success without a default address shows the add prompt, so the user must
                    // pick one before okClick lets a real item through.
                    if (addressBean == null) {
                        addAddressTv.setVisibility(View.VISIBLE);
                    } else {
                        addressCs.setVisibility(View.VISIBLE);
                        // Filling the address id here is what satisfies okClick's address check.
                        body.setUserAddressId(addressBean.getId());

                        nameTv.setText(addressBean.getConsignee());
                        phoneTv.setText(addressBean.getMobile());
                        addressTv.setText(addressBean.getStr());
                    }
                }
            }
        });
    }

    //添加地址
    @OnClick(R.id.add_address_tv)
    public void addAddressClick() {
        // Adding and changing an address both open the same picker.
        addressClick();
    }

    //跳转到列表修改收货地址
    @OnClick(R.id.address_cs)
    public void addressClick() {
        Bundle bundle = new Bundle();
        // The picker's answer comes back in onActivityResult under REQUEST_TYPE_ADDRESS.
        bundle.putInt("type", 1);
        startActivityClass(bundle, MyAddressActivity.class, REQUEST_TYPE_ADDRESS);
    }

    //确定点击事件
    @OnClick(R.id.ok_tv)
    public void okClick() {
        // Taps before the details load do nothing.
        if (bean != null) {
            // A real item without an address id only shows the toast. A virtual item, or a real
            // one with an address, goes on to the prompt.
            if (bean.isIsreal() && TextUtils.isEmpty(body.getUserAddressId())) {
                ToastUtils.showShort("请添加收货地址");
            } else {
                new PromptDialog(this)
                        .setTitle("提示")
                        .setContent("是否确认兑换")
                        .setBtNameOne("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // When isPriceNull is set, no code is asked for and the order is
                                // sent here. Otherwise IdCodeDialog gets mallApi, body, type and
                                // price, and this method makes no order call.
                                if (isPriceNull) {          //现金价格=null 则 不收安全码
                                    //类型跳转
                                    if (type == 1) {
                                        addOrderGoodsGiftApi();
                                    } else {
                                        addOrderMallApi();
                                    }
                                } else {
                                    new IdCodeDialog(ExchangeIntegralConfirmActivity.this, mallApi, body, type, price).show();
                                }
                            }
                        })
                        .setBtNameTwo("否")
                        .show();

            }
        }
    }

    //添加商城订单
    private void addOrderMallApi() {
        mallApi.showLoading();
        mallApi.addOrderMallApi(body, new RxView<String>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<String> data, String msg) {
                mallApi.dismissLoading();
                if (isSuccess) {
                    ToastUtils.showShort("提交订单成功");
                    // With a price of 10 the new order's detail page opens; with a price of 0 the
                    // success page opens. Both get the order id the server returned.
                    if (price > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", data.getBussData());
                        startActivityClass(bundle, OrderDetailActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", data.getBussData());
                        startActivityClass(bundle, ExchangeIntegralSuccessActivity.class);
                    }
                    finish();
                    // Closes the detail screen as well if it is still alive, so back does not
                    // return to an item that was already redeemed.
                    if (ExchangeIntegralActivity.instance != null) ExchangeIntegralActivity.instance.finish();
                }
            }
        });
    }

    //添加礼包订单
    private void addOrderGoodsGiftApi() {
        mallApi.showLoading();
        // The gift order sends only the address id, not the goods id or quantity from the body.
        mallApi.addOrderGoodsGiftApi(body.getUserAddressId(), new RxView<String>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<String> data, String msg) {
                mallApi.dismissLoading();
                if (isSuccess) {
                    ToastUtils.showShort("提交订单成功");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", data.getBussData());
                    startActivityClass(bundle, ExchangeIntegralSuccessActivity.class);
                    finish();
                    if (ExchangeIntegralActivity.instance != null) ExchangeIntegralActivity.instance.finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current address and body untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //地址修改
                case REQUEST_TYPE_ADDRESS:
                    // The picker is expected to return the chosen AddressBean as a Serializable
                    // under "data".
                    addressBean = (AddressBean) data.getSerializableExtra("data");
                    nameTv.setText(addressBean.getConsignee());
                    phoneTv.setText(addressBean.getMobile());
                    addressTv.setText(addressBean.getStr());

                    // Updating the body makes the next order use the newly picked address.
                    body.setUserAddressId(addressBean.getId());

                    // Swaps the add prompt for the filled address block, which also covers the
                    // case where no default existed.
                    addAddressTv.setVisibility(View.GONE);
                    addressCs.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
