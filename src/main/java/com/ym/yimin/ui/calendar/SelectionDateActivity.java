package com.ym.yimin.ui.calendar;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.utils.BarUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 选择出行日期：extra "time" is the date chosen before (may be empty); the result carries "time"
 * as "yyyy-MM-dd HH:mm:ss", the format SigningVisaOrderBody.userTraveldate asks for.
 */
public class SelectionDateActivity extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.content_lin)
    LinearLayout contentLin;

    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private DatePicker datePicker;

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_selection_date;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarCenterTv, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("选择出行日期");

        Calendar calendar = Calendar.getInstance();
        String time = getIntent().getStringExtra("time");
        if (!TextUtils.isEmpty(time)) {
            try {
                calendar.setTime(format.parse(time));
            } catch (ParseException ignored) {
            }
        }
        datePicker = new DatePicker(this);
        datePicker.setMinDate(System.currentTimeMillis() - 1000);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        contentLin.addView(datePicker);

        TextView okTv = new TextView(this);
        okTv.setText("确定");
        okTv.setGravity(Gravity.CENTER);
        okTv.setTextColor(getResources().getColor(R.color.colorWhite));
        okTv.setBackgroundResource(R.drawable.selector_blue_button_bg);
        okTv.setPadding(0, 24, 0, 24);
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar chosen = Calendar.getInstance();
                chosen.clear();
                chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                Intent intent = new Intent();
                intent.putExtra("time", format.format(chosen.getTime()));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        contentLin.addView(okTv);
    }
}
