/*
 * Shows one school's details, fetched by the "id" extra, under a collapsing app bar with a banner
 * and a blurred title bar. initVariables computes bar heights and creates the API and HTML helpers
 * that initViews and the load callback use. collegeDetailsApi fills the banner, texts and two HTML
 * areas, and stores the result in bean. The favourite and share buttons act only once bean is set.
 */
package com.ym.yimin.ui.activity.home.study;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.CollegeDetailsBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.dialog.ShareDialog;
import com.ym.yimin.ui.model.GlideImageLoader;
import com.ym.yimin.ui.model.HtmlTextManager;
import com.ym.yimin.ui.model.SaveModel;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.ui.view.RoundBannerView;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.LoginUtils;

//学校详情
public class CollegeDetailsActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.love_img)
    ImageView loveImg;
    @BindView(R.id.share_img)
    ImageView shareImg;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.banner)
    RoundBannerView banner;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.des_web_frame_layout)
    FrameLayout desFrameLayout;
    @BindView(R.id.content_web_frame_layout)
    FrameLayout contentFrameLayout;
    @BindView(R.id.blur_view)
    BlurringView blurView;
    private String id;
    /**
     * Status bar height in pixels, used both as the favourite icon's top margin and as part of
     * toolbarHeight.
     */
    private int statusBarHeight;
    private int toolbarHeight;//toolbar高度
    private HomeApi homeApi;
    private HtmlTextManager htmlTextManager;
    /**
     * Null until the first successful load. saveClick updates its isfavorites, so repeated taps
     * start from the latest state.
     */
    CollegeDetailsBean bean;

    @Override
    protected void initVariables() {
        id = getIntent().getStringExtra("id");
        statusBarHeight = BarUtils.getStatusBarHeight(this);
        // For example, a 60 px status bar plus a 130 px y130 dimension gives 190 px, applied to
        // both titleBar and toolbar.
        toolbarHeight = statusBarHeight + getResources().getDimensionPixelOffset(R.dimen.y130);
        homeApi = new HomeApi(this);
        htmlTextManager = new HtmlTextManager(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_college_details;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleTv,this);
        setLeftBackClick(backImg);
        initBannerView();

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loveImg.getLayoutParams();
        // Changes the existing params object in place, pushing the favourite icon down by
        // statusBarHeight.
        layoutParams.topMargin = statusBarHeight;

        titleBar.getLayoutParams().height = toolbarHeight;
        toolbar.getLayoutParams().height = toolbarHeight;

        // The blur view samples the app bar. Each collapse step passes the bar's measured height
        // and the offset, which is 0 when fully expanded and grows negative as the bar collapses.
        blurView.setBlurredView(appBarLayout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                blurView.setBlurMove(appBarLayout.getMeasuredHeight(),verticalOffset);
            }
        });
    }

    @Override
    protected void loadData() {
        collegeDetailsApi();
    }

    private void initBannerView() {
        banner.setRoundCornerRadiusBottom(getResources().getDimension(R.dimen.x43));//设置圆角
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new GlideImageLoader());
    }

    private void collegeDetailsApi() {
        homeApi.showLoading();
        homeApi.collegeDetailsApi(id, new RxView<CollegeDetailsBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<CollegeDetailsBean> data, String msg) {
                homeApi.dismissLoading();
                if (isSuccess) {
                    bean = data.getBussData();
                    // The banner is configured in initBannerView but gets images only here, so it
                    // starts only after a successful response.
                    banner.setImages(data.getBussData().getImages());
                    banner.start();

                    titleTv.setText(data.getBussData().getChinesename());
                    addressTv.setText(data.getBussData().getRegion());
                    moneyTv.setText("¥"+data.getBussData().getPriceyuan());

                    // Both calls go through the same manager, placing the introduce HTML in the
                    // des frame and the threshold HTML in the content frame.
                    htmlTextManager.setWebView(desFrameLayout,data.getBussData().getIntroduce());
                    htmlTextManager.setWebView(contentFrameLayout,data.getBussData().getThreshold());

                    // collect1 shows a favourite and collect2 a non-favourite, the same mapping
                    // saveClick applies after a change.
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
        // Needs a logged-in user and a loaded bean. The current isfavorites is passed with the id
        // and the "school" type, and the callback's isSave becomes the new stored state.
        if (LoginUtils.isLogin(this) && bean != null) {
            SaveModel.save(this, bean.isfavorites, id, "school", new SaveModel.CallBack() {
                @Override
                public void back(boolean isSave) {
                    if (isSave) {
                        loveImg.setImageResource(R.mipmap.collect1);
                    } else {
                        loveImg.setImageResource(R.mipmap.collect2);
                    }
                    bean.isfavorites = isSave;
                }
            });
        }
    }

    @OnClick(R.id.share_img)
    public void shareClick() {
        if (LoginUtils.isLogin(this)) {
            if (bean != null) {
                // Share title and cover image come from the loaded bean; the second argument is
                // passed as null.
                new ShareDialog(this,bean.getChinesename(),null,bean.getCover()).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the manager's agentWeb, which backs both HTML areas filled by
        // collegeDetailsApi, when the screen is destroyed.
        htmlTextManager.agentWeb.destroy();
    }
}
