/*
 * Shows one migration project's detail screen: after the layout is bound, getDetail fetches the
 * project by the intent's "id" and fills a banner, the title, the price, a four-cell grid and an
 * HTML panel from the returned bean. A segmented tab control switches among four further HTML
 * panels through currentView and gone, loading the chosen page and hiding the others after a short
 * delay. Most click handlers read the shared bean field, so they do nothing or pass null until the
 * detail has arrived. When opened with "isHome", both the back icon and the back key go to
 * MigrateUI instead of only closing.
 */
package com.ym.yimin.ui.activity.home.migrate;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.githang.statusbar.StatusBarCompat;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.GridTitleDrawableBean;
import com.ym.yimin.net.bean.MigrateProjectDetailBean;
import com.ym.yimin.ui.activity.VideoActivity;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.adapter.SigningDetailsGridAdapter;
import com.ym.yimin.ui.dialog.HintDialog;
import com.ym.yimin.ui.dialog.ShareDialog;
import com.ym.yimin.ui.model.GlideImageLoader;
import com.ym.yimin.ui.model.HtmlTextManager;
import com.ym.yimin.ui.model.SaveModel;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.ui.view.RoundBannerView;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.LoginUtils;
import com.ym.yimin.utils.SpannableUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class MigrateDetailUI extends BaseActivity {

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.banner)
    RoundBannerView banner;
    @BindView(R.id.blur_view)
    BlurringView blurView;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.ivPlay)
    ImageView ivPlay;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.grid_recycler_view)
    RecyclerView gridRecyclerView;
    @BindView(R.id.segment_tab_layout)
    SegmentTabLayout segmentTabLayout;
    @BindView(R.id.web_frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.web_frame_layout1)
    FrameLayout frameLayout1;
    @BindView(R.id.web_frame_layout2)
    FrameLayout frameLayout2;
    @BindView(R.id.web_frame_layout3)
    FrameLayout frameLayout3;
    @BindView(R.id.web_frame_layout4)
    FrameLayout frameLayout4;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.love_img)
    ImageView loveImg;
    @BindView(R.id.share_img)
    ImageView shareImg;

    /**
     * Built in initGrid once the detail has loaded; it holds one cell for each entry of
     * gridTitles.
     */
    private SigningDetailsGridAdapter gridAdapter;
    private int statusBarHeight;
    private int toolbarHeight;
    MigrateProjectDetailBean bean;
    HomeApi api;
    String id;
    /**
     * Parallel with gridDrawables and with the order in which getDetail fills gridContent, so
     * index i of all three describes the same cell.
     */
    private String[] gridTitles = {"办理周期", "身份类型", "投资金额", "居住要求"};
    private int[] gridDrawables = {R.mipmap.shijian, R.mipmap.kehu, R.mipmap.zijin, R.mipmap.fangzi};
    /**
     * The tab positions 0 to 3 map, in this order, to frameLayout, frameLayout2, frameLayout3 and
     * frameLayout4 in currentView.
     */
    private String[] tabTitles = {"项目信息", "申请条件", "申请流程", "费用详情"};
    private HtmlTextManager htmlTextManager;
    private int y1024;
    private int maxScroll;
    List<String> gridContent;
    /**
     * Banner sources: the video cover first when the project has videos, then the images, so
     * banner page 0 is the video page only when hasVideo is true.
     */
    private List<String> imgUrl = new ArrayList<>();
    private boolean hasVideo = false;
    private boolean isHome=false;
    /**
     * Holds the latest tab for the delayed hide in currentView, so a pending hide uses the newest
     * selection rather than the one that queued it.
     */
    private int selectedPosition;
    @Override
    protected void initVariables() {
        // initViews depends on statusBarHeight and toolbarHeight, which are set here.
        StatusBarCompat.setLightStatusBar(getWindow(), false);
        isHome=getIntent().getBooleanExtra("isHome",false);
        api = new HomeApi(this);
        id = getIntent().getStringExtra("id");
        gridContent=new ArrayList<>();
        statusBarHeight = BarUtils.getStatusBarHeight(this);
        // The title bar height is the status bar height plus the y130 dimension, so the bar
        // content sits below the status bar.
        toolbarHeight = statusBarHeight + getResources().getDimensionPixelOffset(R.dimen.y130);
        y1024 = getResources().getDimensionPixelOffset(R.dimen.y1024);
        maxScroll = y1024 - toolbarHeight;
        htmlTextManager=new HtmlTextManager(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_migrate_detail;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleTv, this);
        if(isHome){
            backImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityClass(MigrateUI.class);
                    finish();
                }
            });
        }else{
            setLeftBackClick(backImg);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loveImg.getLayoutParams();
        // The love icon is pushed down by the status bar height so it lines up with the padded
        // title text.
        layoutParams.topMargin = statusBarHeight;
        titleBar.getLayoutParams().height = toolbarHeight;
        toolbar.getLayoutParams().height = toolbarHeight;
        blurView.setBlurredView(appBarLayout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The blur follows how far the app bar has collapsed, given its full measured
                // height and the current (negative or zero) offset.
                blurView.setBlurMove(appBarLayout.getMeasuredHeight(),verticalOffset);
            }
        });
        initTab();
        initBannerView();
        getDetail();
    }

    private void initBannerView() {
        banner.setRoundCornerRadiusBottom(getResources().getDimension(R.dimen.x43));
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new GlideImageLoader());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Clicks only start playback when videos exist and page 0 is tapped, because
                // imgUrl puts the video cover at index 0 in that case; the first video is opened
                // after the banner's animation finishes.
                if (bean.getVideos() != null && bean.getVideos().size() > 0) {
                    if (position == 0) {
                        banner.animitePlay(new Banner.OnGoNext() {
                            @Override
                            public void onGoNext() {
                                VideoActivity.startVideoActivity(MigrateDetailUI.this, bean.getVideos().get(0));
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
                // The play icon is shown only while the video cover page is visible; without a
                // video it is left unchanged.
                if (hasVideo) {
                    if (banner != null) {
                        banner.setPlayVisibility(position == 0 ? View.VISIBLE : View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    void getDetail() {
        // The loading indicator is dismissed on every response, but the views are filled only on
        // success.
        api.showLoading();
        api.getMigrateProjectDetail(id, new RxView<MigrateProjectDetailBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<MigrateProjectDetailBean> data, String msg) {
                api.dismissLoading();
                if (isSuccess) {
                    bean = data.getBussData();
                    if(bean.getVideos()!=null&&bean.getVideos().size()>0){
                        imgUrl.add(bean.getVideoCover());
                        hasVideo = true;
                    }
                    // imgUrl is appended to, not cleared, so it relies on getDetail running once
                    // per screen.
                    imgUrl.addAll(bean.getImages());
                    banner.setImages(imgUrl);
                    banner.start();

                    titleTv.setText(bean.getName());
                    // The cast applies to the fee before integer division, so a fee of 359999.9
                    // becomes 359999 / 10000 = 35, shown as 35 followed by the suffix; the last
                    // three characters (the fee label) get the x43 text size.
                    String moneyStr = "¥ " + (int) bean.getServicefeeyuan() / 10000 + "万/服务费";
                    moneyTv.setText(SpannableUtils.textSizeSpan(moneyStr, moneyStr.length() - 3, moneyStr.length(), R.dimen.x43));
                    if(bean.isfavorites){
                        loveImg.setImageResource(R.mipmap.collect1);
                    }else{
                        loveImg.setImageResource(R.mipmap.collect2);
                    }
                    // frameLayout1 holds the feature HTML and is not part of the tab pages, so
                    // gone never hides it.
                    htmlTextManager.setWebView(frameLayout1,bean.getFeature());

                    // The four adds must stay in gridTitles order, since initGrid reads
                    // gridContent by index 0 to 3.
                    gridContent.add(String.valueOf(bean.getServietime()));
                    gridContent.add((bean.getCardtype()));
                    gridContent.add((int) bean.getInvestmentyuan() + "万元起");
                    gridContent.add((bean.getResidencerequires()));
                    initGrid();
                    // Shows the first tab's page now that bean exists; earlier calls to
                    // currentView do nothing.
                    currentView(0);
                }
            }
        });
    }

    private void initGrid() {
        gridRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        ArrayList<GridTitleDrawableBean> list = new ArrayList<>();
        // gridContent must already hold four entries, or get(i) throws.
        for (int i = 0; i < gridTitles.length; i++) {
            GridTitleDrawableBean bean = new GridTitleDrawableBean();
            bean.setTitle(gridTitles[i]);
            bean.setDrawableRes(gridDrawables[i]);
            bean.setContent(gridContent.get(i));
            list.add(bean);
        }
        // Each call adds one more decoration, so initGrid is meant to run once.
        gridRecyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y60, -1));
        gridAdapter = new SigningDetailsGridAdapter(list,true);
        gridRecyclerView.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The check uses the title at the clicked index; only the fourth cell opens a
                // dialog with the longer residence text. The bean read here is the activity field,
                // since the loop's local bean is out of scope in this listener.
                if (gridTitles[position].equals("居住要求")) {
                    new HintDialog(MigrateDetailUI.this).setTitle("居住要求").setInfo(bean.getResidencerequires2()).setSure2("我知道了").setCallBack2(new HintDialog.CallBack2() {
                        @Override
                        public void back() {
                        }
                    }).show();
                }
            }
        });
    }

    private void initTab() {
        segmentTabLayout.setTabData(tabTitles);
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
    /**
     * The chosen page is made visible and its HTML is loaded again on each selection, while the
     * other pages stay visible until the delayed gone runs.
     */
    private void currentView(final int position) {
        if (bean != null) {
            if (position == 0) {
                frameLayout.setVisibility(View.VISIBLE);
                htmlTextManager.setWebView(frameLayout,bean.getInfo());
            } else if (position == 1) {
                frameLayout2.setVisibility(View.VISIBLE);
                htmlTextManager.setWebView(frameLayout2,bean.getRequires());
            } else if (position == 2) {
                frameLayout3.setVisibility(View.VISIBLE);
                htmlTextManager.setWebView(frameLayout3,bean.getProcess());
            } else if (position == 3) {
                frameLayout4.setVisibility(View.VISIBLE);
                htmlTextManager.setWebView(frameLayout4,bean.getFee());
            }
            // Hide the other pages shortly after the selected one is shown
            selectedPosition = position;
            // The 100 ms delay lets the new page appear before the old one is hidden; the post is
            // made on frameLayout because it always exists.
            frameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gone(selectedPosition);
                }
            }, 100);
        }
    }
    /**
     * Every tab page other than the given position is set to GONE; an unknown position hides all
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
    @OnClick(R.id.share_img)
    public void shareClick() {
        // Sharing requires a logged-in user and a loaded bean, and uses the project name and cover
        // image.
        if (LoginUtils.isLogin(this)) {
            if (bean != null) {
                new ShareDialog(this, bean.getName(), null, bean.getCover()).show();
            }
        }
    }
    @OnClick(R.id.ok_tv)
    public void okClick() {
        // Only login is checked, so before the detail arrives the bundle carries a null bean under
        // "data".
        if (LoginUtils.isLogin(this)) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", bean);
            startActivityClass(bundle, MigrateBuildUI.class);
        }
    }

    @OnClick(R.id.message_img)
    public void messageClick() {
        // No login check here; the current bean, possibly null, is passed to ReservationUI.
        Bundle bundle=new Bundle();
        bundle.putParcelable("data",bean);
        startActivityClass(bundle,ReservationUI.class);
    }

    @OnClick(R.id.tv_1)
    public void testClick() {
        if(LoginUtils.isLogin(this) && bean != null){
            Bundle bundle = new Bundle();
            // The numeric project id is sent as a string together with the question ids and the
            // project name.
            bundle.putString("id", String.valueOf(bean.getId()));
            bundle.putString("ids", bean.getQuestionIds());
            bundle.putString("title", bean.getName());
            startActivityClass(bundle, ConditionTestUI.class);
        }
    }
    @OnClick(R.id.love_img)
    public void saveClick(){
        if(LoginUtils.isLogin(this) && bean != null){
            // The current favorite state is passed in so SaveModel can add or remove it; the
            // callback updates both the icon and bean.isfavorites so the next tap acts on the new
            // state.
            SaveModel.save(this,bean.isfavorites, id, "migrate", new SaveModel.CallBack() {
                @Override
                public void back(boolean isSave) {
                    if(isSave){
                        loveImg.setImageResource(R.mipmap.collect1);
                    }else{
                        loveImg.setImageResource(R.mipmap.collect2);
                    }
                    bean.isfavorites=isSave;
                }
            });
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When opened from home, back also starts MigrateUI and finishes; the event is still
        // passed on to the superclass afterward.
        if(keyCode == KeyEvent.KEYCODE_BACK && isHome) {
            startActivityClass(MigrateUI.class);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the web view held by htmlTextManager once the activity is torn down.
        htmlTextManager.agentWeb.destroy();
    }
}
