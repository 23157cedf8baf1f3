/*
 * Lets the user type a return-visit note for a customer and submit it. The customer id is read
 * from the intent extra "id" during setup. submit checks the text, fills the ReturnVisitBody with
 * the id, the note, the current time and a fixed reply type, then posts it through MyApi while a
 * loading indicator shows, closing the screen on success.
 */
package com.ym.yimin.ui.activity.my.recommend;

import android.text.TextUtils;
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
import com.ym.yimin.net.body.ReturnVisitBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class ReturnVisitUI extends BaseActivity {
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.et_revord)
    EditText et_revord;

    MyApi api;
    ReturnVisitBody body;
    String id;

    @Override
    protected void initVariables() {
        api = new MyApi(this);
        body = new ReturnVisitBody();
        // Read once here and sent as the customer id with every submission from this screen.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_return_visit;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("填写回访");
    }

    @OnClick(R.id.tv_submit)
    void submit() {
        // Trimmed so a note of only spaces counts as empty and shows the prompt instead of being
        // sent.
        String content = et_revord.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请填写回访内容");
        } else {
            // The time is always formatted in GMT+08 whatever the device zone; for example 14:00
            // UTC is written as 22:00:00.
            SimpleDateFormat dff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            dff.setTimeZone(TimeZone.getTimeZone("GMT+08"));
            String ee = dff.format(new Date());//注意月份是MM
            body.customerId = id;
            body.replydesc = content;
            body.replytime = ee;
            body.replytype = "internet";
            api.showLoading();
            api.returnVisit(body, new RxView() {
                @Override
                public void onResponse(boolean isSuccess, BussData data, String msg) {
                    // Dismissed on both outcomes; on failure the screen stays open with the typed
                    // note kept, so it can be sent again.
                    api.dismissLoading();
                    if (isSuccess) {
                        ToastUtils.showShort("提交成功");
                        finish();
                    }
                }
            });
        }
    }
}
