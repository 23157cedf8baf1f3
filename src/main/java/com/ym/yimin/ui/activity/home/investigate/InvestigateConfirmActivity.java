/*
 * Shows a route's summary and a booking form for it, then submits the order. initVariables reads
 * the ClassicDetailsBean passed under "data", puts its id into the request body and picks the
 * endpoint name. initViews fills the header and builds one row per leftTexts entry in contentLin,
 * tagging each row with its label. Later code finds rows by that tag through getTagView and
 * getTagViewStr, so indices 0 to 6 used anywhere in the class must match the leftTexts order.
 * okClick copies the inputs into body, validates them and calls addOrderInvestigateApi; on success
 * that opens InvestigateOrderActivity with the new order id.
 */
package com.ym.yimin.ui.activity.home.investigate;

import android.app.Activity;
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
import com.ym.yimin.net.bean.ClassicDetailsBean;
import com.ym.yimin.net.body.InvestigateConfirmBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.model.GlideRoundTransform;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.OperationUtils;
import com.ym.yimin.utils.PriceUtils;
import com.ym.yimin.utils.RegexUtils;
import com.ym.yimin.utils.ToastUtils;

/*
 * 经典确认订单
 */
public class InvestigateConfirmActivity extends BaseActivity {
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
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.people_tv)
    TextView peopleTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;

    @BindView(R.id.content_lin)
    LinearLayout contentLin;

    private ClassicDetailsBean detailsBean;
    private HomeApi homeApi;

    /**
     * Endpoint name passed to addOrderInvestigateApi. It is set once in initVariables from the
     * route's full flag.
     */
    private String orderType;

    /**
     * The route id is set in initVariables; the user fields are set only in okClick, just before
     * submitting.
     */
    private InvestigateConfirmBody body;

    /**
     * Row labels, also used as view tags. A label's position is the index that getTagView and
     * getTagViewStr take, so reordering this array breaks every lookup by index.
     */
    private String[] leftTexts = {"姓名", "身份证", "电子邮箱", "手机号", "出行人数", "出行目的", "考察定金"};
    /**
     * Prefix joined with a label to build each input's hint.
     */
    private String hintStr = "请输入您的";

    @Override
    protected void initVariables() {
        detailsBean = (ClassicDetailsBean) getIntent().getSerializableExtra("data");
        body = new InvestigateConfirmBody();
        body.setLineId(detailsBean.getId());
        homeApi = new HomeApi(this);
        // A full route is booked through the standby endpoint instead of the normal one.
        if (detailsBean.isIsfull()) {
            orderType = "addOrderLineStandby";
        } else {
            orderType = "addOrderLine";
        }
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_investigate_confirm;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("经典线路");

        GlideApp.with(this)
                .load(detailsBean.getCover())
                .transform(new GlideRoundTransform(false, getResources().getDimensionPixelOffset(R.dimen.x43)))
                .into(itemImg);
        titleTv.setText(detailsBean.getName());
        // A range with space-separated parts splits into three pieces. Pieces 0 and 2 have their
        // hyphens turned into dots and are joined by one hyphen, e.g. "a-b x c-d" becomes
        // "a.b-c.d". A value with no space is shown unchanged.
        if (detailsBean.getDatestr().contains(" ")) {
            String[] time = detailsBean.getDatestr().split(" ");
            timeTv.setText(time[0].replace("-", ".") + "-" + time[2].replace("-", "."));
        } else {
            timeTv.setText(detailsBean.getDatestr());
        }
        // Remaining places are clamped at zero: a total of 20 with 23 booked gives -3, which is
        // shown as 0.
        int number =  detailsBean.getTotalnum() - detailsBean.getCurrentnum();
        peopleTv.setText("剩余"+ (number < 0 ? 0 : number) + "人");
        moneyTv.setText("¥" + PriceUtils.priceDeleteO(detailsBean.getTotalpriceyuan()) + "起");

        // Row 4 is the traveler counter and row 6 a read-only deposit text. Row 3 is a numeric
        // phone input, and the others are plain text inputs. Only the hint uses the adjusted
        // label; the tag keeps the leftTexts value.
        for (int i = 0; i < leftTexts.length; i++) {
            String string = leftTexts[i];
            // The ID label gets a longer wording, used only in the hint.
            if (string.equals("身份证")) {
                string = "身份证号";
            }
            if (i == 4) {
                addEditNumberView(leftTexts[i]);
            } else if (i == 6) {
                // Starts at the deposit for one person; the counter's watcher rewrites it when the
                // count changes.
                addTextContentView(leftTexts[i], "¥" + PriceUtils.priceDeleteO(String.valueOf(detailsBean.getDepositfeeyuan())));
            } else {
                if (i == 3) {
                    addEditContentView(true, leftTexts[i], hintStr + string);
                } else {
                    addEditContentView(false, leftTexts[i], hintStr + string);
                }
            }
        }

        // These lookups need the rows added above. They cap the ID input at 18 characters and give
        // the email input an email keyboard type.
        getTagView(1).setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        getTagView(2).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * 提交订单
     */
    private void addOrderInvestigateApi() {
        homeApi.showLoading();
        homeApi.addOrderInvestigateApi(orderType, body, new RxView<String>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<String> data, String msg) {
                // Loading is dismissed before the success check, so it closes whether the request
                // succeeds or fails.
                homeApi.dismissLoading();
                if (isSuccess) {
                    ToastUtils.showShort("提交订单成功");
                    // Returns OK to the caller, closes this page and opens the order page with the
                    // id from the response.
                    setResult(Activity.RESULT_OK);
                    finish();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", data.getBussData());
                    startActivityClass(bundle, InvestigateOrderActivity.class);
                }
            }
        });
    }

    /**
     * 动态添加内容
     *
     * @param name1 tag
     * @param name2 内容
     */
    private void addTextContentView(String name1, String name2) {
        View view = getLayoutInflater().inflate(R.layout.order_text_layout1, null);
        TextView leftTv = view.findViewById(R.id.left_tv);
        leftTv.setText(name1);
        TextView rightTv = view.findViewById(R.id.right_tv);
        rightTv.setText(name2);
        // The label tag lets getTagView find and update this text, as the traveler counter does
        // for the deposit.
        rightTv.setTag(name1);
        contentLin.addView(view);
    }

    /**
     * 动态添加输入内容
     *
     * @param phone 是否是手机号
     * @param name1 tag
     * @param name2 提示内容
     */
    private void addEditContentView(boolean phone, String name1, String name2) {
        View view = getLayoutInflater().inflate(R.layout.investigate_edit_layout, null);
        TextView leftTv = view.findViewById(R.id.left_tv);
        leftTv.setText(name1);
        EditText rightTv = view.findViewById(R.id.right_edit_tv);
        rightTv.setHint(name2);
        // The label tag is how getTagViewStr reads this input back in okClick.
        rightTv.setTag(name1);
        if (phone) {
            // The phone input accepts digits only and at most 11 of them, matching the length
            // check in okClick.
            rightTv.setInputType(InputType.TYPE_CLASS_NUMBER);
            rightTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
        contentLin.addView(view);
    }

    /**
     * 设置出行人数
     */
    private void addEditNumberView(String name1) {
        View view = getLayoutInflater().inflate(R.layout.investigate_number_layout, null);
        TextView leftTv = view.findViewById(R.id.left_tv);
        leftTv.setText(name1);
        final EditText peopleEdit = view.findViewById(R.id.edit_text);
        // Each change to the count rewrites the deposit row as the per-person deposit times the
        // count via OperationUtils.mul, e.g. 500 and 3 give 1500. The deposit row is added later
        // in the initViews loop, but before any edit can fire this. An emptied input leaves the
        // last total showing.
        peopleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    getTagView(6).setText("¥" + PriceUtils.priceDeleteO(String.valueOf(OperationUtils.mul(detailsBean.getDepositfeeyuan(), Integer.parseInt(editable.toString())))));
                }
            }
        });
        peopleEdit.setTag(name1);

        view.findViewById(R.id.reduce_number_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Minus sets an empty input to 1; otherwise it decrements only while the count is
                // above 1, so this button never takes the count below 1.
                String peopleStr = peopleEdit.getText().toString();
                if (TextUtils.isEmpty(peopleStr)) {
                    peopleEdit.setText("1");
                    peopleEdit.setSelection(1);
                } else {
                    if (Integer.parseInt(peopleStr) > 1) {
                        int number = Integer.parseInt(peopleStr) - 1;
                        peopleEdit.setText(number + "");
                    }
                }
            }
        });

        view.findViewById(R.id.add_number_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plus also starts an empty input at 1 and otherwise adds one, with no upper
                // bound. Its setText fires the watcher, so the deposit follows.
                String peopleStr = peopleEdit.getText().toString();
                if (TextUtils.isEmpty(peopleStr)) {
                    peopleEdit.setText("1");
                    peopleEdit.setSelection(1);
                } else {
                    int number = Integer.parseInt(peopleStr) + 1;
                    peopleEdit.setText(number + "");
                }
            }
        });
        contentLin.addView(view);
    }

    /**
     * 根据索引获取输入内容
     */
    private String getTagViewStr(int i) {
        // Reads the current text of the row tagged with leftTexts[i].
        return ((TextView) contentLin.findViewWithTag(leftTexts[i])).getText().toString();
    }

    /**
     * 根据索引获取对应的控件
     */
    private TextView getTagView(int i) {
        // Returns the view tagged with leftTexts[i], searched within contentLin only.
        return contentLin.findViewWithTag(leftTexts[i]);
    }

    @OnClick(R.id.ok_tv)
    public void okClick() {
        // Values are copied into body before validation, so a rejected attempt still leaves them
        // set on it.
        body.setUserName(getTagViewStr(0));
        body.setUserIdcard(getTagViewStr(1));
        body.setUserEmail(getTagViewStr(2));
        body.setUserMobile(getTagViewStr(3));
        body.setBooknum(getTagViewStr(4));
        body.setUserGoal(getTagViewStr(5));

        // Checks run in order and stop at the first failure, each with its own toast. The order is
        // any empty field, then an ID matching neither the 18- nor the 15-character rule, then the
        // email format, then a phone that is not exactly 11 characters.
        if (TextUtils.isEmpty(body.getUserName()) || TextUtils.isEmpty(body.getUserMobile())
                || TextUtils.isEmpty(body.getBooknum()) || TextUtils.isEmpty(body.getUserIdcard())
                || TextUtils.isEmpty(body.getUserEmail()) || TextUtils.isEmpty(body.getUserGoal())) {
            ToastUtils.showShort("请将信息填写完整");
            return;
        }
        if ((!RegexUtils.isIDCard18(body.getUserIdcard()))
                && (!RegexUtils.isIDCard15(body.getUserIdcard()))) {
            ToastUtils.showShort("请输入正确身份证号");
            return;
        }
        if (!RegexUtils.isEmail(body.getUserEmail())) {
            ToastUtils.showShort("请输入正确邮箱");
            return;
        }
        if (body.getUserMobile().length() != 11) {
            ToastUtils.showShort("请输入正确手机号");
            return;
        }

        // Reached only when every check passes.
        addOrderInvestigateApi();
    }

}
