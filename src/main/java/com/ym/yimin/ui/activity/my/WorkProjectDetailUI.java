/*
 * Shows the detail of one in-progress project: it reads a project id from the launching intent,
 * requests that project's detail once through MyApi, and turns the response into label/value rows
 * for a two-column grid. Which rows are built depends on the response's progress type, and each
 * type reads its own order sub-object (visa, camp, line, study, house or migrate). initViews and
 * loadData rely on the api, list and adapter that initVariables creates. On success, the step text
 * view gets the current progress text.
 */
package com.ym.yimin.ui.activity.my;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.WorkProjectInfoBean;
import com.ym.yimin.net.bean.WorkProjectItemBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.adapter.WorkProjectInfoAdapter;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.PriceUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkProjectDetailUI extends BaseActivity {
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;

    @BindView(R.id.tv_step)
    TextView tv_step;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.rv_info)
    RecyclerView rv_info;

    MyApi api;
    /**
     * Project id from the intent extra "id"; it is null if the launcher did not supply it, and it
     * is passed as is to the detail request.
     */
    String id;
    /**
     * Rows built from the detail response and handed to the adapter; getData appends to this list
     * without clearing it first.
     */
    List<WorkProjectItemBean> list;
    WorkProjectInfoAdapter adapter;

    @Override
    protected void initVariables() {
        api=new MyApi(this);
        // The key must match the one WorkProjectUI puts in its bundle, and the value is read as a
        // String.
        id=getIntent().getStringExtra("id");
        list=new ArrayList<>();
        adapter=new WorkProjectInfoAdapter();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_word_project_detail;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("在办项目详情");
        // Two spans, so the rows are laid out two per line in the order they are added.
        rv_info.setLayoutManager(new GridLayoutManager(this,2));
        rv_info.setAdapter(adapter);

    }

    @Override
    protected void loadData() {
        // A single request with no refresh or paging; getData runs once per loadData call.
        getData();

    }
    void getData() {
        // The loading indicator is shown before the request and dismissed as the first step of the
        // callback, on both success and failure.
        api.showLoading();
        api.workProjectDetail(id,new RxView<WorkProjectInfoBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<WorkProjectInfoBean> data, String msg) {
                api.dismissLoading();
                // On failure nothing is changed: the grid stays empty and msg is not displayed.
                if(isSuccess){
                    tv_step.setText(data.getBussData().getCurrentprogresstext());
                    // Calling equals on the literal keeps a null progress type from throwing; a
                    // null or unmatched type adds no rows, so the adapter receives an empty list.
                    if("visa".equals(data.getBussData().getProgresstype())){
                        list.add(new WorkProjectItemBean("名称",data.getBussData().getProjectName()));
                        // Fee strings go through Double.parseDouble, so they must be numeric text;
                        // a null value or other text throws inside the callback. The parsed amount
                        // is formatted by PriceUtils.priceSum and prefixed with the yuan sign.
                        list.add(new WorkProjectItemBean("办理费","¥"+ PriceUtils.priceSum(Double.parseDouble(data.getBussData().getOrder().getOrderVisa().getServicefeeyuan()),"万")));
                        list.add(new WorkProjectItemBean("办理周期",data.getBussData().getOrder().getOrderVisa().getServietime()));
                        list.add(new WorkProjectItemBean("面试要求",data.getBussData().getOrder().getOrderVisa().getInterviewrequires()));
                        list.add(new WorkProjectItemBean("签证有效期",data.getBussData().getOrder().getOrderVisa().getExpirydate()));
                        list.add(new WorkProjectItemBean("最长停留",data.getBussData().getOrder().getOrderVisa().getMaxstaytime()));
                        list.add(new WorkProjectItemBean("入境次数",data.getBussData().getOrder().getOrderVisa().getEntriesnum()));
                        list.add(new WorkProjectItemBean("签证类型",data.getBussData().getOrder().getOrderVisa().getVisatype()));
                    }else if("camp".equals(data.getBussData().getProgresstype())){
                        list.add(new WorkProjectItemBean("名称",data.getBussData().getProjectName()));
                        list.add(new WorkProjectItemBean("时间",data.getBussData().getOrder().getOrderCamp().getDatestr()));
                        list.add(new WorkProjectItemBean("活动定金","¥"+PriceUtils.priceSum(Double.parseDouble(data.getBussData().getOrder().getOrderCamp().getDepositfeeyuan()),"万")));
                        list.add(new WorkProjectItemBean("价格","¥"+PriceUtils.priceSum(Double.parseDouble(data.getBussData().getOrder().getOrderCamp().getTotalpriceyuan()),"万")));
                        // String.valueOf lets totalnum be shown as text whatever its numeric type.
                        list.add(new WorkProjectItemBean("冬夏令营人数",String.valueOf(data.getBussData().getOrder().getOrderCamp().getTotalnum())));
                    }else if("line".equals(data.getBussData().getProgresstype())){
                        list.add(new WorkProjectItemBean("名称",data.getBussData().getProjectName()));
                        list.add(new WorkProjectItemBean("时间",data.getBussData().getOrder().getOrderLine().getDatestr()));
                        list.add(new WorkProjectItemBean("考察定金","¥"+PriceUtils.priceSum(Double.parseDouble(data.getBussData().getOrder().getOrderLine().getDepositfeeyuan()),"万")));
                        list.add(new WorkProjectItemBean("价格","¥"+PriceUtils.priceSum(Double.parseDouble(data.getBussData().getOrder().getOrderLine().getTotalpriceyuan()),"万")));
                        list.add(new WorkProjectItemBean("考察团人数",String.valueOf(data.getBussData().getOrder().getOrderLine().getTotalnum())));
                    }else if("study".equals(data.getBussData().getProgresstype())){
                        list.add(new WorkProjectItemBean("名称",data.getBussData().getProjectName()));
                        // The study branch yields three rows and reads only deposit and total
                        // price, with no date or count.
                        list.add(new WorkProjectItemBean("留学定金","¥"+PriceUtils.priceSum(Double.parseDouble(data.getBussData().getOrder().getOrderStudy().getDepositfeeyuan()),"万")));
                        list.add(new WorkProjectItemBean("价格","¥"+PriceUtils.priceSum(Double.parseDouble(data.getBussData().getOrder().getOrderStudy().getTotalpriceyuan()),"万")));
                    }else if("house".equals(data.getBussData().getProgresstype())){
                        list.add(new WorkProjectItemBean("名称",data.getBussData().getProjectName()));
                        list.add(new WorkProjectItemBean("地点",data.getBussData().getOrder().getOrderHouse().getAddress()));
                        list.add(new WorkProjectItemBean("房产定金","¥"+PriceUtils.priceSum(Double.parseDouble(data.getBussData().getOrder().getOrderHouse().getDepositfeeyuan()),"万")));
                        list.add(new WorkProjectItemBean("总价","¥"+PriceUtils.priceSum(Double.parseDouble(data.getBussData().getOrder().getOrderHouse().getTotalpriceyuan()),"万")));
                    }else if("migrate".equals(data.getBussData().getProgresstype())){
                        list.add(new WorkProjectItemBean("名称",data.getBussData().getProjectName()));
                        list.add(new WorkProjectItemBean("服务费","¥"+PriceUtils.priceSum(Double.parseDouble(data.getBussData().getOrder().getOrderMigrate().getServicefeeyuan()),"万")));
                        list.add(new WorkProjectItemBean("签约定金","¥"+PriceUtils.priceSum(Double.parseDouble(data.getBussData().getOrder().getOrderMigrate().getDepositfeeyuan()),"万")));
                        list.add(new WorkProjectItemBean("办理周期",data.getBussData().getOrder().getOrderMigrate().getServietime()));
                        list.add(new WorkProjectItemBean("身份类型",data.getBussData().getOrder().getOrderMigrate().getCardtype()));
                        list.add(new WorkProjectItemBean("投资金额","¥"+PriceUtils.priceSum(Double.parseDouble(data.getBussData().getOrder().getOrderMigrate().getInvestmentyuan()),"万")));
                    }
                    // The whole accumulated list is passed at once, after exactly one branch (or
                    // none) has added its rows.
                    adapter.setNewData(list);
                }
            }
        });
    }
}
