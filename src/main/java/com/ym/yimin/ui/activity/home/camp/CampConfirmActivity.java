/*
 * Shows a camp's cover, name, date range, remaining places and total fee, builds a sign-up form
 * inside contentLin, and submits it as a camp order. initVariables reads the CampDetailsBean
 * passed under the intent key "data", puts its id into the CampConfirmBody and picks the order
 * endpoint from whether the camp is full. initViews relies on that bean to fill the header views
 * and to add one form row per leftTexts label. Each row is tagged with its label so getTagView and
 * getTagViewStr can find it again, which means the labels must stay distinct. okClick copies the
 * form into the body, checks it, then calls addOrderCampApi.
 */
package com.ym.yimin.ui.activity.home.camp;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.ym.yimin.net.bean.CampDetailsBean;
import com.ym.yimin.net.body.CampConfirmBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.model.GlideRoundTransform;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.OperationUtils;
import com.ym.yimin.utils.PriceUtils;
import com.ym.yimin.utils.ToastUtils;

public class CampConfirmActivity extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.item_img)
    ImageView itemImg; //封面图
    @BindView(R.id.title_tv)
    TextView titleTv; //标题
    @BindView(R.id.time_tv)
    TextView timeTv; //时间
    @BindView(R.id.people_tv)
    TextView peopleTv; //人数
    @BindView(R.id.money_tv)
    TextView moneyTv; //费用
    @BindView(R.id.content_lin)
    LinearLayout contentLin; //内容
    private HomeApi homeApi;
    private CampDetailsBean detailsBean;
    private CampConfirmBody body;

    /**
     * Row labels: the index of each label decides the row kind in initViews and is the index
     * passed to getTagView and getTagViewStr, and the label is also the row's view tag.
     */
    private String[] leftTexts = {"姓名", "手机号", "出行人数", "活动定金"};
    /**
     * Prefix joined with a label to form an input hint.
     */
    private String hintStr = "请输入您的";
    /**
     * 订单类型：已满员时为候补订单，否则为普通报名订单
     */
    private String orderType;

    @Override
    protected void initVariables() {
        // Every later step reads this bean.
        detailsBean = (CampDetailsBean) getIntent().getSerializableExtra("data");
        homeApi = new HomeApi(this);
        body = new CampConfirmBody();
        // Only the camp id is set here; name, mobile and booking count are filled in okClick.
        body.setCampId(detailsBean.getId());
        // A full camp sends a standby order instead of a normal sign-up.
        if (detailsBean.isIsfull()) {
            orderType = "addOrderCampStandby";
        } else {
            orderType = "addOrderCamp";
        }
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_camp_confirm;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("立即报名");
        //图片
        GlideApp.with(this).load(detailsBean.getCover()).error(R.mipmap.icon_default_img)
                .placeholder(R.mipmap.icon_default_img).transform(new GlideRoundTransform(false,
                getResources().getDimensionPixelOffset(R.dimen.x43))).into(itemImg);
        titleTv.setText(detailsBean.getName());
        // A datestr with spaces is read as start, separator, end; e.g. "1-2 x 3-4" is shown as
        // "1.2-3.4".
        if (detailsBean.getDatestr().contains(" ")) {
            String[] time = detailsBean.getDatestr().split(" ");
            timeTv.setText(time[0].replace("-", ".") + "-" + time[2].replace("-", "."));
        } else {
            timeTv.setText(detailsBean.getDatestr());
        }
        // Remaining places are clamped at zero, e.g. totalnum 20 and currentnum 23 shows 0.
        int surplusNum = detailsBean.getTotalnum() - detailsBean.getCurrentnum();
        peopleTv.setText("剩余" + (surplusNum < 0 ? 0 : surplusNum) + "人");
        moneyTv.setText("¥" + PriceUtils.priceDeleteO(String.valueOf(detailsBean.getTotalpriceyuan()))
                + "元");
        //编辑框
        for (int i = 0; i < leftTexts.length; i++) {
            String text = leftTexts[i];
            if (i == 2) {
                addEditNumberView(text);
            } else if (i == 3) {
                // The deposit row starts at the single-person deposit, and the count watcher
                // rewrites it later.
                addTextContentView(text, "¥" + PriceUtils.priceDeleteO(String.valueOf(detailsBean
                        .getDepositfeeyuan())));
            } else if (i == 1) {
                // Only the phone row is made numeric and limited to 11 characters.
                addEditContentView(true, text, hintStr + text);
            } else {
                addEditContentView(false, text, hintStr + text);
            }
        }
    }

    /**
     * Shows loading and posts the body to the endpoint in orderType. On success it toasts, returns
     * RESULT_OK, closes this screen and opens CampOrderActivity with the returned order id under
     * "id". Otherwise it only hides the loading.
     */
    private void addOrderCampApi() {
        homeApi.showLoading();
        homeApi.addOrderCampApi(orderType, body, new RxView<String>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<String> data, String msg) {
                homeApi.dismissLoading();
                if (isSuccess) {
                    ToastUtils.showShort("提交订单成功");
                    // The result is set before finish so the calling screen receives RESULT_OK.
                    setResult(RESULT_OK);
                    finish();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", data.getBussData());
                    startActivityClass(bundle, CampOrderActivity.class);
                }
            }
        });
    }

    /**
     * Read-only row; the right TextView carries the label as its tag, so getTagView(3) reaches it.
     */
    private void addTextContentView(String leftText, String rightText) {
        View view = getLayoutInflater().inflate(R.layout.order_text_layout1, null);
        ((TextView) view.findViewById(R.id.left_tv)).setText(leftText);
        TextView rightTv = view.findViewById(R.id.right_tv);
        rightTv.setText(rightText);
        rightTv.setTag(leftText);
        contentLin.addView(view);
    }

    /**
     * Editable row; the tag is put on the EditText itself, so getTagViewStr returns what the user
     * typed.
     */
    private void addEditContentView(boolean isPhone, String leftText, String rightHint) {
        View view = getLayoutInflater().inflate(R.layout.investigate_edit_layout, null);
        ((TextView) view.findViewById(R.id.left_tv)).setText(leftText);
        EditText editText = view.findViewById(R.id.right_edit_tv);
        editText.setHint(rightHint);
        editText.setTag(leftText);
        if (isPhone) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
        contentLin.addView(view);
    }

    /**
     * Count row with minus and plus buttons; its EditText is tagged so getTagViewStr(2) reads the
     * count.
     */
    private void addEditNumberView(String leftText) {
        View view = getLayoutInflater().inflate(R.layout.investigate_number_layout, null);
        ((TextView) view.findViewById(R.id.left_tv)).setText(leftText);
        EditText peopleEdit = view.findViewById(R.id.edit_text);
        peopleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text leaves the last deposit shown; otherwise the deposit row shows
                // OperationUtils.mul of the single deposit and the typed count.
                if (!TextUtils.isEmpty(s)) {
                    getTagView(3).setText("¥" + PriceUtils.priceDeleteO(String.valueOf(OperationUtils.mul(detailsBean.getDepositfeeyuan(),
                            Integer.parseInt(s.toString())))));
                }
            }
        });
        peopleEdit.setTag(leftText);
        view.findViewById(R.id.reduce_number_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = peopleEdit.getText().toString();
                // An empty count becomes "1" with the cursor after it.
                if (TextUtils.isEmpty(number)) {
                    peopleEdit.setText("1");
                    peopleEdit.setSelection(1);
                } else {
                    // Minus never takes the count below 1.
                    if (Integer.parseInt(number) > 1) {
                        peopleEdit.setText((Integer.parseInt(number) - 1) + "");
                    }
                }

            }
        });
        view.findViewById(R.id.add_number_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = peopleEdit.getText().toString();
                if (TextUtils.isEmpty(number)) {
                    peopleEdit.setText("1");
                    peopleEdit.setSelection(1);
                } else {
                    peopleEdit.setText((Integer.parseInt(number) + 1) + "");
                }
            }
        });
        contentLin.addView(view);
    }

    /**
     * Finds the view whose tag is leftTexts[i] and returns its text.
     */
    private String getTagViewStr(int i) {
        return ((TextView) contentLin.findViewWithTag(leftTexts[i])).getText().toString();
    }

    private TextView getTagView(int i) {
        return contentLin.findViewWithTag(leftTexts[i]);
    }

    @OnClick(R.id.ok_tv)
    public void okClick() {
        // The three fields are copied before checking, so the body holds the latest input even
        // when validation fails.
        body.setUserName(getTagViewStr(0));
        body.setUserMobile(getTagViewStr(1));
        body.setBooknum(getTagViewStr(2));
        // Any empty name, mobile or count stops submission with a prompt to complete the form.
        if (TextUtils.isEmpty(body.getUserName()) || TextUtils.isEmpty(body.getUserMobile()) ||
                TextUtils.isEmpty(body.getBooknum())) {
            ToastUtils.showShort("请将信息填写完整");
            return;
        } else if (body.getUserMobile().length() != 11) {
            ToastUtils.showShort("请输入正确手机号");
            return;
        }
        addOrderCampApi();
    }


}
