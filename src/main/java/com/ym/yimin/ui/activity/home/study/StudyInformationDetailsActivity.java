/*
 * Shows one study information item. It reads the item id passed in the intent, requests that
 * item's details, and fills the title, creation time, HTML content, image banner and school list
 * from the response. Tapping a school opens the college details screen with the school's id.
 * HtmlTextManager shows the HTML content inside a frame layout, and its agentWeb is destroyed
 * together with the activity.
 */
package com.ym.yimin.ui.activity.home.study;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.StudyInfoDetailsBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.adapter.CollegeListAdapter;
import com.ym.yimin.ui.model.GlideImageLoader;
import com.ym.yimin.ui.model.HtmlTextManager;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.NoScrollVerticallyRecyclerView;
import com.ym.yimin.ui.view.RoundBannerView;

public class StudyInformationDetailsActivity extends BaseActivity{

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.web_frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.banner)
    RoundBannerView banner;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.recycler_view)
    NoScrollVerticallyRecyclerView recyclerView;
    private String id;
    private HtmlTextManager htmlTextManager;
    private HomeApi homeApi;
    private CollegeListAdapter adapter;


    @Override
    protected void initVariables() {
        // The list screen's item click writes this key. The value is null when the extra is
        // missing, and it is passed to the details request as it is.
        id = getIntent().getStringExtra("id");
        homeApi = new HomeApi(this);
        adapter = new CollegeListAdapter();
        htmlTextManager = new HtmlTextManager(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_study_information_details;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("资讯详情");
        initBannerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y30, -1));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle =new Bundle();
                // Passes the tapped school's id under the key "id".
                bundle.putString("id", StudyInformationDetailsActivity.this.adapter.getItem(position).getId());
                startActivityClass(bundle,CollegeDetailsActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        studyInfoDetailsApi();
    }

    private void initBannerView(){
        // The corner radius is in pixels, read from a dimension resource.
        banner.setRoundCornerRadius(getResources().getDimension(R.dimen.x43));
        banner.setDelayTime(2000); //轮播间隔时间
        banner.setIndicatorGravity(6);//设置指示器的位置
        banner.setImageLoader(new GlideImageLoader());
    }

    private void studyInfoDetailsApi(){
        // The callback dismisses this indicator first, on success and on failure alike.
        homeApi.showLoading();
        homeApi.studyInfoDetailsApi(id, new RxView<StudyInfoDetailsBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<StudyInfoDetailsBean> data, String msg) {
                homeApi.dismissLoading();
                // On failure nothing is filled in, so the screen keeps its empty views.
                if (isSuccess){
                    titleTv.setText(data.getBussData().getTitle());
                    timeTv.setText(data.getBussData().getGmtCreated());
                    // Every "0px -" in the HTML is rewritten to "0px " before loading; for
                    // example, "margin: 0px -20px" becomes "margin: 0px 20px".
                    htmlTextManager.setWebView(frameLayout,data.getBussData().getContent().replaceAll("0px -","0px "));
                    banner.setImages(data.getBussData().getImages());
                    // The images are set before start, so the carousel begins with this item's
                    // images.
                    banner.start();
                    adapter.setNewData(data.getBussData().getSchools());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases htmlTextManager's agentWeb after the base class has finished its own teardown.
        htmlTextManager.agentWeb.destroy();
    }
}
