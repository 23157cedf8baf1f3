/*
 * Shows one study-abroad service: it fetches the details for the intent's id, fills the banner,
 * title, price and favourite icon, and renders the introduction HTML into its own frame. Four tabs
 * switch between HTML sections. Each section has its own frame layout, and currentView and gone
 * together make only the chosen one visible. The consult, apply, favourite and share handlers all
 * do nothing until detailsBean has loaded, and apply, favourite and share also check
 * LoginUtils.isLogin first. When started with the isHome flag, both the back image and the back
 * key open StudyAbroadActivity and then finish this screen.
 */
package com.ym.yimin.ui.activity.home.study;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.githang.statusbar.StatusBarCompat;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.StudyDetailsBean;
import com.ym.yimin.net.body.CallbackBody;
import com.ym.yimin.ui.activity.VideoActivity;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.dialog.ConsultDialog;
import com.ym.yimin.ui.dialog.ShareDialog;
import com.ym.yimin.ui.model.GlideImageLoader;
import com.ym.yimin.ui.model.HtmlTextManager;
import com.ym.yimin.ui.model.SaveModel;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.ui.view.RoundBannerView;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.LoginUtils;
import com.ym.yimin.utils.PriceUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：留学
 */

public class StudyApplyDetailsActivity extends BaseActivity {
    @BindView(R.id.banner)
    RoundBannerView banner;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.share_img)
    ImageView shareImg;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.love_img)
    ImageView loveImg;
    @BindView(R.id.des_web_frame_layout)
    FrameLayout desFrameLayout;
    @BindView(R.id.segment_tab_layout)
    SegmentTabLayout segmentTabLayout;
    @BindView(R.id.web_frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.web_frame_layout2)
    FrameLayout frameLayout2;
    @BindView(R.id.web_frame_layout3)
    FrameLayout frameLayout3;
    @BindView(R.id.web_frame_layout4)
    FrameLayout frameLayout4;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.blur_view)
    BlurringView blurView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;

    /**
     * Tab index order must match the branches in currentView: 0 service, 1 process, 2 notice, 3
     * material.
     */
    private String[] tabTitles = {"服务详情", "服务流程", "办理须知", "所需材料"};
    private HomeApi homeApi;
    private String id;
    /**
     * Stays null until the detail request succeeds, and every click handler and currentView check
     * it before use.
     */
    private StudyDetailsBean detailsBean;
    private HtmlTextManager htmlTextManager;
    /**
     * Banner sources: when the response has at least one video, the video cover is placed first,
     * followed by all images.
     */
    private List<String> imgUrl = new ArrayList<>();
    /**
     * Set only when the response holds at least one video. The page listener uses it to show the
     * play icon on page 0 only.
     */
    private boolean hasVideo = false;
    private int statusBarHeight;
    /**
     * Status bar height plus the y130 dimension. For example, a 60 px status bar and a 130 px
     * dimension give 190 px, used for both the title bar and the toolbar.
     */
    private int toolbarHeight;
    private boolean isHome = false;
    /**
     * Last position passed to currentView. The delayed hide reads this field instead of its own
     * captured position.
     */
    private int selectedPosition;

    @Override
    protected void initVariables() {
        // Passing false turns light-status-bar mode off, so the status bar icons stay
        // light-coloured.
        StatusBarCompat.setLightStatusBar(getWindow(), false);
        isHome = getIntent().getBooleanExtra("isHome", false);
        id = getIntent().getStringExtra("id");
        statusBarHeight = BarUtils.getStatusBarHeight(this);
        toolbarHeight = statusBarHeight + getResources().getDimensionPixelOffset(R.dimen.y130);
        homeApi = new HomeApi(this);
        htmlTextManager = new HtmlTextManager(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_study_apply_details;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleTv, this);
        // With isHome, back goes to StudyAbroadActivity and closes this screen. onKeyDown applies
        // the same rule to the hardware back key.
        if (isHome) {
            backImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityClass(StudyAbroadActivity.class);
                    finish();
                }
            });
        } else {
            setLeftBackClick(backImg);
        }
        // Pushes the favourite icon below the status bar, because the bars are stretched by the
        // status bar height too.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loveImg.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        titleBar.getLayoutParams().height = toolbarHeight;
        toolbar.getLayoutParams().height = toolbarHeight;
        // The blur view samples the app bar. On each scroll it gets the bar's height and the
        // offset, which AppBarLayout reports as 0 when expanded and growing more negative as the
        // bar collapses.
        blurView.setBlurredView(appBarLayout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                blurView.setBlurMove(appBarLayout.getMeasuredHeight(), verticalOffset);
            }
        });
        initBannerView();
        initTab();
    }

    @Override
    protected void loadData() {
        studyApplyDetailsApi();
    }

    private void initBannerView() {
        banner.setRoundCornerRadiusBottom(getResources().getDimension(R.dimen.x43));
        // Banner pages auto-advance every 2000 ms.
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new GlideImageLoader());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A tap plays video only on page 0 when videos exist. animitePlay runs first, and
                // its callback opens VideoActivity with the first video.
                if (detailsBean.getVideos() != null && detailsBean.getVideos().size() > 0) {
                    if (position == 0) {
                        banner.animitePlay(new Banner.OnGoNext() {
                            @Override
                            public void onGoNext() {
                                //跳转播放
                                VideoActivity.startVideoActivity(StudyApplyDetailsActivity.this,
                                        detailsBean.getVideos().get(0));
                            }
                        });
                    }
                }
            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //滑动监听
            }

            @Override
            public void onPageSelected(int position) {
                //页面选中
                if (hasVideo) {
                    // Shows the play icon on the video-cover page (0) and hides it on every other
                    // page.
                    if (banner != null) {
                        //显示
                        banner.setPlayVisibility(position == 0 ? View.VISIBLE : View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //滑动状态改变
            }
        });
    }

    private void initTab() {
        segmentTabLayout.setTabData(tabTitles);
        // Selecting a tab loads and shows its section, while reselecting the current tab does
        // nothing.
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentView(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void studyApplyDetailsApi() {
        // The loading indicator is dismissed in the callback whether or not the request succeeded.
        homeApi.showLoading();
        homeApi.studyApplyDetailsApi(id, new RxView<StudyDetailsBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<StudyDetailsBean> data, String msg) {
                homeApi.dismissLoading();
                if (isSuccess) {
                    detailsBean = data.getBussData();
                    if (detailsBean.getVideos() != null && detailsBean.getVideos().size() > 0) {
                        imgUrl.add(detailsBean.getVideoCover());
                        hasVideo = true;
                    }
                    imgUrl.addAll(detailsBean.getImages());
                    // Images are set before start, so the banner begins with the full list, video
                    // cover first when present.
                    banner.setImages(imgUrl);
                    titleTv.setText(detailsBean.getName());
                    // The price text is "¥ ", then the formatted total price, then "起".
                    moneyTv.setText("¥ " + PriceUtils.priceDeleteO(detailsBean.getTotalpriceyuan()) + "起");
                    banner.start();
                    // collect1 marks a favourite and collect2 a non-favourite. saveClick uses the
                    // same mapping.
                    if (detailsBean.isfavorites) {
                        loveImg.setImageResource(R.mipmap.collect1);
                    } else {
                        loveImg.setImageResource(R.mipmap.collect2);
                    }
                    htmlTextManager.setWebView(desFrameLayout, detailsBean.getIntroduce());
                    // Shows the first tab's section as soon as the data arrives.
                    currentView(0);
                }
            }
        });
    }

    private void currentView(final int position) {
        // Before the data loads, tab taps are ignored, since there is no content to render.
        if (detailsBean != null) {
            if (position == 0) {
                frameLayout.setVisibility(View.VISIBLE);
                htmlTextManager.setWebView(frameLayout, detailsBean.getService());
            } else if (position == 1) {
                frameLayout2.setVisibility(View.VISIBLE);
                htmlTextManager.setWebView(frameLayout2, detailsBean.getProcess());
            } else if (position == 2) {
                frameLayout3.setVisibility(View.VISIBLE);
                htmlTextManager.setWebView(frameLayout3, detailsBean.getNotice());
            } else if (position == 3) {
                frameLayout4.setVisibility(View.VISIBLE);
                htmlTextManager.setWebView(frameLayout4, detailsBean.getMaterial());
            }
            // Each runnable reads the latest chosen position. If tabs change within 200 ms, the
            // last chosen frame stays visible.
            selectedPosition = position;
            // The new frame is made visible before the others are hidden, so for up to 200 ms two
            // frames can show. For example, tapping tab 1 and then tab 3 within 200 ms leaves
            // frames 2 and 4 visible until both runnables run gone(3), which hides frame 2.
            frameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gone(selectedPosition);
                }
            }, 200);
        }
    }

    /**
     * Hides every section frame except the one at position. A value outside 0–3 would hide all
     * four.
     */
    private void gone(int position) {
        if (position != 0) {
            frameLayout.setVisibility(View.GONE);
        }
        if (position != 1) {
            frameLayout2.setVisibility(View.GONE);
        }
        if (position != 2) {
            frameLayout3.setVisibility(View.GONE);
        }
        if (position != 3) {
            frameLayout4.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.message_tv)
    public void messageClick() {
        //消息
        if (detailsBean == null) {
            return;
        }
        // The consult dialog receives the service id with the outtype "study".
        CallbackBody callbackBody = new CallbackBody();
        callbackBody.setOutId(detailsBean.getId());
        callbackBody.setOuttype("study");
        new ConsultDialog(this, callbackBody).show();
    }

    @OnClick(R.id.ok_tv)
    public void okClick() {
        if (LoginUtils.isLogin(this)) {
            //申请
            if (detailsBean != null) {
                Bundle bundle = new Bundle();
                // The whole details bean is handed to the confirm screen under the key "data".
                bundle.putSerializable("data", detailsBean);
                startActivityClass(bundle, StudyApplyConfirmActivity.class);
            }
        }
    }

    @OnClick(R.id.love_tv)
    public void saveClick() {
        if (LoginUtils.isLogin(this) && detailsBean != null) {
            //收藏
            SaveModel.save(this, detailsBean.isfavorites, id, "study", new SaveModel.CallBack() {
                @Override
                public void back(boolean isSave) {
                    if (isSave) {
                        loveImg.setImageResource(R.mipmap.collect1);
                    } else {
                        loveImg.setImageResource(R.mipmap.collect2);
                    }
                    detailsBean.isfavorites = isSave;
                }
            });
        }
    }

    @OnClick(R.id.share_img)
    public void shareClick() {
        //分享
        if (LoginUtils.isLogin(this) && detailsBean != null) {
            // Shares the service name and cover image, passing null for the middle argument.
            new ShareDialog(this, detailsBean.getName(), null, detailsBean.getCover()).show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With isHome, opens StudyAbroadActivity and finishes, and the key event still goes on
            // to super.onKeyDown.
            if (isHome) {
                startActivityClass(StudyAbroadActivity.class);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web content held by the HTML manager once the activity is destroyed.
        htmlTextManager.agentWeb.destroy();
    }

}
