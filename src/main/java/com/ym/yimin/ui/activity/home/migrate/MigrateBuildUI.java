/*
 * Shows an order form for one migration project passed in through the launching intent, then
 * submits it. initVariables reads the project and starts an AddMigrateBody with its id. initViews
 * fills the title, deposit and a two-column detail grid from that same project, so it relies on
 * initVariables having run first. Tapping tv_go_pay runs goPay, which checks the three inputs,
 * copies them into body and calls add. A successful response closes this screen and opens the
 * order detail screen with the new order id.
 */
package com.ym.yimin.ui.activity.home.migrate;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.GridTitleDrawableBean;
import com.ym.yimin.net.bean.MigrateProjectDetailBean;
import com.ym.yimin.net.body.AddMigrateBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.adapter.SigningDetailsGridAdapter;
import com.ym.yimin.ui.activity.my.order.OrderDetailActivity;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.NoScrollVerticallyRecyclerView;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.RegexUtils;
import com.ym.yimin.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MigrateBuildUI extends BaseActivity {
    public static final int MIGRATE_PAYMENT_TYPE = 897;
    HomeApi api;
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.grid_recycler_view)
    NoScrollVerticallyRecyclerView grid_recycler_view;
    @BindView(R.id.tv_name)
    EditText tv_name;
    @BindView(R.id.tv_email)
    EditText tv_email;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_money)
    TextView tv_money;
    String[] gridTitles = {"国家地区", "办理周期", "身份类型", "投资金额"};
    int[] gridDrawables = {R.mipmap.dingwei, R.mipmap.shijian, R.mipmap.kehu, R.mipmap.zijin, R.mipmap.fangzi};
    private SigningDetailsGridAdapter gridAdapter;
    MigrateProjectDetailBean data;
    AddMigrateBody body;
    List<String> gridContent;

    @Override
    protected void initVariables() {
        // The launching intent must carry a parcelable under "data"; without it, data is null and
        // data.getId() at the end of this method throws NullPointerException.
        data = getIntent().getParcelableExtra("data");
        gridContent = new ArrayList<>();
        api = new HomeApi(this);
        body = new AddMigrateBody();
        body.migrateId=String.valueOf(data.getId());
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_migrate_build;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("移民办理");
        initGrid();
        // The cast truncates the deposit toward zero, so a value of 1999.9 shows as "¥1999".
        tv_money.setText("¥"+String.valueOf((int) (data.getDepositfeeyuan())));
        tv_title.setText(data.getName());
    }

    private void initGrid() {
        gridContent.add(String.valueOf(data.getCountry()));
        gridContent.add(String.valueOf(data.getServietime()));
        gridContent.add(data.getCardtype());
        // The investment amount is truncated the same way, so 50.7 becomes "50万元起".
        gridContent.add((int) (data.getInvestmentyuan())+"万元起");
        gridContent.add(data.getResidencerequires());
        grid_recycler_view.setLayoutManager(new GridLayoutManager(this, 2));
        ArrayList<GridTitleDrawableBean> list = new ArrayList<>();
        // The loop length comes from gridTitles, and each cell takes the drawable and content at
        // the same index as its title.
        for (int i = 0; i < gridTitles.length; i++) {
            GridTitleDrawableBean bean = new GridTitleDrawableBean();
            bean.setTitle(gridTitles[i]);
            bean.setDrawableRes(gridDrawables[i]);
            bean.setContent(gridContent.get(i));
            list.add(bean);
        }
        grid_recycler_view.addItemDecoration(new SpacesItemDecoration(R.dimen.y60, -1));
        gridAdapter = new SigningDetailsGridAdapter(list);
        grid_recycler_view.setAdapter(gridAdapter);
    }

    @OnClick(R.id.tv_go_pay)
    void goPay() {
        String name = tv_name.getText().toString().trim();
        String mail = tv_email.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        // The checks run in order and only the first failure is shown. The phone check looks only
        // at the trimmed length, so any 11 characters pass it. For example, a name of three spaces
        // trims to empty and stops at the first toast.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入您的姓名");
        } else if (phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
        } else if (!RegexUtils.isEmail(mail)) {
            ToastUtils.showShort("请输入正确的电子邮箱");
        } else {
            body.userName = name;
            body.userEmail = mail;
            body.userMobile = phone;
            add();
        }
    }

    void add() {
        // The loading indicator is dismissed at the start of the callback whether or not the
        // request succeeded. On failure nothing else happens here, so the form stays open with its
        // input.
        api.showLoading();
        api.addMigrate(body, new RxView<Integer>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<Integer> data, String msg) {
                api.dismissLoading();
                if (isSuccess) {
                    ToastUtils.showShort("提交订单成功");
                    finish();
                    Bundle bundle = new Bundle();
                    // Here data is the response, which shadows the project field; its payload
                    // becomes the id string passed to OrderDetailActivity.
                    bundle.putString("id",String.valueOf(data.getBussData()));
                    startActivityClass(bundle, OrderDetailActivity.class);
                }
            }
        });
    }
}
