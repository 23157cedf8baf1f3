/*
 * Lets the user change the two contact time windows of one reservation and save them. loadData
 * fetches the reservation by the "id" extra, copies its four dates into the shared request body,
 * shows them in the two text views and records the contact method in type. Tapping a window opens
 * a start picker, then an end picker bounded by the chosen start; a valid end writes the pair into
 * body and the matching text view. The confirm button sends body and, on success, returns
 * RESULT_OK and closes.
 */
package com.ym.yimin.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.ReservationDetailBean;
import com.ym.yimin.net.body.ReservationModifyBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.utils.DateUtils;
import com.ym.yimin.utils.SpannableUtils;
import com.ym.yimin.utils.ToastUtils;

import java.util.Calendar;
import java.util.Date;

public class ReservationModifyUI extends BaseActivity {

    /**
     * currentDate is the earliest allowed start, startDate holds the start picked in the first
     * picker and is the floor of the end picker, and dateCalendar is reused to hold each picked
     * date while it is checked.
     */
    private Calendar currentDate = Calendar.getInstance();
    private Calendar startDate = Calendar.getInstance();
    private Calendar dateCalendar = Calendar.getInstance();

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;

    @BindView(R.id.one_time_tv)
    TextView oneTimeTv;
    @BindView(R.id.two_time_tv)
    TextView twoTimeTv;

    private String id;
    private MyApi myApi;

    /**
     * Created with the id before any request runs; it collects the edited dates, and whatever it
     * holds when the button is tapped is sent.
     */
    private ReservationModifyBody body;
    private int type; // 沟通方式: 1 online, 2 company, 3 visit

    @Override
    protected void initVariables() {
        id = getIntent().getStringExtra("id");
        myApi = new MyApi(this);

        body = new ReservationModifyBody();
        body.setId(id);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_reservation_modify;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("编辑预约信息");
        // Clearing the minutes moves the earliest start back to the top of the current hour, so
        // 14:37 becomes 14:00; seconds are left as they are.
        currentDate.set(Calendar.MINUTE, 0);
    }

    @Override
    protected void loadData() {
        myReservationDetailApi();
    }

