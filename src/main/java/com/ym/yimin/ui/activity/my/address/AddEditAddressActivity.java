/*
 * Builds a form to add a new delivery address or edit an existing one, then sends it to the server
 * through MyApi. initViews inflates four label-and-input rows into contentLin and tags each input
 * with its label, so getTagView can find it by its index in leftTexts. loadData starts a
 * background thread that parses a bundled province/city/district JSON file into three parallel
 * nested lists for the region picker. In edit mode it also fetches the saved address to fill the
 * rows. The picker and the details response both write provinceStr, cityStr and areaStr, which
 * okClick copies into body with the other fields before it validates them and chooses the add or
 * edit call.
 */
package com.ym.yimin.ui.activity.my.address;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.AddressDetailsBean;
import com.ym.yimin.net.bean.AddressJsonBean;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.body.AddressBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.JsonDataUtil;
import com.ym.yimin.utils.RegexUtils;
import com.ym.yimin.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 新增或修改地址
 */
public class AddEditAddressActivity extends BaseActivity {

    /**
     * Row labels, whose order fixes the indices used by initViews and getTagView: 0 consignee, 1
     * mobile, 2 region picker, 3 detailed address. Each label is also the tag of its input.
     */
    private String leftTexts[] = {"收货人", "手机号", "所在地区", "详细地址"};
    /**
     * Prompt prefix joined to a label to make a hint, for example hintStr + "手机号" for the mobile
     * row.
     */
    private String hintStr = "请输入您的";
    @BindView(R.id.content_lin)
    LinearLayout contentLin;
    @BindView(R.id.open_img)
    ImageView openImg;
    private int type; //1新增，其他编辑
    private String id;
    /**
     * Request payload for both the add and edit calls; okClick overwrites every field it sends,
     * and loadData sets its id only when editing.
     */
    private AddressBody body;
    private boolean isDefault; //默认地址

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;

    private MyApi myApi;

    @Override
    protected void initVariables() {
        myApi = new MyApi(this);
        // Only 1 means add; the default 0 or any other value means edit, which decides both the
        // title and which API okClick calls.
        type = getIntent().getIntExtra("type", 0);
        // Address to load; loadData fetches details only when this is non-empty.
        id = getIntent().getStringExtra("id");
        body = new AddressBody();
        // Created empty here so the lists exist before the parser thread fills them; the thread
        // later replaces options1Items with the parsed list.
        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        options3Items = new ArrayList<>();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_add_edit_address;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        if (type == 1) {
            titleBarCenterTv.setText("新增地址");
        } else {
            titleBarCenterTv.setText("编辑地址");
        }
        // Builds the rows in label order, so each input's position and tag match its leftTexts
        // index.
        for (int i = 0; i < leftTexts.length; i++) {
            String leftStr = leftTexts[i];
            // Index 1 is the mobile row, limited to digits and 11 characters; index 2 opens the
            // region picker and takes no typed text.
            if (i == 1) {
                addEditContentView(true, leftStr, hintStr + leftStr);
            } else if (i == 2) {
                addTextContentView(leftStr, "请选择" + leftStr);
            } else if (i == 3) {
                addEditAddressView(leftStr, hintStr + leftStr);
            } else {
                addEditContentView(false, leftStr, hintStr + leftStr);
            }
        }
    }

    @Override
    protected void loadData() {
        // Parsing starts on every load; showPickerView joins this thread before it reads the
        // lists.
        initJsonData();
        // An id means edit mode: the id goes into body so the edit call targets that address, and
        // the saved values are fetched to fill the form.
        if (!TextUtils.isEmpty(id)) {
            body.setId(id);
            addressDetailsApi();
        }
    }

    /**
     * These three lists share indices: options2Items.get(p) holds the city names of province p,
     * and options3Items.get(p).get(c) the district names of city c in that province.
     */
    private ArrayList<AddressJsonBean> options1Items; //省
    private ArrayList<ArrayList<String>> options2Items; //市
    private ArrayList<ArrayList<ArrayList<String>>> options3Items; //区
    private Thread jsonParser;

