/*
 * Loads one message by the id passed in the intent and shows its type text, content and creation
 * time. The request starts from initViews, with a loading indicator that is dismissed when the
 * callback arrives. A card row is shown only for messages whose outtype is "coupon", and it
 * displays the message title.
 */
package com.ym.yimin.ui.activity.my.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.base.MsgCenterBean;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.ui.activity.base.BaseActivity;

public class MessageDetailsActivity extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.dex_tv)
    TextView dexTv;

    MyApi api;

    /**
     * Held as a String because msgDetail takes the id in that form.
     */
    String id;
    @BindView(R.id.ll_card)
    LinearLayout ll_card;
    @BindView(R.id.tv_card_name)
    TextView tv_card_name;

    @Override
    protected void initVariables() {
        api = new MyApi(this);
        // A missing extra becomes "0", which is still sent to the server.
        id = String.valueOf(getIntent().getIntExtra("id", 0));
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_message_details;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("消息详情");
        // Called from initViews so that the bound views exist before the callback writes to them.
        getmsg();
    }

    void getmsg() {
        api.showLoading();
        api.msgDetail(id, new RxView<MsgCenterBean>() {
            @Override
            public void onResponse(boolean success, BussData<MsgCenterBean> data, String error) {
                // Dismissed before the success check, so the indicator goes away on failure as
                // well.
                api.dismissLoading();
                // On failure the text views keep their layout defaults and no error is shown.
                if (success) {
                    titleTv.setText(data.getBussData().getOuttypetext());
                    dexTv.setText(data.getBussData().getContent());
                    timeTv.setText(data.getBussData().getGmtCreated());
                    // The constant comes first in equals, so a null outtype takes the else branch
                    // instead of throwing.
                    if ("coupon".equals(data.getBussData().getOuttype())) {
                        ll_card.setVisibility(View.VISIBLE);
                        tv_card_name.setText(data.getBussData().getTitle());
                    } else {
                        ll_card.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

}
