/*
 * Shows one visa product from the intent, lets the user pick a travel date, a delivery address, a
 * count and whether to take the product's discount, then submits an order. A single
 * SigningVisaOrderBody is filled step by step: initVariables seeds id, count and discount, the
 * default-address lookup or the address picker sets the address id, the date picker sets the
 * travel date, and the count and coupon controls update count and discount. The shown price is
 * rebuilt from bookNumMoney, discountMoney and isCoupon whenever the count or coupon choice
 * changes.
 */
package com.ym.yimin.ui.activity.home.signing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.bean.AddressBean;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.GridTitleDrawableBean;
import com.ym.yimin.net.bean.SigningDetailsBean;
import com.ym.yimin.net.body.SigningVisaOrderBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.adapter.SigningDetailsGridAdapter;
import com.ym.yimin.ui.activity.my.address.MyAddressActivity;
import com.ym.yimin.ui.calendar.SelectionDateActivity;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.model.TextViewManager;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.OperationUtils;
import com.ym.yimin.utils.PriceUtils;
import com.ym.yimin.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 签证 - 办理
 */

public class SigningVisaActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.grid_recycler_view)
    RecyclerView gridRecyclerView;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.add_time_img)
    ImageView addTimeImg;
    @BindView(R.id.reduce_img)
    ImageView reduceImg;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.add_number_img)
    ImageView addNumberImg;
    @BindView(R.id.name_des_tv)
    TextView nameDesTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.coupon_tv)
    TextView couponTv;
    @BindView(R.id.coupon_ok_tv)
    TextView couponOkTv;
    @BindView(R.id.coupon_no_tv)
    TextView couponNoTv;
    @BindView(R.id.coupon_money_tv)
    TextView couponMoneyTv;
    @BindView(R.id.coupon_rl)
    RelativeLayout couponRl;
    @BindView(R.id.coupon_line)
    View couponLine;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.add_address_tv)
    TextView addAddressTv;
    @BindView(R.id.address_relative)
    RelativeLayout addressRelative;

    /**
     * Paired by index with gridDrawables, so both arrays must stay the same length and order;
     * initGrid also fills item contents by these same indices.
     */
    private String[] gridTitles = {"办理周期", "面试需求", "签证有效期", "最长停留", "入境次数", "签证类型"};
    private int[] gridDrawables = {R.mipmap.shijian, R.mipmap.mianshi, R.mipmap.hourglass, R.mipmap.shijian, R.mipmap.fangzi, R.mipmap.qianzheng};
    private SigningDetailsGridAdapter gridAdapter;
    /**
     * Read from the "data" extra in initVariables; supplies the fee, the discount and every grid
     * value, and is dereferenced without a null check.
     */
    private SigningDetailsBean detailsBean;

    private HomeApi homeApi;
    /**
     * The order request sent by addOrderSigningApi; okClick rejects it unless travel date, address
     * id and count are all non-empty.
     */
    private SigningVisaOrderBody body;

    /**
     * Request codes that onActivityResult uses to tell the date picker's result from the address
     * picker's.
     */
    private static final int REQUEST_TYPE_TIME = 0x9281;
    private static final int REQUEST_TYPE_ADDRESS = 0x9282;
    private AddressBean addressBean;
    /**
     * Undiscounted total, fee times count; starts as one unit's fee and is recomputed in
     * afterTextChanged.
     */
    private double bookNumMoney;
    /**
     * True while the discount is applied; starts true so the price first shown already includes
     * the discount.
     */
    private boolean isCoupon = true;
    /**
     * Fixed discount amount worked out once from a single unit's fee; it stays 0.0 when the
     * discount is 1.
     */
    private double discountMoney;

    @Override
    protected void initVariables() {
        homeApi = new HomeApi(this);
        // The launching screen must put a SigningDetailsBean under "data", since the next lines
        // use it at once.
        detailsBean = (SigningDetailsBean) getIntent().getSerializableExtra("data");

        body = new SigningVisaOrderBody();
        body.setVisaId(detailsBean.getId());
        // The count starts at one so an order can be sent without touching the count controls.
        body.setBooknum("1");
        body.setDiscount(detailsBean.getDiscount());
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_signing_visa;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("签证办理");

        titleTv.setText(detailsBean.getName());

        editText.addTextChangedListener(this);

        initGrid();

        // A discount of 1 means no reduction, so the coupon row stays as the layout left it.
        // Example: fee 1000 and discount 0.9 give discountMoney 1000 - 900 = 100 and a shown price
        // of 900.
        if (detailsBean.getDiscount() != 1) {
            couponRl.setVisibility(View.VISIBLE);
            couponLine.setVisibility(View.VISIBLE);
            //总金额*折扣=折扣后金额   总金额-折扣面额＝实际支付金额
            discountMoney = OperationUtils.sub(detailsBean.getServicefeeyuan(), OperationUtils.mul(detailsBean.getServicefeeyuan(), detailsBean.getDiscount()));
            couponMoneyTv.setText("-" + PriceUtils.priceDeleteO(String.valueOf(discountMoney)));
            moneyTv.setText("¥" + PriceUtils.priceDeleteO(String.valueOf(OperationUtils.sub(detailsBean.getServicefeeyuan(), discountMoney))));
        } else {
            moneyTv.setText("¥" + PriceUtils.priceDeleteO(String.valueOf(detailsBean.getServicefeeyuan())));
        }

        // Set after the price is shown; the count field's watcher replaces it with fee times count
        // on each valid edit.
        bookNumMoney = detailsBean.getServicefeeyuan();

    }

    @Override
    protected void loadData() {
        defaultAddressApi();
    }

    private void initGrid() {
        gridRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        ArrayList<GridTitleDrawableBean> list = new ArrayList<>();
        for (int i = 0; i < gridTitles.length; i++) {
            GridTitleDrawableBean bean = new GridTitleDrawableBean();
            bean.setTitle(gridTitles[i]);
            bean.setDrawableRes(gridDrawables[i]);
            list.add(bean);
        }
        gridRecyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y60, -1));
        gridAdapter = new SigningDetailsGridAdapter(list);
        gridRecyclerView.setAdapter(gridAdapter);

        if (gridAdapter.getItemCount() > 0) {
            // Contents go in by position, matching the order of gridTitles; reordering the titles
            // means reordering these calls.
            gridAdapter.getItem(0).setContent(detailsBean.getServietime());
            gridAdapter.getItem(1).setContent(detailsBean.getInterviewrequires());
            gridAdapter.getItem(2).setContent(detailsBean.getExpirydate());
            gridAdapter.getItem(3).setContent(detailsBean.getMaxstaytime());
            gridAdapter.getItem(4).setContent(detailsBean.getEntriesnum());
            gridAdapter.getItem(5).setContent(detailsBean.getVisatype());

            gridAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 查询默认收货地址
     */
    private void defaultAddressApi() {
        homeApi.showLoading();
        homeApi.defaultAddressApi(new RxView<AddressBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<AddressBean> data, String msg) {
                homeApi.dismissLoading();
                if (isSuccess) {
                    addressBean = data.getBussData();
                    // A successful reply with no address means the user has none on file, so only
                    // the add-address prompt appears and body keeps no address id.
                    if (addressBean == null) {
                        addAddressTv.setVisibility(View.VISIBLE);
                    } else {
                        addressRelative.setVisibility(View.VISIBLE);
                        nameTv.setText(addressBean.getConsignee());
                        phoneTv.setText(addressBean.getMobile());
                        addressTv.setText(addressBean.getStr());
                        // Without this id okClick refuses to submit until an address is picked.
                        body.setUserAddressId(addressBean.getId());
                    }
                }
            }
        });
    }

    /**
     * 提交办理
     */
    private void addOrderSigningApi() {
        homeApi.showLoading();
        homeApi.addOrderSigningApi(body, new RxView<String>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<String> data, String msg) {
                homeApi.dismissLoading();
                if (isSuccess) {
                    ToastUtils.showShort("提交订单成功");
                    // The screen closes on success and the order screen opens with the id string
                    // returned by the server.
                    finish();

                    //进入订单界面
                    Bundle bundle = new Bundle();
                    bundle.putString("id", data.getBussData());
                    startActivityClass(bundle, SigningVisaOrderActivity.class);
                }
            }
        });
    }

    /*---------------------------------监听--------------------------------------*/
    @OnClick(R.id.add_time_img)
    public void addTimeClick() {
        Bundle bundle = new Bundle();
        // The currently shown date goes to the picker under "time"; the result comes back in
        // onActivityResult.
        bundle.putString("time", timeTv.getText().toString());
        startActivityClass(bundle, SelectionDateActivity.class, REQUEST_TYPE_TIME);
    }

    @OnClick(R.id.time_tv)
    public void timeClick() {
        addTimeClick();
    }

    @OnClick(R.id.reduce_img)
    public void reduceClick() {
        String number = editText.getText().toString();
        // An empty field is reset to 1 rather than decremented, and the cursor is put after the
        // digit.
        if (TextUtils.isEmpty(number)) {
            editText.setText("1");
            editText.setSelection(1);
        } else {
            int value = Integer.parseInt(number);
            // The count never goes below 1; at 1 the click leaves the text as it is.
            if (value > 1) {
                editText.setText((value - 1) + "");
            }
        }
        // Written here as well because afterTextChanged only stores the count while the field has
        // focus, which a button tap need not give it.
        body.setBooknum(editText.getText().toString());
    }

    @OnClick(R.id.add_number_img)
    public void addNumberClick() {
        String number = editText.getText().toString();
        if (TextUtils.isEmpty(number)) {
            editText.setText("1");
            editText.setSelection(1);
        } else {
            // No upper limit is applied; each tap adds one and the watcher reprices the order.
            editText.setText((Integer.parseInt(number) + 1) + "");
        }
        body.setBooknum(editText.getText().toString());
    }

    @OnClick(R.id.add_address_tv)
    public void addAddressClick() {
        addressClick();
    }

    @OnClick(R.id.address_relative)
    public void addressClick() {
        Bundle bundle = new Bundle();
        // Opens the address list with "type" 1; the chosen address comes back under
        // REQUEST_TYPE_ADDRESS.
        bundle.putInt("type", 1);
        startActivityClass(bundle, MyAddressActivity.class, REQUEST_TYPE_ADDRESS);
    }

    @OnClick(R.id.coupon_ok_tv)
    public void couponOkClick() {
        // Acts only when switching from no discount, so repeated taps change nothing.
        if (!isCoupon) {
            // Subtracts the same fixed discountMoney from the current total whatever the count is.
            // Example: count 3, fee 1000, discount 100 gives 3000 - 100 = 2900.
            couponMoneyTv.setText("-" + discountMoney);
            moneyTv.setText("¥" + PriceUtils.priceDeleteO(String.valueOf(OperationUtils.sub(bookNumMoney, discountMoney))));
            isCoupon = true;
            body.setDiscount(detailsBean.getDiscount());

            TextViewManager.setTextDrawable(couponOkTv, R.mipmap.xuanzhong, TextViewManager.DRAWABLE_LEFT);
            TextViewManager.setTextDrawable(couponNoTv, R.mipmap.weixuanzhong, TextViewManager.DRAWABLE_LEFT);
        }
    }

    @OnClick(R.id.coupon_no_tv)
    public void couponOnClick() {
        if (isCoupon) {
            couponMoneyTv.setText("-0.0");
            moneyTv.setText("¥" + PriceUtils.priceDeleteO(String.valueOf(bookNumMoney)));
            isCoupon = false;
            // A discount of 1.0 in the body means the order is sent at full price.
            body.setDiscount(1.0);

            TextViewManager.setTextDrawable(couponNoTv, R.mipmap.xuanzhong, TextViewManager.DRAWABLE_LEFT);
            TextViewManager.setTextDrawable(couponOkTv, R.mipmap.weixuanzhong, TextViewManager.DRAWABLE_LEFT);
        }
    }

    @OnClick(R.id.ok_tv)
    public void okClick() {

        // The travel date is only ever set from the date picker result, and the address id comes
        // from the default lookup or the picker.
        if (TextUtils.isEmpty(body.getUserTraveldate()) || TextUtils.isEmpty(body.getUserAddressId()) || TextUtils.isEmpty(body.getBooknum())) {
            ToastUtils.showShort("请将信息填写完整");
            return;
        }

        addOrderSigningApi();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed pickers return another result code and leave the form unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_TYPE_TIME:
                    timeTv.setText(data.getStringExtra("time"));
                    timeTv.setVisibility(View.VISIBLE);
                    addTimeImg.setVisibility(View.GONE);
                    // The date stored in body is read back from the view, so it matches exactly
                    // what the user sees.
                    body.setUserTraveldate(timeTv.getText().toString());
                    break;

                case REQUEST_TYPE_ADDRESS:
                    addressBean = (AddressBean) data.getSerializableExtra("data");
                    nameTv.setText(addressBean.getConsignee());
                    phoneTv.setText(addressBean.getMobile());
                    addressTv.setText(addressBean.getStr());
                    // Replaces any default address id, and the add-address prompt is hidden in
                    // favour of the filled address block.
                    body.setUserAddressId(addressBean.getId());
                    addAddressTv.setVisibility(View.GONE);
                    addressRelative.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A count below 1 is replaced by 1, which re-enters this method with the new text.
        if (!TextUtils.isEmpty(s) && Integer.parseInt(s.toString()) < 1) {
            s.replace(0, s.length(), "1");
            return;
        }
        // Count edits made by the buttons are stored by the click handlers; typing stores them
        // here.
        if (editText.hasFocus()) {
            body.setBooknum(s.toString());
        }
        // Empty text leaves body's count empty when focused and the price unchanged, so okClick
        // then blocks submission.
        if (!TextUtils.isEmpty(s)) {
            // Example: fee 500 and text "4" give bookNumMoney 2000; with the coupon on, the shown
            // price is 2000 minus discountMoney.
            bookNumMoney = OperationUtils.mul(detailsBean.getServicefeeyuan(), Integer.parseInt(s.toString()));
            if (isCoupon) {
                moneyTv.setText("¥" + PriceUtils.priceDeleteO(String.valueOf(OperationUtils.sub(bookNumMoney, discountMoney))));
            } else {
                moneyTv.setText("¥" + PriceUtils.priceDeleteO(String.valueOf(bookNumMoney)));
            }
        }

    }
}
