/*
 * Lets the user enter an amount and submit a commission withdrawal. A text watcher enables and
 * recolours the confirm button whenever the input changes. The click path checks the amount again
 * and then calls MyApi.commissionWithdraw. On success the input is cleared and a confirmation
 * dialog is shown.
 */
package com.ym.yimin.ui.activity.my.commission;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.dialog.HintDialog;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.MoneyDoubleInput;
import com.ym.yimin.utils.ToastUtils;

//提出现金
public class ExtractCashActivity extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.ok_tv)
    TextView okTv;

    MyApi api;

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_extract_cash;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void initViews() {
        api = new MyApi(this);

        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("申请提现");

        // The button starts disabled and grey, because the field starts empty.
        okTv.setEnabled(false);
        okTv.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#999999")));
        // MoneyDoubleInput is applied to the field before the watcher is added.
        MoneyDoubleInput.MoneyDoubleInputToEditText(editText, 0, false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty field or exactly "0" disables the button. For example, "0." or
                // "0.00" enables it, and "5" enables it and turns it blue.
                if (TextUtils.isEmpty(s) || s.toString().equals("0")) {
                    okTv.setEnabled(false);
                    okTv.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#999999")));
                } else {
                    okTv.setEnabled(true);
                    okTv.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#2585F8")));
                }
            }
        });
    }

    @OnClick(R.id.ok_tv)
    public void okClick() {
        withdraw();
    }

    void withdraw() {
        String money = editText.getText().toString().trim();
        // This check also rejects "0.", which the watcher does not. The text is trimmed here,
        // while the watcher looks at the raw text.
        if (TextUtils.isEmpty(money) || money.equals("0") || money.equals("0.")) {
            ToastUtils.showShort("请输入提现金额");
            return;
        }
        api.showLoading();
        api.commissionWithdraw(money, new RxView() {
            @Override
            public void onResponse(boolean isSuccess, BussData data, String msg) {
                api.dismissLoading();
                if (isSuccess) {
                    // Clearing the text makes the watcher run again, which disables the button and
                    // turns it grey.
                    editText.setText("");
                    // The dialog's callback is empty, so closing it leaves the user on this
                    // screen.
                    new HintDialog(ExtractCashActivity.this).setInfo("您的提现已提交\n我们将尽快处理\n请耐心等待").setCallBack(new HintDialog.CallBack() {
                        @Override
                        public void back() {
                        }
                    }).show();
                }
            }
        });
    }
}
