/*
 * Builds the home tab, a pull-to-refresh screen with a banner, an eight-entry shortcut grid,
 * center cards, a paging policy strip and a news list. initViews lays these out, but most stay
 * empty until data arrives. loadData triggers the refresh header, whose onRefresh callback calls
 * homeIndexApi. A successful response is kept in homeIndexBean and fed to the banner, center
 * cards, news list and policy pager. Banner and center-card clicks read homeIndexBean when the
 * click happens, so they rely on a response having arrived. A timer consumer advances the policy
 * pager while the fragment is flagged visible, and scrolling fades a blurred title bar in over the
 * banner.
 */
package com.ym.yimin.ui.activity.home.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ym.yimin.R;
import com.ym.yimin.app.MyApplication;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.bean.BannerBean;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.CampBean;
import com.ym.yimin.net.bean.ClassicBean;
import com.ym.yimin.net.bean.HomeCenterBean;
import com.ym.yimin.net.bean.HomeGridBean;
import com.ym.yimin.net.bean.HomeIndexBean;
import com.ym.yimin.net.bean.HousePropertyBean;
import com.ym.yimin.net.bean.MigrateProjectBean;
import com.ym.yimin.net.bean.NewsBean;
import com.ym.yimin.net.bean.SigningCenterBean;
import com.ym.yimin.net.bean.StudyBean;
import com.ym.yimin.ui.activity.DetailsWebActivity;
import com.ym.yimin.ui.activity.base.BaseFragment;
import com.ym.yimin.ui.activity.home.AnecdoteActivity;
import com.ym.yimin.ui.activity.home.PolicyBulletinActivity;
import com.ym.yimin.ui.activity.home.about.AboutWeActivity;
import com.ym.yimin.ui.activity.home.adapter.HomeCenterAdapter;
import com.ym.yimin.ui.activity.home.adapter.HomeGridAdapter;
import com.ym.yimin.ui.activity.home.adapter.HomeNewsAdapter;
import com.ym.yimin.ui.activity.home.adapter.HomeVerticalPagerAdapter;
import com.ym.yimin.ui.activity.home.camp.CampActivity;
import com.ym.yimin.ui.activity.home.camp.CampDetailsActivity;
import com.ym.yimin.ui.activity.home.house.HousePropertyActivity;
import com.ym.yimin.ui.activity.home.house.HousePropertyDetailsActivity;
import com.ym.yimin.ui.activity.home.investigate.ClassicActivity;
import com.ym.yimin.ui.activity.home.investigate.ClassicDetailsActivity;
import com.ym.yimin.ui.activity.home.medical.MedicalActivity;
import com.ym.yimin.ui.activity.home.migrate.MigrateDetailUI;
import com.ym.yimin.ui.activity.home.migrate.MigrateUI;
import com.ym.yimin.ui.activity.home.signing.SigningCenterActivity;
import com.ym.yimin.ui.activity.home.signing.SigningDetailsActivity;
import com.ym.yimin.ui.activity.home.study.StudyAbroadActivity;
import com.ym.yimin.ui.activity.home.study.StudyApplyDetailsActivity;
import com.ym.yimin.ui.model.GlideImageLoader;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.ui.view.MyVerticalViewPager;
import com.ym.yimin.ui.view.NoScrollVerticallyRecyclerView;
import com.ym.yimin.ui.view.RoundBannerView;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.RxJavaUtils;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/***
 * 首页
 */

