/*
 * Books a consultation for the migration project passed in the intent. The screen shows the
 * project's details in a two-column grid. It lets the user pick a communication mode (online, at
 * the company, or a home visit), two time windows, and an address or city. The company address
 * list comes from the server, and the province/city lists are parsed from a bundled JSON file on a
 * background thread. Each choice is written into one shared CallbackBody. On submit, the screen
 * checks the inputs and posts that body as a visitor or as the logged-in user. The result opens
 * either a payment dialog or the success screen.
 */
package com.ym.yimin.ui.activity.home.migrate;

import android.support.v7.widget.GridLayoutManager;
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
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.ConsultApi;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.AddressJsonBean;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.CompanyAddressBean;
import com.ym.yimin.net.bean.GridTitleDrawableBean;
import com.ym.yimin.net.bean.MigrateProjectDetailBean;
import com.ym.yimin.net.bean.ReservationDetailBean;
import com.ym.yimin.net.body.CallbackBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.adapter.SigningDetailsGridAdapter;
import com.ym.yimin.ui.dialog.PaymentModeDialog;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.NoScrollVerticallyRecyclerView;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.DateUtils;
import com.ym.yimin.utils.JsonDataUtil;
import com.ym.yimin.utils.SharedPreferencesUtils;
import com.ym.yimin.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/*预约*/
public class ReservationUI extends BaseActivity {

