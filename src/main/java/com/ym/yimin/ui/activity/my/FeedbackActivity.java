/*
 * Shows a feedback form with three category tabs and sends the chosen category and the typed text
 * to the server. The tabs share one selection state. notifyView restyles the old and the new tab,
 * swaps the input hint and the helper views, and sets the type string that feedback copies into
 * the request body. initViews must run before any tab click, because it loads the colours and
 * sizes and seeds lastTv with tsTv, which matches the initial type. Submitting blank text only
 * shows a toast, and a successful response closes the screen.
 */
package com.ym.yimin.ui.activity.my;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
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
import com.ym.yimin.net.body.FeedBackBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.model.CallPhoneModel;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.ToastUtils;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.cp_tv)
    TextView cpTv;
    @BindView(R.id.dz_tv)
    TextView dzTv;
    @BindView(R.id.ts_tv)
    TextView tsTv;
    @BindView(R.id.des_tv)
    TextView desTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.edit_text)
    EditText editText;
    /**
     * Created in initVariables; besides sending the request, it shows and hides the loading
     * indicator.
     */
    MyApi api;
    @BindView(R.id.call_img)
    ImageView callImg;

    @Override
    protected void initVariables() {
        api = new MyApi(this);
    }

    /**
     * Text colour and pixel size for the selected tab (blue, x55) and for unselected tabs (gray,
     * x46), read once in initViews.
     */
    private int blueColor;
    private int grayColor;
    private int x55;
    private int x46;

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("意见反馈");

        blueColor = getResources().getColor(R.color.colorBlue);
        grayColor = getResources().getColor(R.color.colorGreyLight);
        x55 = getResources().getDimensionPixelOffset(R.dimen.x55);
        x46 = getResources().getDimensionPixelOffset(R.dimen.x46);
        // Marks the complaint tab as selected at start, in step with the initial value of type;
        // without this, notifyView would throw on a null lastTv.
        lastTv = tsTv;
    }

    @OnClick(R.id.call_img)
    public void callClick(){
        CallPhoneModel.callPhone(this,"400-000-0000");
    }

    @OnClick(R.id.ts_tv)
    public void tsClick() {
        notifyView(tsTv);
    }

    @OnClick(R.id.dz_tv)
    public void dzClick() {
        notifyView(dzTv);
    }

    @OnClick(R.id.cp_tv)
    public void cpClick() {
        notifyView(cpTv);
    }

    /**
     * The currently selected category tab, which notifyView compares by reference.
     */
    private TextView lastTv;

    private void notifyView(TextView tv) {
        // Clicking the tab that is already selected changes nothing, so the styles and the hint
        // stay as they are.
        if (lastTv == tv) {
            return;
        }
        lastTv.setTextColor(grayColor);
        lastTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, x46);
        tv.setTextColor(blueColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, x55);
        lastTv = tv;
        // Both extra views are hidden first, and only the one the new tab needs is shown again, so
        // nothing from the previous tab is left visible.
        callImg.setVisibility(View.GONE);
        desTv.setVisibility(View.GONE);
        if (tv == tsTv) {
            type = "我要投诉";
            editText.setHint(getResources().getString(R.string.feedback_des_ts));
            callImg.setVisibility(View.VISIBLE);
        } else if (tv == dzTv) {
            type = "我要点赞";
            editText.setHint(getResources().getString(R.string.feedback_des_dz));
            desTv.setVisibility(View.VISIBLE);
            desTv.setText(getResources().getString(R.string.feedback_des_dz1));
        } else if (tv == cpTv) {
            type = "产品建议";
            editText.setHint(getResources().getString(R.string.feedback_des_cp));
            desTv.setVisibility(View.VISIBLE);
            desTv.setText(getResources().getString(R.string.feedback_des_cp1));
        }
    }

    @OnClick(R.id.ok_tv)
    void ok() {
        // The text is trimmed, so input made only of spaces counts as empty and is not sent.
        String content = editText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入内容");
        } else {
            feedback(content);
        }
    }

    /**
     * The category sent with the request; notifyView replaces it with the label of the selected
     * tab.
     */
    String type = "我要投诉";

    void feedback(String content) {
        api.showLoading();
        FeedBackBody body = new FeedBackBody();
        body.type = type;
        body.content = content;
        api.feedbackApi(body,
                new RxView() {
                    @Override
                    public void onResponse(boolean isSuccess, BussData data, String msg) {
                        // Loading is dismissed on every response; on failure nothing else happens,
                        // and the screen stays open with the text still in place.
                        api.dismissLoading();
                        if (isSuccess) {
                            ToastUtils.showShort("提交成功");
                            finish();
                        }
                    }
                }
        );
    }
}