    private void initJsonData() {
        //子线程中解析省市区数据
        jsonParser = new Thread(new Runnable() {
            @Override
            public void run() {
                // Reads the bundled asset file and converts it into province beans.
                String JsonData = new JsonDataUtil().getJson(AddEditAddressActivity.this, "address/province.json");
                options1Items = JsonDataUtil.parseData(JsonData, AddressJsonBean.class);
                //遍历省份
                for (AddressJsonBean addressBean : options1Items) {
                    //该省的城市列表
                    ArrayList<String> cityList = new ArrayList<>();
                    //该省的所有地区列表
                    ArrayList<ArrayList<String>> areaList = new ArrayList<>();
                    //遍历城市
                    for (AddressJsonBean.CityBean cityBean : addressBean.getCityList()) {
                        cityList.add(cityBean.getName());
                        //该城市的地区列表
                        ArrayList<String> City_AreaList = new ArrayList<>();
                        // A city with no districts still gets one empty entry, so every city has
                        // at least one third-level option and get(0) exists; choosing it gives an
                        // empty areaStr.
                        if (cityBean.getAreaList() == null || cityBean.getAreaList().size() == 0) {
                            City_AreaList.add("");
                        } else {
                            //遍历地区
                            for (AddressJsonBean.AreaBean areaBean : cityBean.getAreaList()) {
                                City_AreaList.add(areaBean.getName());
                            }
                        }
                        areaList.add(City_AreaList);
                    }
                    // Added in province order, so index p here matches options1Items.get(p).
                    options2Items.add(cityList);
                    options3Items.add(areaList);
                }
            }
        });
        jsonParser.start();
    }

    /**
     * Last chosen picker indices, passed to setSelectOptions so the picker reopens on the previous
     * choice; they start at 0 and the details response leaves them unchanged.
     */
    private int ps1,ps2,ps3;
    /**
     * Region names from the picker or the loaded address; okClick sends them as province, city and
     * district.
     */
    private String provinceStr,cityStr,areaStr;

