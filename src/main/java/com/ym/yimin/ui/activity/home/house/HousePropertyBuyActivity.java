/*
 * Order form for buying one house, opened with a HousePropertyDetailsBean in the "data" extra. It
 * shows the property summary, then builds form rows from the leftTexts labels: four editable
 * fields tagged with their label and one read-only deposit row. okClick reads the fields back by
 * tag, validates them in order and submits a HousePropertyBuyBody. On success this screen closes
 * and the order screen opens with the id returned by the server.
 */
package com.ym.yimin.ui.activity.home.house;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.HousePropertyDetailsBean;
import com.ym.yimin.net.body.HousePropertyBuyBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.model.GlideRoundTransform;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.PriceUtils;
import com.ym.yimin.utils.RegexUtils;
import com.ym.yimin.utils.ToastUtils;

public class HousePropertyBuyActivity extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.item_img)
    ImageView itemImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.content_lin)
    LinearLayout contentLin;

    private HousePropertyBuyBody body;
    private HousePropertyDetailsBean detailsBean;
    private HomeApi homeApi;
    /**
     * Order matters: indices 0–3 are read by getTagView in okClick, index 3 becomes the numeric
     * phone field and index 4 the read-only deposit row.
     */
    private String[] leftTexts = {"姓名", "身份证", "电子邮箱", "手机号", "房产定金"};
    /**
     * Prefix joined with the field name to build each input hint.
     */
    private String hintStr = "请输入您的";

    @Override
    protected void initVariables() {
        // Needs a serializable details bean under "data"; its fields fill both the header and the
        // order body.
        detailsBean = (HousePropertyDetailsBean) getIntent().getSerializableExtra("data");
        body = new HousePropertyBuyBody();
        homeApi = new HomeApi(this);
        // Only the house id is set here; the user fields are copied in okClick.
        body.setHouseId(detailsBean.getId());
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_house_property_buy;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("购买房产");
        GlideApp.with(this)
                .load(detailsBean.getCover())
                .transform(new GlideRoundTransform(false, getResources().getDimensionPixelOffset(R.dimen.x43)))
                .into(itemImg);
        titleTv.setText(detailsBean.getName());
        addressTv.setText(detailsBean.getAddress());
        moneyTv.setText(PriceUtils.priceDeleteO(detailsBean.getTotalpriceyuanstr()) + "起");
        for (int i = 0; i < leftTexts.length; i++) {
            String text = leftTexts[i];
            String rightStr = text;
            // Only the hint changes to the longer wording; the tag stays the plain label so
            // getTagView still finds the field.
            if (text.equals("身份证")) {
                rightStr = "身份证号";
            }
            // Shows the deposit as text, so no tag is set and okClick never reads it.
            if (i == 4) {
                addTextContentView(text, "¥" + PriceUtils.priceDeleteO(detailsBean.getDepositfeeyuan()));
            } else if (i == 3) {
                addEditContentView(true, text, hintStr + rightStr);
            } else {
                addEditContentView(false, text, hintStr + rightStr);
            }
        }
        // Limits the ID field to 18 characters, the longer of the two formats okClick accepts.
        getTagView(1).setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        // Switches the email field to an email keyboard.
        getTagView(2).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    //添加订单
    private void addOrderHouseApi() {
        homeApi.showLoading();
        homeApi.addOrderHouseApi(body, new RxView<String>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<String> data, String msg) {
                // Dismissed before the success check so the dialog closes on failure too.
                homeApi.dismissLoading();
                if (isSuccess) {
                    ToastUtils.showShort("提交订单成功");
                    // Finishing first keeps the form out of the back stack; the launch below still
                    // runs within this callback.
                    finish();
                    Bundle bundle = new Bundle();
                    // The string the server returns is used as the order id for the order screen.
                    bundle.putString("id", data.getBussData());
                    startActivityClass(bundle, HousePropertyOrderActivity.class);
                }

            }
        });
    }

    private void addTextContentView(String leftText, String rightText) {
        View view = getLayoutInflater().inflate(R.layout.order_text_layout1, null);
        ((TextView) view.findViewById(R.id.left_tv)).setText(leftText);
        ((TextView) view.findViewById(R.id.right_tv)).setText(rightText);
        contentLin.addView(view);
    }

    private void addEditContentView(boolean isPhone, String leftText, String rightHint) {
        View view = getLayoutInflater().inflate(R.layout.investigate_edit_layout, null);
        ((TextView) view.findViewById(R.id.left_tv)).setText(leftText);
        EditText editText = view.findViewById(R.id.right_edit_tv);
        editText.setHint(rightHint);
        // The label is the lookup key for getTagView, so labels must be unique.
        editText.setTag(leftText);
        if (isPhone) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
        contentLin.addView(view);
    }

    private TextView getTagView(int i) {
        // Finds the field whose tag equals the label at index i; the untagged deposit row at index
        // 4 cannot be found this way.
        return (TextView) contentLin.findViewWithTag(leftTexts[i]);
    }

    @OnClick(R.id.ok_tv)
    public void okClick() {
        body.setUserName(getTagView(0).getText().toString());
        body.setUserIdcard(getTagView(1).getText().toString());
        body.setUserEmail(getTagView(2).getText().toString());
        body.setUserMobile(getTagView(3).getText().toString());
        // Empty fields are checked first, so the format checks below always get text.
        if (TextUtils.isEmpty(body.getUserName()) || TextUtils.isEmpty(body.getUserEmail()) || TextUtils.isEmpty(body.getUserIdcard()) || TextUtils.isEmpty(body.getUserMobile())) {
            ToastUtils.showShort("请将信息填写完整");
        } else if (!RegexUtils.isIDCard18(body.getUserIdcard()) && !RegexUtils.isIDCard15(body.getUserIdcard())) {
            ToastUtils.showShort("请输入正确身份证号");
        } else if (!RegexUtils.isEmail(body.getUserEmail())) {
            ToastUtils.showShort("请输入正确邮箱");
        } else if (body.getUserMobile().length() != 11) {
            ToastUtils.showShort("请输入正确手机号");
        } else {
            addOrderHouseApi();
        }
    }
}
