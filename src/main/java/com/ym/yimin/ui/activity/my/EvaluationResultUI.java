/*
 * Shows the result of one assessment, identified by the "id" intent extra: its project name, its
 * score, a proportion bar for the score and a list of recommended projects. loadData sends a
 * single myTestDetail request, and its response fills every view. Tapping a recommendation opens
 * that project's detail screen with its id.
 */
package com.ym.yimin.ui.activity.my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.TestRecommendBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.migrate.MigrateDetailUI;
import com.ym.yimin.ui.activity.my.adapter.RecommendAdapter;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.NoScrollVerticallyRecyclerView;
import com.ym.yimin.ui.view.ProportionView;
import com.ym.yimin.utils.BarUtils;

public class EvaluationResultUI extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_goal)
    TextView tv_goal;
    @BindView(R.id.pv_goal)
    ProportionView pv_goal;
    @BindView(R.id.rv_recommend)
    NoScrollVerticallyRecyclerView rv_recommend;
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    MyApi api;
    /**
     * Id of the assessment record, passed unchanged to myTestDetail.
     */
    String id;
    RecommendAdapter adapter;

    @Override
    protected void initVariables() {
        api=new MyApi(this);
        id=getIntent().getStringExtra("id");
        adapter=new RecommendAdapter();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_evaluation_result;
    }

    @Override
    protected void initViews() {
        // Pads the title bar by the status bar height so its content clears the status bar.
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("测评结果");

        rv_recommend.setLayoutManager(new LinearLayoutManager(this));
        rv_recommend.addItemDecoration(new SpacesItemDecoration(R.dimen.y1, -1));
        rv_recommend.setAdapter(adapter);
        rv_recommend.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapters, View view, int position) {
                // The item is read from the RecommendAdapter field, and its numeric id is passed
                // to the detail screen as a string.
                TestRecommendBean.MigratesBean entity=adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(entity.getId()));
                startActivityClass(bundle,MigrateDetailUI.class);
            }
        });
    }

    @Override
    protected void loadData() {
        getDetail();
    }



    /**
     * Shows a loading indicator, then fills the views on success. On failure only the indicator is
     * dismissed and the views keep their layout defaults.
     */
    void getDetail(){
        api.showLoading();
        api.myTestDetail(id, new RxView<TestRecommendBean>(){

            @Override
            public void onResponse(boolean isSuccess, BussData<TestRecommendBean> data, String msg) {
                api.dismissLoading();
                if(isSuccess){
                    //测评项目
                    tv_title.setText("测试项目："+data.getBussData().getMigreateName());
                    //测评得分
                    tv_goal.setText(data.getBussData().getScore()+"");
                    // The score is divided by 100 to give the bar a fraction; a score of 85 gives
                    // 0.85.
                    pv_goal.data(data.getBussData().getScore()/100.0F);
                    //推荐项目
                    adapter.setNewData(data.getBussData().getMigrates());
                }
            }
        });
    }
}
