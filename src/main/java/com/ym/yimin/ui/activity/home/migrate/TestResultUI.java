/*
 * Shows the outcome of a condition test. It reads the project title, an id and a score from the
 * intent, then writes the score as text and as a proportion in ProportionView. The wording depends
 * on whether the score reached 100. Tapping the bottom button opens ConsultDialog with a callback
 * body whose outtype is "other".
 */
package com.ym.yimin.ui.activity.home.migrate;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.net.body.CallbackBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.dialog.ConsultDialog;
import com.ym.yimin.ui.view.ProportionView;
import com.ym.yimin.utils.BarUtils;

public class TestResultUI extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;

    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.pv_goal)
    ProportionView pv_goal;
    @BindView(R.id.tv_goal)
    TextView tv_goal;
    @BindView(R.id.tv_next)
    TextView tv_next;

    int goal;
    String id;
    String title;

    @Override
    protected void initVariables() {
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        // The score defaults to 0 when the extra is missing.
        goal = getIntent().getIntExtra("goal", 0);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_test_result;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("条件测试");

        tv_title.setText("测试项目：" + title);
        tv_goal.setText(goal + "");
        // The view takes a fraction: a score of 75 becomes 0.75, and 100 becomes 1.0.
        pv_goal.data((float) goal / 100f);
        // Only 100 or more counts as a full match; a score of 99 gets the "contact support to
        // raise your score" text instead.
        if (goal >= 100) {
            tv_desc.setText("您的条件非常适合本项目");
            tv_next.setText("立即联系客服办理");
        } else {
            tv_desc.setText("分数还差一点  联系客服帮您涨分");
            tv_next.setText("联系客服");
        }
    }

    @OnClick({R.id.tv_next})
    public void nextClick() {
        // The body sent with the dialog carries only outtype "other".
        CallbackBody body = new CallbackBody();
        body.setOuttype("other");
        new ConsultDialog(this, body).show();
    }
}
