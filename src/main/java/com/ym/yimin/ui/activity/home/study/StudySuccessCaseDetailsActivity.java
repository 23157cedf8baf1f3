/*
 * Shows one study success case. It reads the case id passed in the intent, fetches the case, and
 * fills in the title, date, HTML body, image banner and favorite icon. The fetched bean is kept
 * for the favorite and share taps, and both do nothing until it has loaded and the user is logged
 * in. The favorite tap keeps the icon and the bean's flag in step with each save result. The web
 * view behind the HTML body is destroyed along with the activity.
 */
package com.ym.yimin.ui.activity.home.study;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.StudySuccessDetailsBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.dialog.ShareDialog;
import com.ym.yimin.ui.model.GlideImageLoader;
import com.ym.yimin.ui.model.HtmlTextManager;
import com.ym.yimin.ui.model.SaveModel;
import com.ym.yimin.ui.view.RoundBannerView;
import com.ym.yimin.utils.LoginUtils;

public class StudySuccessCaseDetailsActivity extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.share_img)
    ImageView shareImg;
    @BindView(R.id.love_img)
    ImageView loveImg;
    @BindView(R.id.web_frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.banner)
    RoundBannerView banner;

    /**
     * The case id from the "id" extra; it is null if the extra is absent.
     */
    private String id;
    private HomeApi homeApi;
    private HtmlTextManager htmlTextManager;
    /**
     * Null until the detail request succeeds; both click handlers check it.
     */
    StudySuccessDetailsBean bean;


    @Override
    protected void initVariables() {
        id = getIntent().getStringExtra("id");
        homeApi = new HomeApi(this);
        htmlTextManager = new HtmlTextManager(this);

    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_study_success_case_details;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("成功案例");
        initBannerView();
    }

    @Override
    protected void loadData() {
        studySuccessDetailsApi();
    }

    private void initBannerView() {
        banner.setRoundCornerRadius(getResources().getDimension(R.dimen.x43));
        // The banner moves to the next page every 2000 ms.
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new GlideImageLoader());
    }

    //文章详情
    private void studySuccessDetailsApi() {
        // The loading indicator is dismissed whatever the outcome; on failure the views keep their
        // layout defaults.
        homeApi.showLoading();
        homeApi.studySuccessDetailsApi(id, new RxView<StudySuccessDetailsBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<StudySuccessDetailsBean> data, String msg) {
                homeApi.dismissLoading();
                if (isSuccess) {
                    bean = data.getBussData();
                    titleTv.setText(data.getBussData().getTitle());
                    timeTv.setText(data.getBussData().getGmtCreated());
                    htmlTextManager.setWebView(frameLayout, data.getBussData().getContent());
                    banner.setImages(data.getBussData().getImages());
                    banner.start();
                    // collect1 marks a favorite and collect2 a non-favorite, the same mapping the
                    // save callback uses.
                    if (data.getBussData().isfavorites) {
                        loveImg.setImageResource(R.mipmap.collect1);
                    } else {
                        loveImg.setImageResource(R.mipmap.collect2);
                    }
                }
            }
        });
    }

    @OnClick(R.id.love_img)
    public void saveClick() {
        if (LoginUtils.isLogin(this) && bean != null) {
            // The current flag is passed in so the save call knows the present state; the callback
            // reports the new state.
            SaveModel.save(this, bean.isfavorites, id, "studysuccess", new SaveModel.CallBack() {
                @Override
                public void back(boolean isSave) {
                    if (isSave) {
                        loveImg.setImageResource(R.mipmap.collect1);
                    } else {
                        loveImg.setImageResource(R.mipmap.collect2);
                    }
                    // Updating the bean means the next tap starts from the new state.
                    bean.isfavorites = isSave;
                }
            });
        }
    }

    @OnClick(R.id.share_img)
    public void shareClick() {
        if (LoginUtils.isLogin(this)) {
            if (bean != null) {
                new ShareDialog(this, bean.getTitle(), null, bean.getCover()).show();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view that setWebView used to show the HTML body.
        htmlTextManager.agentWeb.destroy();
    }
}
