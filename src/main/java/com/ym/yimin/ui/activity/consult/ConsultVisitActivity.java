/*
 * Screen for booking a consultation in one of three modes chosen in the radio group: online, at a
 * company office, or a visit in the user's city. loadData fetches the company address list and
 * starts a background thread that parses the bundled province/city JSON into two parallel lists
 * for the city picker. Each of the two time slots is picked as a start time and then an end time,
 * and the resulting strings are written into the shared CallbackBody; switching mode clears them.
 * okClick fills in the mode fields and checks name, phone and both slots. It then calls
 * addCallbackApi, which submits as a visitor or a logged-in user and may look up the reservation
 * to show a payment or confirmation dialog.
 */
package com.ym.yimin.ui.activity.consult;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ym.yimin.R;
import com.ym.yimin.app.MyApplication;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.ConsultApi;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.AddressJsonBean;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.CompanyAddressBean;
import com.ym.yimin.net.bean.ReservationDetailBean;
import com.ym.yimin.net.body.CallbackBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.migrate.ReservationSuccessfulUI;
import com.ym.yimin.ui.dialog.ConsultReservationDialog;
import com.ym.yimin.ui.dialog.PaymentModeDialog;
import com.ym.yimin.utils.DateUtils;
import com.ym.yimin.utils.JsonDataUtil;
import com.ym.yimin.utils.SharedPreferencesUtils;
import com.ym.yimin.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ConsultVisitActivity extends BaseActivity {
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    @BindView(R.id.address_hint_tv)
    TextView addressHintTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.address_lin)
    LinearLayout addressLin;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.money_lin)
    LinearLayout moneyLin;
    @BindView(R.id.cost_des_tv)
    TextView costDesTv;

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.one_time_tv)
    TextView oneTimeTv;
    @BindView(R.id.two_time_tv)
    TextView twoTimeTv;
    /**
     * Company address sent in mode 2. It starts as the first address returned by the server and is
     * replaced by the company picker.
     */
    private String companyAddress;

    /**
     * Server list backing the company picker; stays null if the request fails.
     */
    private ArrayList<CompanyAddressBean> companyAddressList;

    /**
     * Current mode: 1 online, 2 company, 3 visit. The address click, submission and the start-date
     * check all read it.
     */
    private int radioIndex = 1;
    /**
     * City shown and sent in mode 3 until the city picker changes it.
     */
    private String cityStr = "深圳市";

    /**
     * Province and city indexes of the last pick, used to reopen the city picker on the same
     * entry.
     */
    private int ps1, ps2;
    private ArrayList<AddressJsonBean> options1Items;
    /**
     * Parallel to options1Items: entry i holds the city names of province i.
     */
    private ArrayList<ArrayList<String>> options2Items;
    /**
     * Kept so showPickerView can join the parser before reading the lists.
     */
    private Thread jsonParser;

    private ConsultApi consultApi;
    private MyApi myApi;
    /**
     * Request body built up across pickers and fields. It comes from the "body" intent extra when
     * one is given, otherwise it is a new body with outtype "other".
     */
    private CallbackBody callbackBody;
    /**
     * Captured once when the activity is created and never refreshed; it is the earliest start
     * time offered.
     */
    private Calendar currentDate = Calendar.getInstance();
    /**
     * Chosen start time, which is also the lower bound of the end-time picker.
     */
    private Calendar startDate = Calendar.getInstance();
    /**
     * Scratch calendar reused for each time selection.
     */
    private Calendar dateCalendar = Calendar.getInstance();


    /**
     * Payment type passed to PaymentModeDialog for an unpaid consultation order.
     */
    public static final int CONSULT_PAYMENT_TYPE = 0x918;
    public static final int RESERVATION_PAYMENT_TYPE = 0x920;

    @Override
    protected void initVariables() {
        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        consultApi = new ConsultApi(this);

        if (getIntent().getSerializableExtra("body") != null) {
            callbackBody = (CallbackBody) getIntent().getSerializableExtra("body");
        } else {
            callbackBody = new CallbackBody();
            callbackBody.setOuttype("other");
        }

        myApi = new MyApi(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_consult_visit;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("预约咨询");

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Each case sets the visible rows and radioIndex, then calls resetTime, because
                // times already chosen were checked against the previous mode.
                switch (id) {
                    case R.id.radio_online:
                        addressLin.setVisibility(View.GONE);
                        moneyLin.setVisibility(View.GONE);
                        costDesTv.setVisibility(View.INVISIBLE);
                        radioIndex = 1;
                        resetTime();
                        break;

                    case R.id.radio_interview:
                        addressLin.setVisibility(View.VISIBLE);
                        moneyLin.setVisibility(View.GONE);
                        costDesTv.setVisibility(View.INVISIBLE);
                        addressHintTv.setText("公司地址");
                        // Shows nothing until the address request has filled companyAddress.
                        addressTv.setText(companyAddress);
                        radioIndex = 2;
                        resetTime();
                        break;

                    case R.id.radio_door_visit:
                        addressLin.setVisibility(View.VISIBLE);
                        moneyLin.setVisibility(View.VISIBLE);
                        costDesTv.setVisibility(View.VISIBLE);
                        addressHintTv.setText("您的城市");
                        addressTv.setText(cityStr);
                        radioIndex = 3;
                        resetTime();
                        break;
                }

            }
        });
    }


    @Override
    protected void loadData() {
        // The address request and the JSON parsing run at the same time.
        companyAddressApi();
        initJsonData();
    }

    /**
     * 公司地址API
     */
    private void companyAddressApi() {
        consultApi.showLoading();
        consultApi.companyAddressApi(new RxView<ArrayList<CompanyAddressBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<CompanyAddressBean>> data, String msg) {
                consultApi.dismissLoading();
                if (isSuccess) {
                    companyAddressList = data.getBussData();
                    // An empty or null list leaves companyAddress null, and showCompanyPickerView
                    // then returns without opening.
                    if (companyAddressList != null && companyAddressList.size() > 0) {
                        companyAddress = companyAddressList.get(0).getAddress();
                    }
                }
            }
        });
    }


    private void addCallbackApi() {
        consultApi.showLoading();
        //没有登录
        if (TextUtils.isEmpty((String) SharedPreferencesUtils.getParam("sessionId", ""))) {
            // The visitor id must be numeric, or Integer.parseInt throws NumberFormatException.
            callbackBody.setUserId(Integer.parseInt(MyApplication.getVistorId()));
            consultApi.addCallVistorkApi(callbackBody, new RxView<String>() {
                @Override
                public void onResponse(boolean isSuccess, BussData<String> data, String msg) {
                    consultApi.dismissLoading();
                    if (isSuccess) {
                        // For visitors, only visit mode looks up the reservation (which may need
                        // payment); other modes go straight to the success screen and close.
                        if (radioIndex == 3) {
                            myReservationDetailApi(data.getBussData());
                        } else {
                            startActivityClass(ReservationSuccessfulUI.class);
                            finish();
                        }
                    }
                }
            });
        } else {
            //回调接口
            consultApi.addCallbackApi(callbackBody, new RxView<String>() {
                @Override
                public void onResponse(boolean isSuccess, BussData<String> data, String msg) {
                    // Logged-in users always get the reservation lookup. The loading indicator
                    // stays up until that lookup answers, or is dismissed here on failure.
                    if (isSuccess) {
                        myReservationDetailApi(data.getBussData());
                    } else {
                        consultApi.dismissLoading();
                    }
                }
            });
        }
    }

    /**
     * 获取预约详情
     */
    private void myReservationDetailApi(String id) {
        myApi.myReservationDetailApi(id, new RxView<ReservationDetailBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ReservationDetailBean> data, String msg) {
                // Dismisses the loading indicator shown in addCallbackApi.
                consultApi.dismissLoading();
                if (isSuccess) {
                    // An "unpaid" order opens the payment dialog with its order id; any other
                    // status shows the confirmation dialog.
                    if (!TextUtils.isEmpty(data.getBussData().getOrderstatus())
                            && data.getBussData().getOrderstatus().equals("unpaid")) {
                        new PaymentModeDialog(ConsultVisitActivity.this,
                                data.getBussData().getOrderId(),
                                CONSULT_PAYMENT_TYPE, callbackBody).show();
                    } else {
                        new ConsultReservationDialog(callbackBody, ConsultVisitActivity.this).show();
                    }

                }
            }
        });
    }

    /**
     * 省市二级联动初始化
     */
    private void initJsonData() {
        jsonParser = new Thread(new Runnable() {
            @Override
            public void run() {
                String JsonData = new JsonDataUtil().getJson(ConsultVisitActivity.this, "address/province.json");//获取assets目录下的json文件数据
                // Province list, one entry per province, each carrying its city list.
                options1Items = JsonDataUtil.parseData(JsonData, AddressJsonBean.class);
                for (AddressJsonBean addressBean : options1Items) {
                    ArrayList<String> cityList = new ArrayList<>();//该省的城市列表
                    for (AddressJsonBean.CityBean cityBean : addressBean.getCityList()) {
                        cityList.add(cityBean.getName());//添加城市
                    }
                    options2Items.add(cityList);//添加城市数据
                }
            }
        });
        jsonParser.start();
    }

    /**
     * 底部公司地址选择器
     */
    private void showCompanyPickerView() {
        // No addresses loaded means the picker is not opened.
        if (companyAddressList == null || companyAddressList.size() == 0) {
            return;
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes companyAddressList directly, because that same list was handed
                // to setPicker.
                companyAddress = companyAddressList.get(options1).getAddress();
                addressTv.setText(companyAddress);
            }
        }).setTitleText("选择公司地址")
                .setTitleColor(getResources().getColor(R.color.colorBlack4E))
                .setSubmitColor(getResources().getColor(R.color.colorBlue))
                .setTitleBgColor(getResources().getColor(R.color.colorBg))
                .setBgColor(getResources().getColor(R.color.colorWhite))
                .setCancelColor(getResources().getColor(R.color.colorGreyMedium))
                .setDividerColor(getResources().getColor(R.color.colorLine))
                .setTextColorCenter(getResources().getColor(R.color.colorBlack4E))
                .setContentTextSize(18)
                .build();
        pvOptions.setPicker(companyAddressList);
        pvOptions.show();
    }


    /**
     * 底部省市二级联动
     */
    private void showPickerView() {
        // The picker opens on the whole lists, so a tap during parsing waits for it to end.
        try {
            jsonParser.join();
        } catch (InterruptedException e) {
            // If interrupted, the method returns without showing the picker.
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                ps1 = options1;
                ps2 = option2;
                // The two indexes select a name from the parallel lists; for example, (ps1, ps2)
                // pointing at 深圳市 shows ¥2000, while any city name without 深圳 shows ¥5000.
                cityStr = options2Items.get(options1).get(option2);
                addressTv.setText(cityStr);

                if (cityStr.contains("深圳")) {
                    moneyTv.setText("¥2000");
                } else {
                    moneyTv.setText("¥5000");
                }
            }
        }).setTitleText("选择城市")
                .setTitleColor(getResources().getColor(R.color.colorBlack4E))
                .setSubmitColor(getResources().getColor(R.color.colorBlue))
                .setTitleBgColor(getResources().getColor(R.color.colorBg))
                .setBgColor(getResources().getColor(R.color.colorWhite))
                .setCancelColor(getResources().getColor(R.color.colorGreyMedium))
                .setDividerColor(getResources().getColor(R.color.colorLine))
                .setTextColorCenter(getResources().getColor(R.color.colorBlack4E))
                .setContentTextSize(18)
                .setSelectOptions(ps1, ps2)
                .build();

        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    /**
     * 显示开始时间和结束时间
     */
    private void showTimeView(boolean isStartTime, int type) {
        Calendar selectedDate;
        String title;
        // The start picker is bounded below by currentDate; the end picker by the chosen
        // startDate.
        if (isStartTime) {
            selectedDate = currentDate;
            title = "选择沟通开始时间";
        } else {
            selectedDate = startDate;
            title = "选择沟通结束时间";
        }

        Calendar endDate = Calendar.getInstance();
        // The upper bound is December 1 of the current year plus five, e.g. year Y gives December
        // 1 of Y+5.
        endDate.set(currentDate.get(Calendar.YEAR) + 5, Calendar.DECEMBER, 1);
        //时间选择器
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                dateCalendar.setTime(date);
                // A start time must pass the two-argument check and then the mode-aware check that
                // also receives radioIndex. Failing the first shows the toast below, while failing
                // only the second closes silently.
                if (isStartTime && DateUtils.contrastCalendar(dateCalendar, currentDate)) {
                    //按预约方式校验开始日期
                    if (DateUtils.contrastCalendar(radioIndex, dateCalendar, currentDate)) {
                        startDate.setTime(date);
                        // Opens the end picker for the same slot, with startDate now set as its
                        // lower bound.
                        showTimeView(false, type);
                    }
                } else if (!isStartTime && DateUtils.contrastCalendar(dateCalendar, startDate)) {
                    //结束日期大于开始日期
                    if (type == 1) {
                        callbackBody.setFirstsdate(DateUtils.getDateToString(startDate.getTime()));
                        callbackBody.setFirstedate(DateUtils.getDateToString(date));
                        oneTimeTv.setText("首选沟通时间\n" + DateUtils.getDateToString2(startDate.getTime())
                                + " 到\n" + DateUtils.getDateToString2(date));
                    } else if (type == 2) {
                        callbackBody.setSecondsdate(DateUtils.getDateToString(startDate.getTime()));
                        callbackBody.setSecondedate(DateUtils.getDateToString(date));
                        twoTimeTv.setText("次选沟通时间\n" + DateUtils.getDateToString2(startDate.getTime())
                                + " 到\n" + DateUtils.getDateToString2(date));
                    }
                } else {
                    // Reached when the end time fails its check against startDate, or when a start
                    // time fails the first check.
                    ToastUtils.showShort("时间范围有误、请重新选择");
                }
            }
        })
                .setDate(selectedDate)//默认时间
                .setRangDate(selectedDate, endDate)//起始终止年月日设定
                .setTitleText(title)
                .setTitleColor(getResources().getColor(R.color.colorBlack4E))
                .setSubmitColor(getResources().getColor(R.color.colorBlue))
                .setTitleBgColor(getResources().getColor(R.color.colorBg))
                .setBgColor(getResources().getColor(R.color.colorWhite))
                .setCancelColor(getResources().getColor(R.color.colorGreyMedium))
                .setDividerColor(getResources().getColor(R.color.colorLine))
                .setTextColorCenter(getResources().getColor(R.color.colorBlack4E))
                .setContentTextSize(18)
                .setLabel("", "", "", "", "", "")
                .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分，不显示秒
                .build();
        pvCustomTime.show();
    }


    @OnClick(R.id.one_time_tv)
    public void oneTimeClick() {
        // Slot 1 begins with the start-time picker.
        showTimeView(true, 1);
    }

    @OnClick(R.id.two_time_tv)
    public void twoTimeClick() {
        // Slot 2 uses the same flow and writes the second-choice fields.
        showTimeView(true, 2);
    }


    @OnClick(R.id.address_tv)
    public void addressClick() {
        // In online mode the address row is hidden and tapping it does nothing.
        if (radioIndex == 2) {
            showCompanyPickerView();
        } else if (radioIndex == 3) {
            showPickerView();
        }
    }

    /**
     * 切换哪种方式，就把上个时间选择清空
     */
    private void resetTime() {
        // Clears both slots in the body and the labels, so okClick asks for them again.
        callbackBody.setFirstsdate(null);
        callbackBody.setFirstedate(null);
        oneTimeTv.setText("首选沟通时间\n");

        callbackBody.setSecondsdate(null);
        callbackBody.setSecondedate(null);
        twoTimeTv.setText("次选沟通时间\n");
    }

    @OnClick(R.id.ok_tv)
    public void okClick() {
        // The mode fields are written before the checks; the next tap overwrites them either way.
        if (radioIndex == 1) {
            callbackBody.setCallbacktype("online");
        } else if (radioIndex == 2) {
            callbackBody.setCallbacktype("company");
            callbackBody.setCompanyaddress(companyAddress);
        } else if (radioIndex == 3) {
            callbackBody.setCallbacktype("visit");
            callbackBody.setVisitcity(cityStr);
        }

        String name = et_name.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入您的姓名");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入您的手机号");
        } else if (TextUtils.isEmpty(callbackBody.getFirstedate())) {
            ToastUtils.showShort("请选择首选沟通时间");
        } else if (TextUtils.isEmpty(callbackBody.getSecondedate())) {
            ToastUtils.showShort("请选择次选沟通时间");
        } else {
            callbackBody.setUserName(name);
            callbackBody.setUserMobile(phone);
            // Name and phone are stored only after every check has passed.
            addCallbackApi();
        }
    }
}