public class HomeFragment extends BaseFragment implements OnRefreshListener {

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.blur_view)
    BlurringView blurView;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.banner)
    RoundBannerView banner;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.grid_recycler_view)
    NoScrollVerticallyRecyclerView gridRecyclerView;

    @BindView(R.id.center_recycler_view)
    NoScrollVerticallyRecyclerView centerRecyclerView;
    /**
     * Parallel arrays of string and image resource ids for the shortcut grid, where entry i of
     * each describes grid cell i. iconsRes must be at least as long as namesRes because initSortBt
     * reads both with the same loop counter.
     */
    private int[] namesRes, iconsRes;

    @BindView(R.id.vertical_view_pager)
    MyVerticalViewPager verticalViewPager;

    @BindView(R.id.bottom_recycler_view)
    NoScrollVerticallyRecyclerView bottomRecyclerView;

    private HomeNewsAdapter newsAdapter;

    /**
     * Latest successful home payload: null until the first response succeeds, and replaced on
     * every later successful refresh.
     */
    private HomeIndexBean homeIndexBean;
    private HomeApi homeApi;
    /**
     * Backing list for centerAdapter, cleared and refilled in place by setHomeCenterList on each
     * successful response.
     */
    private ArrayList<HomeCenterBean> centerList;
    private HomeCenterAdapter centerAdapter;

    @Override
    protected void initVariables() {
        // This order fixes both the grid layout and the position-to-screen mapping in initSortBt's
        // click handler, so reordering entries here means reordering iconsRes and those branches
        // as well.
        namesRes = new int[]{R.string.home_ym_name, R.string.home_study_name, R.string.home_house_name,
                R.string.home_camp_name, R.string.home_investigate_name, R.string.home_signing_name, R.string.home_medical_name, R.string.home_about_name};
        iconsRes = new int[]{R.mipmap.home_immigration_project, R.mipmap.home_overseas_study, R.mipmap.home_overseas_property,
                R.mipmap.home_winter_and_summer_camp, R.mipmap.home_custom_inspection, R.mipmap.home_visa_center
                , R.mipmap.home_overseas_medical_care, R.mipmap.home_about_us};

        centerList = new ArrayList<>();
        homeApi = new HomeApi(getContext());
        // Adapters are created here, before initViews attaches them to their lists, so the
        // response handler only has to push new data into them later.
        centerAdapter = new HomeCenterAdapter();
        newsAdapter = new HomeNewsAdapter();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        //banner图
        initBannerView();
        //按钮区域
        initSortBt();
        //首页中部
        initCenter();
        //政策速览
        initVerticalViewPager();
        //新闻公告
        initBottom();

        //设置下拉刷新监听
        refreshLayout.setOnRefreshListener(this);
        //标题栏高度加上状态栏高度
        titleBar.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.y130) + BarUtils.getStatusBarHeight(mActivity);
        // Both start fully transparent, so the title bar shows nothing over the banner until the
        // user scrolls.
        blurView.setAlpha(0);
        titleTv.setAlpha(0);
        // 添加内容到模糊区域
        blurView.setBlurredView(scrollView);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //随滑动距离调整模糊标题栏和标题的透明度
                blurView.setBlurMove(banner.getMeasuredHeight(), scrollY);
                // The title copies whatever alpha setBlurMove left on the blur view, so the text
                // and the blurred background fade in together as scrollY grows relative to the
                // banner's measured height.
                titleTv.setAlpha(blurView.getAlpha());
            }
        });

    }

    /**
     * Banner图
     */
    private void initBannerView() {
        //banner图底部圆角
        banner.setRoundCornerRadiusBottom(getResources().getDimension(R.dimen.x43));
        //设置轮播间隔时间
        banner.setDelayTime(2500);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7);
        //轮播图点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position indexes the same slider list that homeIndexApi passed to setImages,
                // so this lookup assumes homeIndexBean still holds the payload the banner is
                // showing.
                BannerBean bannerBean = homeIndexBean.getIndexSliders().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", bannerBean.getOutId());
                // The slider's type string chooses the detail screen, and that screen gets the
                // slider's target id under the key id. A type not listed here makes the click do
                // nothing.
                switch (bannerBean.getOuttype()) {
                    case "migrate":
                        startActivityClass(bundle, MigrateDetailUI.class);
                        break;
                    case "house":
                        startActivityClass(bundle, HousePropertyDetailsActivity.class);
                        break;
                    case "visa":
                        startActivityClass(bundle, SigningDetailsActivity.class);
                        break;
                    case "camp":
                        startActivityClass(bundle, CampDetailsActivity.class);
                        break;
                    case "line":
                        startActivityClass(bundle, ClassicDetailsActivity.class);
                        break;
                    case "study":
                        startActivityClass(bundle, StudyApplyDetailsActivity.class);
                        break;
                }
            }
        });
    }


    /**
     * 按钮区域
     */
    private void initSortBt() {
        // Four columns, so the eight entries form two rows of four.
        gridRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        ArrayList<HomeGridBean> sortList = new ArrayList<>();
        for (int i = 0; i < namesRes.length; i++) {
            HomeGridBean gridData = new HomeGridBean();
            gridData.nameRes = namesRes[i];
            gridData.iconRes = iconsRes[i];
            sortList.add(gridData);
        }
        gridRecyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y30, -1));
        gridRecyclerView.setAdapter(new HomeGridAdapter(sortList));
        gridRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions follow the namesRes and iconsRes order from initVariables, so position
                // 0 is the first name and icon pair. A position with no branch is ignored.
                if (position == 0) {
                    //移民项目
                    startActivityClass(MigrateUI.class);
                } else if (position == 1) {
                    //海外留学
                    startActivityClass(StudyAbroadActivity.class);
                } else if (position == 2) {
                    //海外房产
                    startActivityClass(HousePropertyActivity.class);
                } else if (position == 3) {
                    //冬夏令营
                    startActivityClass(CampActivity.class);
                } else if (position == 4) {
                    //定制考察
                    startActivityClass(ClassicActivity.class);
                } else if (position == 5) {
                    //签证中心
                    startActivityClass(SigningCenterActivity.class);
                } else if (position == 6) {
                    //海外医疗
                    startActivityClass(MedicalActivity.class);
                } else if (position == 7) {
                    //关于我们
                    startActivityClass(AboutWeActivity.class);
                }
            }
        });
    }

    /**
     * 移民项目
     * 海外留学
     * 海外房产
     * 冬夏令营
     * 定制考察
     * 签证中心
     */
    private void initCenter() {
        centerRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        centerRecyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y70, -1));
        // The adapter starts empty, and setHomeCenterList fills it after each successful response.
        centerRecyclerView.setAdapter(centerAdapter);
        centerRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", centerAdapter.getItem(position).getId());
                bundle.putBoolean("isHome", true);
                // Cards exist only for non-null sections, so the adapter position is first
                // converted back to a section index, 0 for migrate up to 5 for visa, before a
                // screen is chosen. A result of -1 matches no case, and nothing opens.
                switch (centerSection(position)) {
                    case 0:
                        //移民项目详情
                        startActivityClass(bundle, MigrateDetailUI.class);
                        break;
                    case 1:
                        //海外留学
                        startActivityClass(bundle, StudyApplyDetailsActivity.class);
                        break;
                    case 2:
                        //海外房产
                        startActivityClass(bundle, HousePropertyDetailsActivity.class);
                        break;
                    case 3:
                        //冬夏令营
                        startActivityClass(bundle, CampDetailsActivity.class);
                        break;
                    case 4:
                        //定制考察
                        startActivityClass(bundle, ClassicDetailsActivity.class);
                        break;
                    case 5:
                        //签证中心
                        startActivityClass(bundle, SigningDetailsActivity.class);
                        break;
                }
            }
        });
    }

    /**
     * Maps a position in the center list back to the index of the section it came from. It counts
     * only the non-null sections, in the same order setHomeCenterList adds their cards.
     */
    private int centerSection(int position) {
        // This array's order must stay identical to the order of the add calls in
        // setHomeCenterList and to the switch cases in initCenter.
        Object[] sections = {homeIndexBean.getMigrate(), homeIndexBean.getStudy(), homeIndexBean.getHouse(),
                homeIndexBean.getCamp(), homeIndexBean.getLine(), homeIndexBean.getVisa()};
        for (int i = 0; i < sections.length; i++) {
            // The && short-circuits, so position is decremented only for sections that are
            // present. Example: with migrate null and study and house present, position 1 skips
            // i=0, drops from 1 to 0 at i=1, and returns 2 at i=2. A position past the last
            // present section ends the loop and returns -1.
            if (sections[i] != null && position-- == 0) return i;
        }
        return -1;
    }

    /**
     * 政策速览
     */
    private void initVerticalViewPager() {
        //竖向翻页，传入父布局
        verticalViewPager.setParentView(refreshLayout);
        //开启轮询
        RxJavaUtils.interval(8, consumer);
        //点击事件
        verticalViewPager.setOnItemClickListener(new MyVerticalViewPager.OnItemClickListener(){
            // Every policy item opens the same list screen; the clicked position is not passed on.
            @Override
            public void onItemClick(int position) {
                //政策速览
                startActivityClass(PolicyBulletinActivity.class);
            }
        });
    }

    /**
     * 新闻公告
     */
    private void initBottom() {
        bottomRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        bottomRecyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y1, R.color.colorLine));
        bottomRecyclerView.setAdapter(newsAdapter);
        bottomRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", newsAdapter.getItem(position).getId());
                // News items open DetailsWebActivity with the item's id and a fixed type of 3,
                // unlike the center cards, which pass isHome.
                bundle.putInt("type", 3);
                startActivityClass(bundle, DetailsWebActivity.class);
            }
        });
    }

    //轮播
    private Consumer consumer = new Consumer() {
        // The field initializer runs when the fragment is constructed, so consumer is already set
        // when initVerticalViewPager hands it to the interval timer.
        @Override
        public void accept(Object o) throws Exception {
            // Runs on every tick of the interval started in initVerticalViewPager. It moves the
            // policy pager forward one item only while the fragment is flagged visible and the
            // pager is still bound, because unbind sets verticalViewPager to null.
            if (isVisibleToUser && verticalViewPager != null)
                verticalViewPager.setCurrentItem(verticalViewPager.getCurrentItem() + 1);
        }
    };

    @Override
    public void onResume() {
        // Setting the flag here lets the timer ticks advance the policy pager again; ticks are
        // ignored while the flag is false.
        isVisibleToUser = true;
        super.onResume();
    }

    @Override
    protected void loadData() {
        // Opens the refresh header programmatically with no delay. SmartRefreshLayout then calls
        // onRefresh, so the first load goes through the same path as a manual pull.
        refreshLayout.autoRefresh(0, 250, 1f);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        homeIndexApi();
    }

    /*********
     * API
     *************/

    //首页数据
    private void homeIndexApi() {
        homeApi.homeIndexApi(new RxView<HomeIndexBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<HomeIndexBean> data, String msg) {
                // Called before the success check, so the header also closes after a failed
                // request. On failure every section keeps its previous contents and homeIndexBean
                // is not replaced.
                refreshLayout.finishRefresh(250);
                if (isSuccess) {
                    homeIndexBean = data.getBussData();
                    //侧滑过审状态值
                    MyApplication.sdkVersionCode = homeIndexBean.getAndroidstoreauditversion();
                    //banner图
                    banner.setImages(homeIndexBean.getIndexSliders());
                    // The images are set before start, so the carousel runs over the new slide
                    // list.
                    banner.start();
                    //首页中部【移民项目、海外留学、海外房产、冬夏令营、定制考察、签证中心】
                    setHomeCenterList(homeIndexBean);
                    //新闻公告
                    newsAdapter.setNewData(homeIndexBean.getNews());

                    //政策速览
                    verticalViewPager.setAdapter(new HomeVerticalPagerAdapter(mActivity, homeIndexBean.getPolicys()));
                    // Starts the pager far from position 0, at 30 times the policy count: with 4
                    // policies it lands on item 120 with no animation, and with an empty list it
                    // stays at 0. The timer then steps forward one item per tick from that point.
                    verticalViewPager.setCurrentItem(homeIndexBean.getPolicys().size() * 30, false);

                }
            }
        });

    }


    /**
     * Rebuilds the center cards, one per non-null section, in the fixed order migrate, study,
     * house, camp, line, visa, each with its own label and background drawable. centerSection
     * depends on this exact order and on sections being skipped when null.
     */
    private void setHomeCenterList(HomeIndexBean indexBean) {
        // Cleared first so that cards from the previous response do not remain next to the new
        // ones.
        centerList.clear();
        MigrateProjectBean migrateProjectBean = indexBean.getMigrate();
        // The migrate id goes through string concatenation because setHomeCenterData takes the id
        // as a String; the other sections pass getId directly.
        if (migrateProjectBean != null)
            setHomeCenterData(migrateProjectBean.getId() + "", migrateProjectBean.getCover(), "移民项目", migrateProjectBean.getName(), R.drawable.home_center_cornres_bg1);
        StudyBean studyBean = indexBean.getStudy();
        if (studyBean != null)
            setHomeCenterData(studyBean.getId(), studyBean.getCover(), "海外留学", studyBean.getName(), R.drawable.home_center_cornres_bg2);
        HousePropertyBean housePropertyBean = indexBean.getHouse();
        if (housePropertyBean != null)
            setHomeCenterData(housePropertyBean.getId(), housePropertyBean.getCover(), "海外房产", housePropertyBean.getName(), R.drawable.home_center_cornres_bg3);
        CampBean campBean = indexBean.getCamp();
        if (campBean != null)
            setHomeCenterData(campBean.getId(), campBean.getCover(), "冬夏令营", campBean.getName(), R.drawable.home_center_cornres_bg4);
        ClassicBean classicBean = indexBean.getLine();
        if (classicBean != null)
            setHomeCenterData(classicBean.getId(), classicBean.getCover(), "定制考察", classicBean.getName(), R.drawable.home_center_cornres_bg5);
        SigningCenterBean signingCenterBean = indexBean.getVisa();
        if (signingCenterBean != null)
            setHomeCenterData(signingCenterBean.getId(), signingCenterBean.getCover(), "签证中心", signingCenterBean.getName(), R.drawable.home_center_cornres_bg6);
        // The same list instance is handed to the adapter on every refresh.
        centerAdapter.setNewData(centerList);
    }

    /**
     * Appends one card to centerList. The adapter only shows it once setHomeCenterList calls
     * setNewData, and duplicates are avoided only by the clear at the start of that method.
     */
    private void setHomeCenterData(String id, String cover, String title, String content, int bgres) {
        HomeCenterBean centerBean = new HomeCenterBean();
        centerBean.setId(id);
        centerBean.setPath(cover);
        centerBean.setTitle(title);
        centerBean.setContent(content);
        centerBean.setBgDrawableRes(bgres);
        centerList.add(centerBean);
    }

    /**
     * Bound through the view binding's debounced click listener on more_tv.
     */
    @OnClick(R.id.more_tv)
    public void moreClick() {
        //名人轶事
        startActivityClass(AnecdoteActivity.class);
    }
}
