/*
 * Shows the details of one house property, looked up by the id passed in the intent. initVariables
 * reads the extras and computes bar heights, and initViews builds the title bar, blur, banner,
 * grid and tabs from those values. loadData then requests the details, and the response fills the
 * banner, texts, grid, favourite icon and first tab. Each of the five tabs renders one HTML
 * section into its own frame layout; the other frames are hidden after a short delay. The share,
 * buy, consult and favourite handlers do nothing until detailsBean has loaded, and share, buy and
 * favourite also check login.
 */
package com.ym.yimin.ui.activity.home.house;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.ym.yimin.net.bean.HousePropertyDetailsBean;
import com.ym.yimin.net.bean.HousePropertyDetailsGridBean;
import com.ym.yimin.net.body.CallbackBody;
import com.ym.yimin.ui.activity.VideoActivity;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.adapter.HousePropertyDetailsAdapter;
import com.ym.yimin.ui.dialog.ConsultDialog;
import com.ym.yimin.ui.dialog.ShareDialog;
import com.ym.yimin.ui.model.GlideImageLoader;
import com.ym.yimin.ui.model.HtmlTextManager;
import com.ym.yimin.ui.model.SaveModel;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.ui.view.RoundBannerView;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.LoginUtils;
import com.ym.yimin.utils.PriceUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HousePropertyDetailsActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.love_img)
    ImageView loveImg;
    @BindView(R.id.share_img)
    ImageView shareImg;
    @BindView(R.id.blur_view)
    BlurringView blurView;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.house_name_tv)
    TextView house_name_tv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.year_income_tv)
    TextView yearIncomeTv;
    @BindView(R.id.gain_tv)
    TextView gainTv;
    @BindView(R.id.ratio_tv)
    TextView ratioTv;
    @BindView(R.id.grid_recycler_view)
    RecyclerView gridRecyclerView;
    @BindView(R.id.segment_tab_layout)
    SegmentTabLayout segmentTabLayout;
    @BindView(R.id.banner)
    RoundBannerView banner;
    @BindView(R.id.web_frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.web_frame_layout2)
    FrameLayout frameLayout2;
    @BindView(R.id.web_frame_layout3)
    FrameLayout frameLayout3;
    @BindView(R.id.web_frame_layout4)
    FrameLayout frameLayout4;
    @BindView(R.id.web_frame_layout5)
    FrameLayout frameLayout5;

    /**
     * gridTitles and gridDrawables are parallel arrays: index i pairs a title with an icon.
     * initGrid walks gridDrawables by gridTitles' length, so both must keep the same length and
     * order.
     */
    private String[] gridTitles = {"物业类型", "产权年限", "使用面积", "交房标准", "业主权益", "交房时间"};
    private int[] gridDrawables = {R.mipmap.fangzi, R.mipmap.hourglass, R.mipmap.fangyuanxinxi_mianji, R.mipmap.fangyuanxinxi_zhuangxiu, R.mipmap.fangyuanxinxi_quanyi, R.mipmap.shijian};
    private HousePropertyDetailsAdapter gridAdapter;
    /**
     * Tab positions 0 to 4 map in order to frameLayout through frameLayout5 in currentView and
     * gone.
     */
    private String[] tabTitles = {"在售户型", "周边设施", "投资评估", "购房流程", "项目特色"};
    private HomeApi homeApi;
    private int statusBarHeight;
    private int toolbarHeight;
    /**
     * Stays null until a successful response. Every click handler checks it before use.
     */
    private HousePropertyDetailsBean detailsBean;
    /**
     * Sent to the details request and to the favourite save call.
     */
    private String id;
    private HtmlTextManager htmlTextManager;
    /**
     * When the property has videos, the video cover comes first, followed by the images. Banner
     * position 0 is therefore the video cover only when hasVideo is true.
     */
    private List<String> imgUrl = new ArrayList<>();
    private boolean hasVideo = false;
    private boolean isHome = false;
    /**
     * Keeps the pending hide task so that a newer tab selection can cancel it before it runs.
     */
    private Runnable goneRunnable;

    @Override
    protected void initVariables() {
        StatusBarCompat.setLightStatusBar(getWindow(), false);
        isHome = getIntent().getBooleanExtra("isHome", false);
        id = getIntent().getStringExtra("id");
        statusBarHeight = BarUtils.getStatusBarHeight(this);
        // The bar height includes the status bar. For example, a 60 px status bar plus a y130
        // dimension of 130 px gives 190 px.
        toolbarHeight = statusBarHeight + getResources().getDimensionPixelOffset(R.dimen.y130);
        homeApi = new HomeApi(this);
        htmlTextManager = new HtmlTextManager(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_house_property_details;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleTv,this);
        // When opened with isHome, back goes to HousePropertyActivity instead of only closing this
        // screen.
        if(isHome){
            backImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityClass(HousePropertyActivity.class);
                    finish();
                }
            });
        }else{
            setLeftBackClick(backImg);
        }
        // The cast requires loveImg's parent to be a RelativeLayout. The top margin pushes the
        // icon below the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loveImg.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        // The title bar and toolbar both take toolbarHeight, so each spans the status bar plus the
        // bar itself.
        titleBar.getLayoutParams().height = toolbarHeight;
        toolbar.getLayoutParams().height = toolbarHeight;
        blurView.setBlurredView(appBarLayout);
        // Passes the measured height and current offset on each scroll, so the blur follows the
        // app bar's collapse.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                blurView.setBlurMove(appBarLayout.getMeasuredHeight(), verticalOffset);
            }
        });
        initBannerView();
        initGrid();
        initTab();
    }

    @Override
    protected void loadData() {
        detailsHouseApi();
    }

    private void initBannerView() {
        banner.setRoundCornerRadiusBottom(getResources().getDimension(R.dimen.x43));
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new GlideImageLoader());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The banner gets images only in the response handler, after detailsBean is set.
                // Only position 0, when videos exist, plays the animation and then opens the first
                // video.
                if (detailsBean.getVideos() != null && detailsBean.getVideos().size() > 0) {
                    if (position == 0) {
                        banner.animitePlay(new Banner.OnGoNext() {
                            @Override
                            public void onGoNext() {
                                VideoActivity.startVideoActivity(HousePropertyDetailsActivity.this, detailsBean.getVideos().get(0));
                            }
                        });
                    }
                }
            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (hasVideo) {
                    if (banner != null) {
                        // The play icon shows only on page 0, and only when that page is the video
                        // cover.
                        banner.setPlayVisibility(position == 0 ? View.VISIBLE : View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initGrid() {
        // Two columns with six items give three rows. The contents are filled in later by the
        // response.
        gridRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        ArrayList<HousePropertyDetailsGridBean> list = new ArrayList<>();
        for (int i = 0; i < gridTitles.length; i++) {
            HousePropertyDetailsGridBean bean = new HousePropertyDetailsGridBean();
            bean.setTitle(gridTitles[i]);
            bean.setDrawableRes(gridDrawables[i]);
            list.add(bean);
        }
        gridRecyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y60, -1));
        gridAdapter = new HousePropertyDetailsAdapter(list);
        gridRecyclerView.setAdapter(gridAdapter);
    }

    private void initTab() {
        segmentTabLayout.setTabData(tabTitles);
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Reselecting the current tab does nothing, so its section is not reloaded.
                currentView(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void detailsHouseApi() {
        // The loading indicator is dismissed at the start of onResponse, for both success and
        // failure.
        homeApi.showLoading();
        homeApi.detailsHouseApi(id, new RxView<HousePropertyDetailsBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<HousePropertyDetailsBean> data, String msg) {
                homeApi.dismissLoading();
                if (isSuccess) {
                    detailsBean = data.getBussData();
                    // A cover is added only when the video list is non-empty. That also sets
                    // hasVideo, which the banner listeners read.
                    if (detailsBean.getVideos() != null && detailsBean.getVideos().size() > 0) {
                        imgUrl.add(detailsBean.getVideoCover());
                        hasVideo = true;
                    }
                    imgUrl.addAll(detailsBean.getImages());
                    banner.setImages(imgUrl);
                    banner.start();
                    titleTv.setText(detailsBean.getName());
                    house_name_tv.setText(detailsBean.getName());
                    addressTv.setText(detailsBean.getAddress());
                    // The price passes through priceDeleteO and gets the 起 suffix.
                    moneyTv.setText(PriceUtils.priceDeleteO(detailsBean.getTotalpriceyuanstr()) + "起");
                    yearIncomeTv.setText(detailsBean.getAnnuprofit() + "%");
                    gainTv.setText(detailsBean.getIncreaserate() + "%");
                    ratioTv.setText(detailsBean.getDownpayment() + "%");
                    if (detailsBean.isfavorites) {
                        loveImg.setImageResource(R.mipmap.collect1);
                    } else {
                        loveImg.setImageResource(R.mipmap.collect2);
                    }
                    // Positions 0 to 5 follow the gridTitles order, so reordering that array
                    // requires reordering these lines.
                    if (gridAdapter.getItemCount() > 0) {
                        gridAdapter.getItem(0).setContent(detailsBean.getManagement());
                        gridAdapter.getItem(1).setContent(detailsBean.getOwnershipyear());
                        gridAdapter.getItem(2).setContent(detailsBean.getFloorage());
                        gridAdapter.getItem(3).setContent(detailsBean.getDeliverystandard());
                        gridAdapter.getItem(4).setContent(detailsBean.getOwnerrights());
                        gridAdapter.getItem(5).setContent(detailsBean.getDeliverytime());
                        gridAdapter.notifyDataSetChanged();
                    }
                    // Renders section 0 so that the first tab has content once the data arrives.
                    currentView(0);
                }
            }
        });
    }

    /**
     * Does nothing before the data has loaded. It shows the chosen frame and loads its HTML, then
     * schedules the other frames to be hidden.
     */
    private void currentView(final int position) {
        if (detailsBean != null) {
            if (position == 0) {
                frameLayout.setVisibility(View.VISIBLE);
                htmlTextManager.setWebView(frameLayout, detailsBean.getType());
            } else if (position == 1) {
                frameLayout2.setVisibility(View.VISIBLE);
                htmlTextManager.setWebView(frameLayout2, detailsBean.getFacility());
            } else if (position == 2) {
                frameLayout3.setVisibility(View.VISIBLE);
                htmlTextManager.setWebView(frameLayout3, detailsBean.getInvestment());
            } else if (position == 3) {
                frameLayout4.setVisibility(View.VISIBLE);
                htmlTextManager.setWebView(frameLayout4, detailsBean.getProcess());
            } else if (position == 4) {
                frameLayout5.setVisibility(View.VISIBLE);
                htmlTextManager.setWebView(frameLayout5, detailsBean.getFeature());
            }

            // Hide the other tabs' web views once the selected one is shown
            frameLayout.removeCallbacks(goneRunnable);
            // A new selection removes any pending hide first, so after rapid switches only the
            // last one hides frames. For example, selecting 2 and then 4 within 200 ms runs only
            // gone(4), which hides frames 0 to 3, including frame 2.
            goneRunnable = new Runnable() {
                @Override
                public void run() {
                    gone(position);
                }
            };
            frameLayout.postDelayed(goneRunnable, 200);
        }
    }

    /**
     * Hides every frame except the one at position. A position outside 0 to 4 would hide all five.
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
        if (position != 4) {
            frameLayout5.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.share_img)
    public void shareClick() {
        if (LoginUtils.isLogin(this)) {
            if (detailsBean != null) {
                // Shares the property's name and cover image; null is passed for the middle
                // argument.
                new ShareDialog(HousePropertyDetailsActivity.this,detailsBean.getName(),null,detailsBean.getCover()).show();
            }
        }
    }

    @OnClick(R.id.ok_tv)
    public void okClick() {
        if (LoginUtils.isLogin(this)) {
            if (detailsBean != null) {
                Bundle bundle = new Bundle();
                // Sends the whole bean as the serializable "data" extra, so
                // HousePropertyBuyActivity reads it under that key.
                bundle.putSerializable("data", detailsBean);
                startActivityClass(bundle, HousePropertyBuyActivity.class);
            }
        }
    }

    @OnClick(R.id.message_tv)
    public void messageClick() {
        if (detailsBean == null) {
            return;
        }
        CallbackBody callbackBody = new CallbackBody();
        // The consult request is tagged with the property's id and the type "house".
        callbackBody.setOutId(detailsBean.getId());
        callbackBody.setOuttype("house");
        new ConsultDialog(this, callbackBody).show();
    }

    @OnClick(R.id.love_img)
    public void saveClick() {
        if (LoginUtils.isLogin(this) && detailsBean != null) {
            // The current favourite state is passed in. The callback then updates the icon and
            // isfavorites, so the next tap toggles from the new state. collect1 marks a saved item
            // and collect2 an unsaved one.
            SaveModel.save(this, detailsBean.isfavorites, id, "house", new SaveModel.CallBack() {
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With isHome, back opens HousePropertyActivity and finishes this screen. The key event
        // still goes on to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && isHome) {
            startActivityClass(HousePropertyActivity.class);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the web component that htmlTextManager keeps for the tab sections.
        htmlTextManager.agentWeb.destroy();
    }
}