    /**
     * Passed to PaymentModeDialog as its type argument when the reservation detail reports an
     * unpaid order.
     */
    public static final int RESERVATION_PAYMENT_TYPE = 0x920;
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.grid_recycler_view)
    NoScrollVerticallyRecyclerView grid_recycler_view;
    @BindView(R.id.one_time_tv)
    TextView oneTimeTv;
    @BindView(R.id.two_time_tv)
    TextView twoTimeTv;
    @BindView(R.id.address_lin)
    LinearLayout addressLin;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.address_hint_tv)
    TextView addressHintTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.money_lin)
    LinearLayout moneyLin;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.cost_des_tv)
    TextView costDesTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    private SigningDetailsGridAdapter gridAdapter;
    /**
     * Built in initGrid with five entries, but only the first gridTitles.length entries are shown
     * in the grid.
     */
    List<String> gridContent;
    /**
     * The grid loop runs over this array, so its length sets the cell count; gridContent and
     * gridDrawables must have at least as many entries.
     */
    String[] gridTitles = new String[]{"国家地区", "办理周期", "身份类型", "投资金额"};
    int[] gridDrawables = new int[]{R.mipmap.fangyuanxinxi_quanyi, R.mipmap.shijian, R.mipmap.kehu, R.mipmap.zijin, R.mipmap.fangzi};
    /**
     * Province beans parsed from the JSON file; index i here matches index i in options2Items.
     */
    private ArrayList<AddressJsonBean> options1Items;
    /**
     * For each province, in the same order, the list of its city names; the city picker reads both
     * lists by the same index.
     */
    private ArrayList<ArrayList<String>> options2Items;
    /**
     * Parser thread started in loadData; showPickerView joins it so both option lists are complete
     * before the picker reads them.
     */
    private Thread jsonParser;
    HomeApi api;
    MyApi myApi;
    ConsultApi consultApi;
    /**
     * Request body filled step by step by the pickers and okClick, then sent as it stands by
     * addCallbackApi.
     */
    private CallbackBody callbackBody;
    //深圳市
    private String cityStr = "深圳市";
    //公司地址
    private String companyAddress;
    private ArrayList<CompanyAddressBean> companyAddressList;
    //1:在线沟通、2:到公司沟通、3:上门沟通
    private int radioIndex = 1;
    /**
     * Last chosen province and city indices, fed back through setSelectOptions so the city picker
     * reopens on the previous choice.
     */
    private int ps1, ps2;
    /**
     * Taken when the activity is created and not refreshed later; it is both the earliest start
     * time and the picker's opening position.
     */
    private Calendar currentDate = Calendar.getInstance();
    //开始时间 限制结束时间
    private Calendar startDate = Calendar.getInstance();
    //第一次、第二次点击时间
    private Calendar dateCalendar = Calendar.getInstance();
    /**
     * Must be present in the intent, because initViews and initGrid read it whether or not a
     * "body" extra was passed.
     */
    MigrateProjectDetailBean data;

    @Override
    protected void initVariables() {
        data = getIntent().getParcelableExtra("data");
        api = new HomeApi(this);
        myApi = new MyApi(this);
        consultApi = new ConsultApi(this);
        // A body passed in the intent is reused with its own outtype and outId; otherwise a new
        // one is tied to this project, e.g. project id 42 gives outId "42".
        if (getIntent().getSerializableExtra("body") != null) {
            callbackBody = (CallbackBody) getIntent().getSerializableExtra("body");
        } else {
            callbackBody = new CallbackBody();
            callbackBody.setOuttype("migrate");
            callbackBody.setOutId(data.getId() + "");
        }
        gridContent = new ArrayList<>();
        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        companyAddressList = new ArrayList<>();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_reservation;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("预约咨询");
        // Drops the minutes so the earliest selectable start is the top of the current hour, e.g.
        // 14:37 becomes 14:00.
        currentDate.set(Calendar.MINUTE, 0);
        // Each mode change also clears both chosen time windows, because the start-time check
        // depends on radioIndex and old picks may no longer pass it.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.radio_online:
                        //在线沟通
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
                        // Shows whatever companyAddress holds now: the first server address, a
                        // picker choice, or nothing yet if the request has not returned.
                        addressTv.setText(companyAddress);
                        radioIndex = 2;
                        resetTime();
                        break;
                    case R.id.radio_door_visit:
                        addressLin.setVisibility(View.VISIBLE);
                        moneyLin.setVisibility(View.VISIBLE);
                        costDesTv.setVisibility(View.VISIBLE);
                        addressHintTv.setText("您的城市");
                        // Shows the current city, which starts as the default city and later holds
                        // the last picker choice.
                        addressTv.setText(cityStr);
                        radioIndex = 3;
                        resetTime();
                        break;
                }
            }
        });
        tv_title.setText(data.getName());
    }


    @Override
    protected void loadData() {
        // The grid is built at once, while the address request and the JSON parse finish later on
        // their own.
        initGrid();
        companyAddressApi();
        initJsonData();
    }

    private void companyAddressApi() {
        consultApi.showLoading();
        // On success, the first address becomes the default. On failure or an empty list, the list
        // stays empty and the company picker will not open.
        consultApi.companyAddressApi(new RxView<ArrayList<CompanyAddressBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<CompanyAddressBean>> data, String msg) {
                consultApi.dismissLoading();
                if (isSuccess) {
                    companyAddressList = data.getBussData();
                    if (companyAddressList != null && companyAddressList.size() > 0) {
                        companyAddress = companyAddressList.get(0).getAddress();
                    }
                }
            }
        });
    }

    /**
     * 方案详情数据
     */
    private void initGrid() {
        gridContent.add(String.valueOf(data.getCountry()));
        gridContent.add(String.valueOf(data.getServietime()));
        gridContent.add(data.getCardtype());
        // The cast truncates the amount, e.g. 150.8 becomes "150万元起".
        gridContent.add((int) data.getInvestmentyuan() + "万元起");
        gridContent.add(data.getResidencerequires());

        grid_recycler_view.setLayoutManager(new GridLayoutManager(this, 2));
        ArrayList<GridTitleDrawableBean> list = new ArrayList<>();
        for (int i = 0; i < gridTitles.length; i++) {
            GridTitleDrawableBean bean = new GridTitleDrawableBean();
            bean.setTitle(gridTitles[i]);
            bean.setDrawableRes(gridDrawables[i]);
            bean.setContent(gridContent.get(i));
            list.add(bean);
        }
        // Called once from loadData; calling initGrid again would add a second spacing decoration.
        grid_recycler_view.addItemDecoration(new SpacesItemDecoration(R.dimen.y60, -1));
        gridAdapter = new SigningDetailsGridAdapter(list);
        grid_recycler_view.setAdapter(gridAdapter);
    }
    // 获取地址json数据解析
    private void initJsonData() {
        // Reassigns options1Items and appends to options2Items off the UI thread. Nothing else may
        // read them until join returns, because join also makes these writes visible to the
        // caller.
        jsonParser = new Thread(new Runnable() {
            @Override
            public void run() {
                String JsonData = new JsonDataUtil().getJson(ReservationUI.this, "address/province.json");
                options1Items = JsonDataUtil.parseData(JsonData, AddressJsonBean.class);
                // 第二级城市
                for (AddressJsonBean addressBean : options1Items) {
                    ArrayList<String> cityList = new ArrayList<>();
                    for (AddressJsonBean.CityBean cityBean : addressBean.getCityList()) {
                        cityList.add(cityBean.getName());
                    }
                    options2Items.add(cityList);
                }
            }
        });
        jsonParser.start();
    }

    private void showCompanyPickerView() {
        // With no addresses loaded, the tap does nothing and no message is shown.
        if (companyAddressList == null || companyAddressList.size() == 0) {
            return;
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes companyAddressList directly, since that list is the picker's
                // only level.
                companyAddress = companyAddressList.get(options1).getAddress();
                addressTv.setText(companyAddress);
            }
        })
                .setTitleText("选择公司地址")
                .setTitleColor(getResources().getColor(R.color.colorBlack4E))
                .setSubmitColor(getResources().getColor(R.color.colorBlue))
                .setTitleBgColor(getResources().getColor(R.color.colorBg))
                .setBgColor(getResources().getColor(R.color.colorWhite))
                .setCancelColor(getResources().getColor(R.color.colorGreyMedium))
                .setDividerColor(getResources().getColor(R.color.colorLine))
                .setTextColorCenter(getResources().getColor(R.color.colorBlack4E))
                .setContentTextSize(18)
                .build();
        pvOptions.setPicker(companyAddressList);//添加数据
        pvOptions.show();
    }

    private void showPickerView() {
        // The picker opens on the whole lists, so a tap during parsing waits for it to end.
        try {
            jsonParser.join();
        } catch (InterruptedException e) {
            // If the UI thread is interrupted while waiting, the picker is not shown.
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                ps1 = options1;
                ps2 = option2;
                // The two picker indices select the city name from the nested list.
                cityStr = options2Items.get(options1).get(option2);
                addressTv.setText(cityStr);
                // The fee depends only on the name: a city containing 深圳 shows ¥2000, and any
                // other city shows ¥5000.
                if (cityStr.contains("深圳")) {
                    moneyTv.setText("¥2000");
                } else {
                    moneyTv.setText("¥5000");
                }
            }
        })
                .setTitleText("选择城市")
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

    //    时间处理
    private void showTimeView(boolean isStartTime, final int type) {
        // The start picker opens on and is bounded by currentDate, and the end picker by
        // startDate, so an end can never be offered before its start.
        Calendar selectDate = isStartTime ? currentDate : startDate;
        String timeStr = isStartTime ? "选择沟通开始时间" : "选择沟通结束时间";
        //设置可选时间
        Calendar endDate = Calendar.getInstance();
        // Month 11 is December because Calendar months count from 0, so the upper bound is
        // December 1 of the year five years after currentDate's year.
        endDate.set(currentDate.get(Calendar.YEAR) + 5, 11, 1);
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Flow: a start time that passes both checks is stored in startDate, and the end
                // picker opens for the same slot. An end after startDate is then formatted into
                // that slot's two body fields.
                dateCalendar.setTime(date);
                //1、判断开始时间 需要大于等于 当前时间
                if (isStartTime && DateUtils.contrastCalendar(dateCalendar, currentDate)) {
                    //2、按沟通方式再校验开始时间
                    if (DateUtils.contrastCalendar(radioIndex, dateCalendar, currentDate)) {
                        // If the inner mode check fails, this code shows no toast and the end
                        // picker never opens.
                        startDate.setTime(date);
                        // This recursion gives the start/end order; the end fields are written
                        // only on the second pass.
                        showTimeView(false, type);
                    }
                } else if (!isStartTime && DateUtils.contrastCalendar(dateCalendar, startDate)) {
                    //结束时间需要大于开始时间
                    if (type == 1) {
                        //第一次选择
                        callbackBody.setFirstsdate(DateUtils.getDateToString(startDate.getTime()));
                        callbackBody.setFirstedate(DateUtils.getDateToString(date));
                        oneTimeTv.setText("首选沟通时间\n" + DateUtils.getDateToString2(startDate.getTime()) + " 到\n" + DateUtils.getDateToString2(date));
                    } else if (type == 2) {
                        //第二次选择
                        callbackBody.setSecondsdate(DateUtils.getDateToString(startDate.getTime()));
                        callbackBody.setSecondedate(DateUtils.getDateToString(date));
                        twoTimeTv.setText("次选沟通时间\n" + DateUtils.getDateToString2(startDate.getTime()) + " 到\n" + DateUtils.getDateToString2(date));
                    }

                } else {
                    // Reached for a start before currentDate or an end not after startDate; the
                    // slot keeps its previous values.
                    ToastUtils.showShort("时间范围有误、请重新选择");
                }
            }
        })
                .setDate(selectDate)
                .setRangDate(selectDate, endDate)
                .setTitleText(timeStr)
                .setTitleColor(getResources().getColor(R.color.colorBlack4E))
                .setSubmitColor(getResources().getColor(R.color.colorBlue))
                .setTitleBgColor(getResources().getColor(R.color.colorBg))
                .setBgColor(getResources().getColor(R.color.colorWhite))
                .setCancelColor(getResources().getColor(R.color.colorGreyMedium))
                .setDividerColor(getResources().getColor(R.color.colorLine))
                .setTextColorCenter(getResources().getColor(R.color.colorBlack4E))
                .setContentTextSize(18)
                .setLabel("", "", "", "", "", "")
                .setType(new boolean[]{true, true, true, true, true, false})
                .build();
        pvCustomTime.show();
    }

    /**
     * The loading indicator shown here is dismissed by whichever callback ends the chain,
     * including myReservationDetailApi on the logged-in path.
     */
    private void addCallbackApi() {
        consultApi.showLoading();
        // An empty stored sessionId means nobody is logged in, so the request goes through the
        // visitor endpoint with userId 0.
        if (TextUtils.isEmpty((String) SharedPreferencesUtils.getParam("sessionId", ""))) {
            callbackBody.setUserId(0);
            consultApi.addCallVistorkApi(callbackBody, new RxView<String>() {
                @Override
                public void onResponse(boolean isSuccess, BussData<String> data, String msg) {
                    consultApi.dismissLoading();
                    if (isSuccess) {
                        // Visitors fetch the reservation detail only for a home visit, which may
                        // need payment; other modes go straight to the success screen.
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
            consultApi.addCallbackApi(callbackBody, new RxView<String>() {
                @Override
                public void onResponse(boolean isSuccess, BussData<String> data, String msg) {
                    if (isSuccess) {
                        // Logged-in users always fetch the detail, and the loading indicator stays
                        // up until that request returns.
                        myReservationDetailApi(data.getBussData());
                    } else {
                        consultApi.dismissLoading();
                    }
                }
            });
        }
    }

    /**
     * 预约详情
     */
    private void myReservationDetailApi(String id) {
        myApi.myReservationDetailApi(id, new RxView<ReservationDetailBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ReservationDetailBean> data, String msg) {
                consultApi.dismissLoading();
                if (isSuccess) {
                    //unpaid 未支付
                    if (!TextUtils.isEmpty(data.getBussData().getOrderstatus()) && data.getBussData().getOrderstatus().equals("unpaid")) {
                        PaymentModeDialog paymentModeDialog = new PaymentModeDialog(ReservationUI.this, data.getBussData().getOrderId(), RESERVATION_PAYMENT_TYPE);
                        paymentModeDialog.show();
                    } else {
                        finish();
                        startActivityClass(ReservationSuccessfulUI.class);
                    }
                }
            }
        });
    }

    @OnClick(R.id.one_time_tv)
    public void oneTimeClick() {
        // Both slots start with the start-time picker; the number tells onTimeSelect which pair of
        // body fields to fill.
        showTimeView(true, 1);
    }

    @OnClick(R.id.two_time_tv)
    public void twoTimeClick() {
        showTimeView(true, 2);
    }

    @OnClick(R.id.address_tv)
    public void addressClick() {
        //1:在线沟通、2:到公司沟通、3:上门沟通
        if (radioIndex == 2) {
            showCompanyPickerView();
        } else if (radioIndex == 3) {
            showPickerView();
        }
    }

    /**
     * 重置时间
     */
    private void resetTime() {
        // Clearing the body fields as well as the labels makes okClick demand new times after a
        // mode change.
        callbackBody.setFirstsdate(null);
        callbackBody.setFirstedate(null);
        oneTimeTv.setText("首选沟通时间\n");
        callbackBody.setSecondsdate(null);
        callbackBody.setSecondedate(null);
        twoTimeTv.setText("次选沟通时间\n");
    }

    @OnClick(R.id.tv_next)
    public void okClick() {
        // The mode fields are written before validation, so a failed submit leaves them set; the
        // next press rewrites them anyway.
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
        } else if (phone.length() != 11) {
            ToastUtils.showShort("请输入正确手机号");
        } else {
            callbackBody.setUserName(name);
            callbackBody.setUserMobile(phone);
            addCallbackApi();
        }

    }


}
