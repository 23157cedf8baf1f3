/*
 * Shows one visa product, looked up by the "id" extra, in a collapsing layout. The header carousel
 * puts a video cover first when the product has videos. Below it are a two-column grid of six visa
 * facts and four tabbed HTML sections. initViews sets up the bars, blur, carousel, grid and tabs
 * with placeholder content. loadData then fetches the details. The response fills every widget and
 * opens the first HTML section. Until that response arrives, detailsBean is null, and tab taps,
 * sharing, ordering, consulting and favouriting do nothing. When opened with "isHome" true, both
 * the back icon and the back key start the visa centre screen and close this one.
 */
package com.ym.yimin.ui.activity.home.signing;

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
import com.ym.yimin.net.bean.GridTitleDrawableBean;
import com.ym.yimin.net.bean.SigningDetailsBean;
import com.ym.yimin.net.body.CallbackBody;
import com.ym.yimin.ui.activity.VideoActivity;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.adapter.SigningDetailsGridAdapter;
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

/**
 * Description：签证详情
 */
public class SigningDetailsActivity extends BaseActivity {
    @BindView(R.id.share_img) ImageView shareImg;
    @BindView(R.id.love_img) ImageView loveImg;
    @BindView(R.id.collapsing_toolbar_layout) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.app_bar_layout) AppBarLayout appBarLayout;
    @BindView(R.id.banner) RoundBannerView banner;
    @BindView(R.id.title_tv) TextView titleTv;
    @BindView(R.id.money_tv) TextView moneyTv;
    @BindView(R.id.grid_recycler_view) RecyclerView gridRecyclerView;
    @BindView(R.id.segment_tab_layout) SegmentTabLayout segmentTabLayout;
    @BindView(R.id.web_frame_layout) FrameLayout frameLayout;
    @BindView(R.id.web_frame_layout2) FrameLayout frameLayout2;
    @BindView(R.id.web_frame_layout3) FrameLayout frameLayout3;
    @BindView(R.id.web_frame_layout4) FrameLayout frameLayout4;
    @BindView(R.id.back_img) ImageView backImg;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.title_bar) RelativeLayout titleBar;
    @BindView(R.id.blur_view) BlurringView blurView;
    private SigningDetailsGridAdapter gridAdapter;
    private HomeApi homeApi;
    /**
     * toolbarHeight adds the status bar height to the y130 dimension. For example, a 60 px status
     * bar and 130 px for y130 give 190 px for both the title bar and the toolbar.
     */
    private int statusBarHeight, toolbarHeight;
    private SigningDetailsBean detailsBean;
    // 网页
    private HtmlTextManager htmlTextManager;
    // Grid
    private String[] gridTitles = {"办理周期", "面试需求", "签证有效期", "最长停留", "入境次数", "签证类型"};
    /**
     * Paired by index with gridTitles; initGrid loops over gridTitles.length, so both arrays must
     * stay the same length and order.
     */
    private int[] gridDrawables = {R.mipmap.shijian, R.mipmap.mianshi, R.mipmap.hourglass, R.mipmap.shijian,
            R.mipmap.fangzi, R.mipmap.qianzheng};
    // Segment
    private String[] tabTitles = {"短期签证", "所需材料", "办理流程", "办理须知"};
    /**
     * Carousel images: the video cover, if any, comes first and is followed by the product images.
     */
    private List<String> imgUrl = new ArrayList<>();
    private String id;
    /**
     * Set only when the details contain at least one video; it makes page 0 of the carousel the
     * video page.
     */
    private boolean hasVideo = false;
    private boolean isHome = false;
    /**
     * Records the latest tab so that the delayed hide in currentView acts on the newest choice,
     * not the one captured when it was posted.
     */
    private int selectedPosition;

    @Override protected void initVariables() {
        StatusBarCompat.setLightStatusBar(getWindow(), false);
        // Tells whether this screen was opened from the home screen, which changes what back
        // navigation does.
        isHome = getIntent().getBooleanExtra("isHome", false);
        id = getIntent().getStringExtra("id");
        statusBarHeight = BarUtils.getStatusBarHeight(this);
        toolbarHeight = statusBarHeight + getResources().getDimensionPixelOffset(R.dimen.y130);
        homeApi = new HomeApi(this);
        htmlTextManager = new HtmlTextManager(this);
    }

    @Override protected int setLayoutResID() {
        return R.layout.activity_signing_details;
    }

    @Override protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleTv, this);
        // From home, back opens the visa centre and finishes this screen instead of simply
        // returning.
        if (isHome) {
            backImg.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    startActivityClass(SigningCenterActivity.class);
                    finish();
                }
            });
        } else {
            setLeftBackClick(backImg);
        }
        // Pushes the favourite icon below the status bar by the bar's height.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loveImg.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        titleBar.getLayoutParams().height = toolbarHeight;
        toolbar.getLayoutParams().height = toolbarHeight;
        // The blur view draws a blurred copy of the app bar; each collapse offset passes the bar's
        // full height and current offset so the blur can follow the scroll.
        blurView.setBlurredView(appBarLayout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                blurView.setBlurMove(appBarLayout.getMeasuredHeight(), verticalOffset);
            }
        });
        initBannerView();
        initGrid();
        initTab();
    }

    @Override protected void loadData() {
        detailsSigningApi();
    }

    // 初始化轮播图
    private void initBannerView() {
        banner.setRoundCornerRadiusBottom(getResources().getDimension(R.dimen.x43));
        banner.setDelayTime(2000);// 设置轮播时间
        banner.setIndicatorGravity(6);// 设置指示器位置（当banner模式中有指示器时）
        banner.setImageLoader(new GlideImageLoader());// 设置图片加载器
        banner.setOnBannerListener(new OnBannerListener() {
            @Override public void OnBannerClick(int position) {
                // Only page 0 with videos present reacts to a tap: an animation plays and then the
                // first video opens. Taps on other pages do nothing.
                if (detailsBean.getVideos() != null && detailsBean.getVideos().size() > 0 && position == 0) {
                    banner.animitePlay(new Banner.OnGoNext() {
                        @Override public void onGoNext() {
                            VideoActivity.startVideoActivity(SigningDetailsActivity.this,
                                    detailsBean.getVideos().get(0));
                        }
                    });
                }
            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // The play indicator is visible only on page 0, and only when a video cover was put
            // there.
            @Override public void onPageSelected(int position) {
                if (hasVideo) {
                    if (banner != null) {
                        banner.setPlayVisibility(position == 0 ? View.VISIBLE : View.GONE);
                    }
                }
            }

            @Override public void onPageScrollStateChanged(int state) {
            }
        });
    }

    // 初始gridView
    private void initGrid() {
        // Two columns, so the six facts form three rows.
        gridRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        ArrayList<GridTitleDrawableBean> list = new ArrayList<>();
        // Each entry gets a title and icon now; the content text is filled in once details arrive.
        for (int i = 0; i < gridTitles.length; i++) {
            GridTitleDrawableBean bean = new GridTitleDrawableBean();
            bean.setTitle(gridTitles[i]);
            bean.setDrawableRes(gridDrawables[i]);
            list.add(bean);
        }
        // gridRecyclerView
        gridRecyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y60, -1));
        gridAdapter = new SigningDetailsGridAdapter(list);
        gridRecyclerView.setAdapter(gridAdapter);
    }

    private void initTab() {
        // Tab positions 0 to 3 match the four titles and the four frames handled by currentView.
        segmentTabLayout.setTabData(tabTitles);
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override public void onTabSelect(int position) {// 点击
                currentView(position);
            }

            @Override public void onTabReselect(int position) {
            }
        });
    }

    // 签证详情
    private void detailsSigningApi() {
        // The loading indicator is dismissed in the callback, whether or not the request
        // succeeded.
        homeApi.showLoading();
        homeApi.detailsSigningApi(id, new RxView<SigningDetailsBean>() {
            @Override public void onResponse(boolean isSuccess, BussData<SigningDetailsBean> data, String msg) {
                homeApi.dismissLoading();
                if (isSuccess) {
                    detailsBean = data.getBussData();
                    // The video cover is added before the images so the video sits at carousel
                    // position 0, which the click and page listeners rely on.
                    if (detailsBean.getVideos() != null && detailsBean.getVideos().size() > 0) {
                        imgUrl.add(detailsBean.getVideoCover());
                        hasVideo = true;
                    }
                    // Added on top of whatever imgUrl already holds, so this runs once per load.
                    imgUrl.addAll(detailsBean.getImages());
                    banner.setImages(imgUrl);
                    banner.start();
                    titleTv.setText(detailsBean.getName());
                    // The fee is turned into a string and passed through PriceUtils before the
                    // yuan sign is added in front.
                    moneyTv.setText("¥" + PriceUtils.priceDeleteO(String.valueOf(detailsBean.getServicefeeyuan())));
                    // collect1 marks a favourited product and collect2 one that is not; saveClick
                    // uses the same pair.
                    if (detailsBean.isfavorites) {// 收藏
                        loveImg.setImageResource(R.mipmap.collect1);
                    } else {
                        loveImg.setImageResource(R.mipmap.collect2);
                    }
                    // grid
                    if (gridAdapter.getItemCount() > 0) {
                        // Indices 0 to 5 follow the order of gridTitles. For example, item 0
                        // "办理周期" gets the processing time and item 5 "签证类型" gets the visa type.
                        // After the grid is refreshed, the first HTML tab is shown.
                        gridAdapter.getItem(0).setContent(detailsBean.getServietime());
                        gridAdapter.getItem(1).setContent(detailsBean.getInterviewrequires());
                        gridAdapter.getItem(2).setContent(detailsBean.getExpirydate());
                        gridAdapter.getItem(3).setContent(detailsBean.getMaxstaytime());
                        gridAdapter.getItem(4).setContent(detailsBean.getEntriesnum());
                        gridAdapter.getItem(5).setContent(detailsBean.getVisatype());
                        gridAdapter.notifyDataSetChanged();
                    }
                    // 初始化网页
                    currentView(0);
                }
            }
        });
    }

    /**
     * Does nothing before details are loaded. The chosen frame is made visible and its HTML loaded
     * first; the other frames are hidden 100 ms later.
     */
    private void currentView(int position) {
        if (detailsBean != null) {
            if (position == 0) {
                frameLayout.setVisibility(View.VISIBLE);
                htmlTextManager.setWebView(frameLayout, detailsBean.getRemark());
            } else if (position == 1) {
                frameLayout2.setVisibility(View.VISIBLE);
                htmlTextManager.setWebView(frameLayout2, detailsBean.getMaterial());
            } else if (position == 2) {
                frameLayout3.setVisibility(View.VISIBLE);
                htmlTextManager.setWebView(frameLayout3, detailsBean.getProcess());
            } else if (position == 3) {
                frameLayout4.setVisibility(View.VISIBLE);
                htmlTextManager.setWebView(frameLayout4, detailsBean.getNotice());
            }
            // A position outside 0 to 3 shows no frame, yet the delayed gone call still hides all
            // four.
            selectedPosition = position;
            // Posted through frameLayout's message queue. With quick taps, several hides may run,
            // and each one uses the latest selectedPosition.
            frameLayout.postDelayed(new Runnable() {
                @Override public void run() {
                    gone(selectedPosition);
                }
            }, 100);
        }
    }

    /**
     * Hides every frame except the one at position; the selected frame is never touched here.
     */
    private void gone(int position) {
        if (position != 0) frameLayout.setVisibility(View.GONE);
        if (position != 1) frameLayout2.setVisibility(View.GONE);
        if (position != 2) frameLayout3.setVisibility(View.GONE);
        if (position != 3) frameLayout4.setVisibility(View.GONE);
    }

    @OnClick(R.id.share_img) public void shareClick() {
        // Requires a logged-in user and loaded details; the dialog gets the product name, a null
        // second argument and the cover image.
        if (LoginUtils.isLogin(this)) {
            if (detailsBean != null) {
                new ShareDialog(this, detailsBean.getName(), null, detailsBean.getCover()).show();
            }
        }
    }

    // 立即办签
    @OnClick(R.id.ok_btn) public void okClick() {
        if (LoginUtils.isLogin(this)) {
            if (detailsBean != null) {
                Bundle bundle = new Bundle();
                // The whole details object goes to the order screen as a Serializable under
                // "data".
                bundle.putSerializable("data", detailsBean);
                startActivityClass(bundle, SigningVisaActivity.class);
            }
        }
    }

    // 咨询
    @OnClick(R.id.layout_message) public void messageClick() {
        // No login check here, unlike share, order and favourite; only loaded details are
        // required.
        if (detailsBean == null) {
            return;
        }
        CallbackBody callbackBody = new CallbackBody();
        callbackBody.setOutId(detailsBean.getId());
        callbackBody.setOuttype("visa");
        new ConsultDialog(this, callbackBody).show();
    }

    // 收藏/取消
    @OnClick(R.id.layout_save) public void saveClick() {
        if (LoginUtils.isLogin(this) && detailsBean != null) {
            // Passes the current favourite state along with the id from the intent, not
            // detailsBean's id.
            SaveModel.save(this, detailsBean.isfavorites, id, "visa", new SaveModel.CallBack() {
                @Override public void back(boolean isSave) {
                    if (isSave) {
                        loveImg.setImageResource(R.mipmap.collect1);
                    } else {
                        loveImg.setImageResource(R.mipmap.collect2);
                    }
                    // The flag is updated along with the icon, so the next tap sends the new state
                    // and the action toggles.
                    detailsBean.isfavorites = isSave;
                }
            });
        }
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // From home, the visa centre is opened and this screen finished, but the key event is
            // still handed to the superclass afterwards.
            if (isHome) {
                startActivityClass(SigningCenterActivity.class);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Releases the web view held by htmlTextManager once the activity is destroyed.
        htmlTextManager.agentWeb.destroy();
    }
}
