/*
 * Confirms an order for one study product passed in as the serializable extra "data". It shows the
 * product's cover, name and starting price, then builds form rows in contentLin from leftTexts:
 * three editable rows for name, email and phone, and a read-only deposit row. okClick finds the
 * edits again by their label tag, checks them, and posts the order. On success it closes this
 * screen and opens StudyApplyOrderActivity with the id that the server returns.
 */
package com.ym.yimin.ui.activity.home.study;

import android.graphics.Color;
import android.graphics.Typeface;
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
import com.ym.yimin.net.bean.StudyDetailsBean;
import com.ym.yimin.net.body.StudyApplyConfirmBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.model.GlideRoundTransform;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.PriceUtils;
import com.ym.yimin.utils.RegexUtils;
import com.ym.yimin.utils.ToastUtils;

public class StudyApplyConfirmActivity extends BaseActivity {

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
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.content_lin)
    LinearLayout contentLin;

    private StudyDetailsBean detailsBean;
    private StudyApplyConfirmBody body;
    private HomeApi homeApi;

    /**
     * The order matters: index 0 is name, 1 is email, 2 is phone, and the last is the deposit.
     * Each label is also the tag that getTagView searches for, so reordering or renaming an entry
     * changes which field okClick reads.
     */
    private String[] leftTexts = new String[]{"姓名", "电子邮箱", "手机号", "留学定金"};
    private String hintStr = "请输入您的";

    @Override
    protected void initVariables() {
        // The caller must supply this extra. Without it detailsBean is null and getId on the next
        // lines throws.
        detailsBean = (StudyDetailsBean) getIntent().getSerializableExtra ("data");
        body = new StudyApplyConfirmBody();
        body.setStudyId(detailsBean.getId());
        homeApi = new HomeApi(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_study_apply_confirm;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("留学申请");

        GlideApp.with(this).load(detailsBean.getCover())
                .transform(new GlideRoundTransform(false, getResources().getDimensionPixelOffset(R.dimen.x43)))
                .into(itemImg);
        titleTv.setText(detailsBean.getName());
        moneyTv.setText("¥" + PriceUtils.priceDeleteO(detailsBean.getTotalpriceyuan()) + "起");

        // Loop trace: i=0 gives an editable name row, i=1 an email row, i=2 a numeric phone row
        // limited to 11 characters, and i=3 the read-only deposit row.
        for (int i = 0; i < leftTexts.length; i++) {
            String string = leftTexts[i];
            if (i == leftTexts.length - 1) {
                addTextContentView(string, "¥" + PriceUtils.priceDeleteO(detailsBean.getDepositfeeyuan()), i);
            } else if (i == 2) {
                addEditContentView(true, string, hintStr + string);
            } else {
                addEditContentView(false, string, hintStr + string);
            }
        }

        // The email row is adjusted after creation because addEditContentView treats only the
        // phone row specially.
        getTagView(1).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @OnClick(R.id.ok_tv)
    public void okClick(){
        body.setUserName(getTagView(0).getText().toString());
        body.setUserEmail(getTagView(1).getText().toString());
        body.setUserMobile(getTagView(2).getText().toString());
        // The checks run in order: all three fields non-empty, then the email matches RegexUtils,
        // then the phone has exactly 11 characters. The first failing check shows its toast, and
        // the order is submitted only when all of them pass.
        if (!TextUtils.isEmpty(body.getUserName())&&!TextUtils.isEmpty(body.getUserEmail()) && !TextUtils.isEmpty(body.getUserMobile())){
            if (!RegexUtils.isEmail(body.getUserEmail()))  ToastUtils.showShort("请输入正确邮箱");
            else if (body.getUserMobile().length()!=11) ToastUtils.showShort("请输入正确手机号");
            else addOrderStudyApplyApi();
        }else ToastUtils.showShort("请将信息填写完整");
    }

    private void addOrderStudyApplyApi() {
        // The loading indicator is dismissed in the callback whatever the result. On failure the
        // form simply stays open with its input.
        homeApi.showLoading();
        homeApi.addOrderStudyApplyApi(body, new RxView<String>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<String> data, String msg) {
                homeApi.dismissLoading();
                if (isSuccess) {
                    ToastUtils.showShort("提交订单成功");
                    // This screen finishes before the order screen starts, so going back from the
                    // order skips the confirmation form.
                    finish();
                    Bundle bundle = new Bundle();
                    // The response's bussData is the new order's id and is forwarded under the key
                    // "id".
                    bundle.putString("id",data.getBussData());
                    startActivityClass(bundle, StudyApplyOrderActivity.class);
                }
            }
        });
    }

    private void addTextContentView(String leftStr, String rightStr, int position) {
        View view = getLayoutInflater().inflate(R.layout.order_text_layout1, null);
        TextView leftTv = view.findViewById(R.id.left_tv);
        TextView rightTv = view.findViewById(R.id.right_tv);
        leftTv.setText(leftStr);
        rightTv.setText(rightStr);
        // The deposit row, the last label, gets darker colors and a bold amount.
        if (position == leftTexts.length - 1) {
            leftTv.setTextColor(Color.parseColor("#3E3E3E"));
            rightTv.setTextColor(Color.parseColor("#4E4E4E"));
            rightTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        contentLin.addView(view);
    }

    private void addEditContentView(boolean isPhone, String leftStr, String hintStr) {
        View view = getLayoutInflater().inflate(R.layout.investigate_edit_layout, null);
        ((TextView) view.findViewById(R.id.left_tv)).setText(leftStr);
        EditText editText = view.findViewById(R.id.right_edit_tv);
        editText.setHint(hintStr);
        // The label doubles as the tag, and getTagView relies on it to find this edit later.
        editText.setTag(leftStr);
        if (isPhone) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
        contentLin.addView(view);
    }

    /**
     * Searches contentLin's descendants for the view tagged with that label. Only positions 0 to 2
     * have tagged edits; the deposit row's views carry no tag.
     */
    private TextView getTagView(int position){
        return contentLin.findViewWithTag(leftTexts[position]);
    }

}