    private void showPickerView() {
        // The picker opens on the whole lists, so a tap during parsing waits for it to end.
        try {
            jsonParser.join();
        } catch (InterruptedException e) {
            // If the wait is interrupted, the picker is not shown and the current region stays.
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                ps1 = options1;
                ps2 = options2;
                ps3 = options3;
                // Resolves the names through the same indices: options 2, 0, 3 give province 2,
                // its first city, and that city's fourth district.
                provinceStr = options1Items.get(options1).getPickerViewText();
                cityStr = options2Items.get(options1).get(options2);
                areaStr = options3Items.get(options1).get(options2).get(options3);
                setAddressData();
            }
        })
                .setTitleText("选择地区")
                .setTitleColor(getResources().getColor(R.color.colorBlack4E))
                .setSubmitColor(getResources().getColor(R.color.colorBlue))
                .setTitleBgColor(getResources().getColor(R.color.colorBg))
                .setBgColor(getResources().getColor(R.color.colorWhite))
                .setCancelColor(getResources().getColor(R.color.colorGreyMedium))
                .setDividerColor(getResources().getColor(R.color.colorLine))
                .setTextColorCenter(getResources().getColor(R.color.colorBlack4E))
                .setContentTextSize(18)
                .setSelectOptions(ps1,ps2,ps3)
                .build();

        // Passing all three lists makes the picker cascade, so each column's options follow the
        // selection in the column before it.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Formats the region text shown on the picker row and drops repeated names.
     */
    private void setAddressData(){
        String addressStr ;
        // Example: if province, city and district are all "X", the row shows "X"; if province and
        // city are "X" and the district is "Y", it shows "X-Y"; otherwise it shows "P-C-D". Only
        // the shown text changes, and okClick still sends the three strings separately.
        if(provinceStr.equals(cityStr) && provinceStr.equals(areaStr) && cityStr.equals(areaStr)){
            addressStr = provinceStr;
        }else{
            if(provinceStr.equals(cityStr)){
                addressStr = cityStr+"-"+areaStr;
            }else{
                addressStr = provinceStr+"-"+cityStr+"-"+areaStr;
            }
        }
        // Index 2 is the picker row, a TextView tagged with its label.
        getTagView(2).setText(addressStr);
    }

    /**
     * 地址详情
     */
    private void addressDetailsApi() {
        myApi.showLoading();
        myApi.addressDetailsApi(id, new RxView<AddressDetailsBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<AddressDetailsBean> data, String msg) {
                myApi.dismissLoading();
                // On failure the form stays empty; loading is dismissed either way.
                if (isSuccess) {
                    getTagView(0).setText(data.getBussData().getConsignee());
                    getTagView(1).setText(data.getBussData().getMobile());
                    provinceStr = data.getBussData().getProvince();
                    cityStr = data.getBussData().getCity();
                    areaStr = data.getBussData().getDistrict();
                    setAddressData();
                    getTagView(3).setText(data.getBussData().getAddress());
                    // The toggle starts from the saved flag; the icon is switched on only here, so
                    // a non-default address keeps the icon set in the layout.
                    isDefault = data.getBussData().isIsdefault();
                    if (isDefault) {
                        openImg.setImageResource(R.mipmap.tianjaidizhi_kai);
                    }
                }
            }
        });
    }

    /**
     * 新增地址
     */
    private void addAddressApi() {
        myApi.showLoading();
        myApi.addAddressApi(body, new RxView() {
            @Override
            public void onResponse(boolean isSuccess, BussData data, String msg) {
                myApi.dismissLoading();
                if (isSuccess) {
                    ToastUtils.showShort("新增地址成功");
                    // RESULT_OK makes the list screen reload; the screen closes only on success,
                    // so a failed call leaves the form as typed.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * 修改地址
     */
    private void editAddressApi() {
        myApi.showLoading();
        myApi.editAddressApi(body, new RxView() {
            @Override
            public void onResponse(boolean isSuccess, BussData data, String msg) {
                myApi.dismissLoading();
                if (isSuccess) {
                    ToastUtils.showShort("修改地址成功");
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * Flips the default flag and swaps the icon to match; the flag is sent on the next okClick.
     */
    @OnClick(R.id.open_img)
    public void openClick() {
        if (isDefault) {
            openImg.setImageResource(R.mipmap.tianjiadizhi_guan);
            isDefault = false;
        } else {
            openImg.setImageResource(R.mipmap.tianjaidizhi_kai);
            isDefault = true;
        }
    }

    @OnClick(R.id.ok_tv)
    public void okClick() {
        // Reads the form into body before checking it, so the checks below test exactly what would
        // be sent.
        body.setConsignee(getTagView(0).getText().toString());
        body.setMobile(getTagView(1).getText().toString());
        body.setAddress(getTagView(3).getText().toString());
        body.setProvince(provinceStr);
        body.setCity(cityStr);
        body.setDistrict(areaStr);
        body.setIsdefault(isDefault);
        // Requires consignee, mobile, detailed address and a province; if no region was ever
        // picked or loaded, provinceStr is null, which TextUtils.isEmpty treats as empty.
        if (TextUtils.isEmpty(body.getConsignee()) || TextUtils.isEmpty(body.getMobile()) || TextUtils.isEmpty(body.getAddress()) || TextUtils.isEmpty(body.getProvince())) {
            ToastUtils.showShort("请输入完整信息");
        } else if (!RegexUtils.isMobileSimple(body.getMobile())) {
            ToastUtils.showShort("请输入正确的手机号");
        } else {
            // In edit mode body already carries the id set in loadData.
            if (type == 1) addAddressApi();
            else editAddressApi();
        }
    }

    /**
     * Finds an input by its label text, which setTag stored. EditText extends TextView, so the
     * same lookup works for edit fields and the picker row.
     */
    private TextView getTagView(int i) {
        // Searches the whole container for the view whose tag equals the label at index i; the
        // labels are distinct, so each index finds one input.
        return contentLin.findViewWithTag(leftTexts[i]);
    }

    /**
     * Adds the region row, whose prompt is set as its actual text, not a hint; okClick reads the
     * region from the picker strings, never from this text.
     */
    private void addTextContentView(String left,String right){
        View view = getLayoutInflater().inflate(R.layout.order_text_layout1,null);
        TextView leftTv = view.findViewById(R.id.left_tv);
        leftTv.setText(left);
        TextView rightTv = view.findViewById(R.id.right_tv);
        rightTv.setText(right);
        rightTv.setTag(left);
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView();
            }
        });
        contentLin.addView(view);
    }

    /**
     * Adds a label-and-input row; for the mobile row it accepts only numbers and caps the length
     * at 11 characters.
     */
    private void addEditContentView(boolean isPhone, String left,String hint){
        View view = getLayoutInflater().inflate(R.layout.investigate_edit_layout,null);
        TextView leftTv = view.findViewById(R.id.left_tv);
        leftTv.setText(left);
        EditText editRightTv = view.findViewById(R.id.right_edit_tv);
        editRightTv.setHint(hint);
        editRightTv.setTag(left);
        if(isPhone){
            editRightTv.setInputType(InputType.TYPE_CLASS_NUMBER);//限制只能输入数字
            editRightTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
        contentLin.addView(view);
    }

    /**
     * Works like addEditContentView but uses the detailed-address layout and sets no input limits.
     */
    private void addEditAddressView(String left,String hint){
        View view = getLayoutInflater().inflate(R.layout.address_edit_layout,null);
        TextView leftTv = view.findViewById(R.id.left_tv);
        leftTv.setText(left);
        EditText editRightTv = view.findViewById(R.id.right_edit_tv);
        editRightTv.setHint(hint);
        editRightTv.setTag(left);
        contentLin.addView(view);
    }

}