    private void myReservationDetailApi() {
        myApi.showLoading();
        myApi.myReservationDetailApi(id, new RxView<ReservationDetailBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ReservationDetailBean> data, String msg) {
                myApi.dismissLoading();
                if (isSuccess) {

                    // Prefilling body means saving without any edit resends the loaded dates
                    // unchanged.
                    body.setFirstsdate(data.getBussData().getFirstsdate());
                    body.setFirstedate(data.getBussData().getFirstedate());
                    body.setSecondsdate(data.getBussData().getSecondsdate());
                    body.setSecondedate(data.getBussData().getSecondedate());

                    String oneStr = "首选沟通时间\n" + DateUtils.getDateToString2(data.getBussData().getFirstsdate())
                            + " 到\n" + DateUtils.getDateToString2(data.getBussData().getFirstedate());
                    // The range 0 to 6 is exactly the six-character label ahead of the newline.
                    oneTimeTv.setText(SpannableUtils.textSizeSpan(oneStr, 0, 6, R.dimen.x50));

                    String twoStr = "次选沟通时间\n" + DateUtils.getDateToString2(data.getBussData().getSecondsdate())
                            + " 到\n" + DateUtils.getDateToString2(data.getBussData().getSecondedate());
                    twoTimeTv.setText(SpannableUtils.textSizeSpan(twoStr, 0, 6, R.dimen.x50));

                    // A callback type other than these three leaves type as it was, which is 0 on
                    // the first load.
                    if(data.getBussData().getCallbacktype().equals("online")){ // 沟通方式
                        type=1;
                    }else if(data.getBussData().getCallbacktype().equals("company")){
                        type=2;
                    }else if(data.getBussData().getCallbacktype().equals("visit")){
                        type=3;
                    }

                }
            }
        });
    }

    private void myReservationModifyApi() {
        myApi.showLoading();
        myApi.myReservationModifyApi(body, new RxView() {
            @Override
            public void onResponse(boolean isSuccess, BussData data, String msg) {
                myApi.dismissLoading();
                // On failure only the loading indicator is dismissed, and the screen stays open
                // with its edits.
                if (isSuccess) {
                    ToastUtils.showShort("修改成功");
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * isStartTime picks which picker is shown; the type parameter names the window being edited (1
     * first, 2 second) and is separate from the field type used for the lead-time check.
     */
    private void showTimeView(boolean isStartTime, int type) {

        Calendar calendar = null;
        String textTitle = "";
        if (isStartTime) {
            calendar = currentDate;
            textTitle = "选择沟通开始时间";
        } else {
            calendar = startDate;
            textTitle = "选择沟通结束时间";
        }
        // Calendar months start at 0, so month 11 is December and the latest selectable date is 1
        // December of the current year plus five, at the present time of day.
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(currentDate.get(Calendar.YEAR) + 5, 11, 1);
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                dateCalendar.setTime(date);
                // The start must pass both checks. If the first passes and the lead time of the
                // contact method (the field type) fails, only its toast shows and the picker does
                // not reopen.
                if (isStartTime && DateUtils.contrastCalendar(dateCalendar, currentDate)) {
                    if (DateUtils.contrastCalendar(ReservationModifyUI.this.type, dateCalendar, currentDate)) {
                        startDate.setTime(date);
                        showTimeView(false, type);
                    }
                } else if (!isStartTime && DateUtils.contrastCalendar(dateCalendar, startDate)) {
                    // Display text uses getDateToString2, while body stores the same instants
                    // through getDateToString.
                    String timeStr = DateUtils.getDateToString2(startDate.getTime()) + " 到\n" +
                            DateUtils.getDateToString2(date);
                    if (type == 1) {
                        body.setFirstsdate(DateUtils.getDateToString(startDate.getTime()));
                        body.setFirstedate(DateUtils.getDateToString(date));
                        oneTimeTv.setText(SpannableUtils.textSizeSpan("首选沟通时间\n" + timeStr, 0, 6, R.dimen.x50));
                    } else if (type == 2) {
                        body.setSecondsdate(DateUtils.getDateToString(startDate.getTime()));
                        body.setSecondedate(DateUtils.getDateToString(date));
                        twoTimeTv.setText(SpannableUtils.textSizeSpan("次选沟通时间\n" + timeStr, 0, 6, R.dimen.x50));
                    }
                } else {
                    // Reached for a start that fails the first check or an end that fails its
                    // check against startDate; no picker reopens, so the user taps the window
                    // again.
                    ToastUtils.showShort("时间范围有误、请重新选择");
                }
            }
        }).setDate(calendar).setRangDate(calendar, endCalendar)//设置起止时间
                .setTitleText(textTitle)//标题文字
                .setTitleColor(getResources().getColor(R.color.colorBlack4E))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorBlue))//确定按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.colorBg))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.colorWhite))//滚轮背景颜色
                .setCancelColor(getResources().getColor(R.color.colorGreyMedium))//取消按钮文字颜色
                .setDividerColor(getResources().getColor(R.color.colorLine))//分割线颜色
                .setTextColorCenter(getResources().getColor(R.color.colorBlack4E))//中间文字颜色
                .setContentTextSize(18)//滚轮文字大小
                .setLabel("", "", "", "", "", "")
                .setType(new boolean[]{true, true, true, true, true, false})// 不显示秒
                .build();
        // Each call builds a fresh picker, so the end picker is a second picker opened from inside
        // the start picker's callback.
        pvCustomTime.show();
    }

    @OnClick(R.id.one_time_tv)
    public void oneTimeClick() {
        // Every edit of a window begins with the start picker.
        showTimeView(true, 1);
    }

    @OnClick(R.id.two_time_tv)
    public void twoTimeClick() {
        showTimeView(true, 2);
    }

    @OnClick(R.id.tv_next)
    public void okClick(){
        // Sends body as it stands, so a window that was not edited keeps the dates loaded by the
        // detail request.
        myReservationModifyApi();
    }



}
