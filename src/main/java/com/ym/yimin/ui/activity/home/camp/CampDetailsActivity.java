/*
 * Shows one camp activity's details. initVariables reads the camp id and whether the screen was
 * opened from home, initViews sizes the title bar and toolbar around the status bar and sets up
 * the banner, and loadData fetches the details to fill the banner, price, dates, head count, three
 * HTML sections and the favorite icon. The fetched bean kept in detailsBean is what the share,
 * consult, sign-up and favorite clicks act on; all of them except consult also require login.
 * Coming back from the confirm screen with RESULT_OK refetches, so the counts refresh. When opened
 * from home, back leads to the camp list instead of just closing.
 */
package com.ym.yimin.ui.activity.home.camp;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.CampDetailsBean;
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

public class CampDetailsActivity extends BaseActivity {

    /**
     * Request code passed when okClick opens the confirm screen; onActivityResult matches it to
     * refetch the details.
     */
    private static final int REQUEST_TYPE_CONFIRM = 0x9382;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.banner)
    RoundBannerView banner;

    @BindView(R.id.blur_view)
    BlurringView blurView;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.money_tv)
    TextView moneyTv;

    @BindView(R.id.yuan_tv)
    TextView yuanTv;

    @BindView(R.id.unit_tv)
    TextView unitTv;

    @BindView(R.id.time_tv)
    TextView timeTv;

    @BindView(R.id.people_state_tv)
    TextView peopleStateTv;

    @BindView(R.id.people_number_tv)
    TextView peopleNumberTv;

    @BindView(R.id.content_lin)
    LinearLayout contentLin;

    @BindView(R.id.love_img)
    ImageView loveImg;

    @BindView(R.id.ok_tv)
    TextView okTv;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.title_bar)
    RelativeLayout titleBar;

    @BindView(R.id.share_img)
    ImageView shareImg;

    @BindView(R.id.back_img)
    ImageView backImg;

    /**
     * Renders each HTML section into its own frame; its agentWeb is destroyed in onDestroy.
     */
    private HtmlTextManager htmlTextManager;

    private HomeApi homeApi;

    private String id;

    /**
     * Null until the first successful fetch; the share, consult, sign-up and favorite clicks do
     * nothing while it is null.
     */
    private CampDetailsBean detailsBean;

    private int statusBarHeight;

    /**
     * Status bar height plus the y130 dimension, applied to both the title bar and the toolbar;
     * for example a 60 px status bar and a 130 px dimension give 190 px.
     */
    private int toolbarHeight;

    /**
     * Banner sources, rebuilt on every fetch: the video cover first when videos exist, then the
     * images. So position 0 is the video slot only in that case.
     */
    private List<String> imgUrl = new ArrayList<>();

    /**
     * Set when a fetched bean has videos; gates the play icon toggling in onPageSelected.
     */
    private boolean hasVideo = false;

    /**
     * 是否为首页进入
     */
    private boolean isHome = false;

    @Override
    protected void initVariables() {
        StatusBarCompat.setLightStatusBar(getWindow(), false);
        // Both extras come from the caller's intent; without "isHome" the screen behaves as a
        // normal child screen.
        isHome = getIntent().getBooleanExtra("isHome", false);
        id = getIntent().getStringExtra("id");
        statusBarHeight = BarUtils.getStatusBarHeight(this);
        toolbarHeight = statusBarHeight + getResources().getDimensionPixelOffset(R.dimen.y130);
        homeApi = new HomeApi(this);
        //设置html数据
        htmlTextManager = new HtmlTextManager(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_camp_details;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleTv, this);
        // From home there is no previous screen to return to, so back opens the camp list and
        // closes this one. onKeyDown does the same for the hardware back key.
        if (isHome) {
            backImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityClass(CampActivity.class);
                    finish();
                }
            });
        } else {
            setLeftBackClick(backImg);
        }
        // Pushes the favorite icon below the status bar, since the layout draws under it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loveImg.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        titleBar.getLayoutParams().height = toolbarHeight;
        toolbar.getLayoutParams().height = toolbarHeight;
        // The blur view blurs the app bar and is told the current collapse offset on each scroll
        // of it.
        blurView.setBlurredView(appBarLayout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                blurView.setBlurMove(appBarLayout.getMeasuredHeight(), verticalOffset);
            }
        });
        //设置banner样式
        initBannerView();
    }

    @Override
    protected void loadData() {
        detailsCampApi();
    }

    /**
     * 设置Banner样式
     */
    private void initBannerView() {
        //设置底部圆角
        banner.setRoundCornerRadiusBottom(getResources().getDimension(R.dimen.x43));
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(6);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Only when videos exist does position 0 hold the video cover (see imgUrl), so
                // only that slot reacts. The banner plays its animation first, and the first video
                // opens once the animation reports it is done.
                if (detailsBean.getVideos() != null && detailsBean.getVideos().size() > 0) {
                    if (position == 0) {
                        banner.animitePlay(new Banner.OnGoNext() {
                            @Override
                            public void onGoNext() {
                                VideoActivity.startVideoActivity(CampDetailsActivity.this, detailsBean.getVideos().get(0));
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
                if (hasVideo && banner != null) {
                    // The play icon is shown only on the video cover slot and hidden on every
                    // image page.
                    banner.setPlayVisibility(position == 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * 露营详情
     */
    private void detailsCampApi() {
        // The loading indicator is dismissed as soon as any response arrives, whether it succeeded
        // or not.
        homeApi.showLoading();
        homeApi.detailsCampApi(id, new RxView<CampDetailsBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<CampDetailsBean> data, String msg) {
                homeApi.dismissLoading();
                if (isSuccess) {
                    detailsBean = data.getBussData();
                    // Cleared first so that a refetch after confirmation does not append a second
                    // copy of the covers and images.
                    imgUrl.clear();
                    if (detailsBean.getVideos() != null && detailsBean.getVideos().size() > 0) {
                        imgUrl.add(detailsBean.getVideoCover());
                        hasVideo = true;
                    }
                    imgUrl.addAll(detailsBean.getImages());
                    banner.setImages(imgUrl);
                    banner.start();
                    titleTv.setText(detailsBean.getName());
                    moneyTv.setText("¥ " + PriceUtils.priceDeleteO(String.valueOf(detailsBean.getTotalpriceyuan())));
                    yuanTv.setText("/");
                    unitTv.setText("人");
                    // A range form is expected as three space-separated parts, such as "yyyy-MM-dd
                    // x MM-dd": the first part is split into year, month and day, the third into
                    // month and day, and the result is shown with Chinese year/month/day markers.
                    // Text without a space is shown unchanged.
                    if (detailsBean.getDatestr().contains(" ")) {
                        String[] time = detailsBean.getDatestr().split(" ");
                        String[] time1 = time[0].split("-");
                        String[] time2 = time[2].split("-");
                        timeTv.setText(time1[0] + "年" + time1[1] + "月" + time1[2] + "日-" + time2[0] + "月" + time2[1] + "日");
                    } else {
                        timeTv.setText(detailsBean.getDatestr());
                    }
                    // A full camp offers a standby sign-up. Otherwise the button shows the free
                    // seats, e.g. total 20 and current 12 give 8.
                    if (detailsBean.isIsfull()) {
                        peopleStateTv.setText(detailsBean.getTotalnum() + "人（已报满）");
                        okTv.setText("我愿意候补");
                    } else {
                        peopleNumberTv.setText(detailsBean.getTotalnum() + "人（已报名" + detailsBean.getCurrentnum() + "）");
                        okTv.setText("立即报名（余位：" + (detailsBean.getTotalnum() - detailsBean.getCurrentnum()) + "人）");
                    }
                    // Emptied before the three sections are added again, so a refetch does not
                    // stack duplicates.
                    contentLin.removeAllViews();
                    addTextContentView("活动介绍", detailsBean.getIntroduce());
                    addTextContentView("日程安排", detailsBean.getPlan());
                    addTextContentView("报名须知", detailsBean.getNotice());
                    // The icon reflects the server's favorite flag; saveClick later flips it.
                    if (detailsBean.isfavorites){
                        loveImg.setImageResource(R.mipmap.collect1);
                    }else {
                        loveImg.setImageResource(R.mipmap.collect2);
                    }

                }
            }
        });
    }

    /**
     * 添加文字和图片
     */
    private void addTextContentView(String title, String des) {
        // Inflates one section with a title and an HTML body, then appends it under the previous
        // ones with a y20 top gap.
        View view = getLayoutInflater().inflate(R.layout.details_html_text_img, null);
        TextView textView = view.findViewById(R.id.title_tv);
        textView.setText(title);
        //获取控件
        FrameLayout frameLayout = view.findViewById(R.id.web_frame_layout);
        htmlTextManager.setWebView(frameLayout, des);
        //设置布局
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.setMargins(0, getResources().getDimensionPixelOffset(R.dimen.y20), 0, 0);
        view.setLayoutParams(param);
        contentLin.addView(view);
    }

    @OnClick(R.id.share_img)
    public void shareClick() {
        // Share uses the camp name and cover; a null is passed as the dialog's third argument.
        if (LoginUtils.isLogin(CampDetailsActivity.this) && detailsBean != null) {
            new ShareDialog(CampDetailsActivity.this, detailsBean.getName(), null, detailsBean.getCover()).show();
        }
    }

    @OnClick(R.id.message_tv)
    public void messageClick() {
        if (detailsBean == null) {
            return;
        }
        // Consulting needs no login. The request is tagged with the camp id and the type "camp".
        CallbackBody callbackBody = new CallbackBody();
        callbackBody.setOutId(detailsBean.getId());
        callbackBody.setOuttype("camp");
        new ConsultDialog(CampDetailsActivity.this, callbackBody).show();
    }

    @OnClick(R.id.ok_tv)
    public void okClick() {
        if (LoginUtils.isLogin(CampDetailsActivity.this) && detailsBean != null) {
            Bundle bundle = new Bundle();
            // The whole details bean goes to the confirm screen serialized under "data"; a
            // RESULT_OK there triggers a refetch.
            bundle.putSerializable("data", detailsBean);
            startActivityClass(bundle, CampConfirmActivity.class, REQUEST_TYPE_CONFIRM);
        }
    }

    @OnClick(R.id.love_img)
    public void saveClick() {
        if (LoginUtils.isLogin(this) && detailsBean != null) {
            // Sends the current favorite state along with the id and type "camp". The callback
            // sets the icon and writes the new state back into the bean, so the next tap sends the
            // updated state.
            SaveModel.save(this, detailsBean.isfavorites, id, "camp", new SaveModel.CallBack() {
                @Override
                public void back(boolean isSave) {
                    if (isSave){
                        loveImg.setImageResource(R.mipmap.collect1);
                    }else {
                        loveImg.setImageResource(R.mipmap.collect2);
                    }
                    detailsBean.isfavorites = isSave;
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled confirmation leaves the shown
        // details as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_TYPE_CONFIRM://刷新详情
                    detailsCampApi();
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back presses on a screen opened from home open the camp list; every other key goes
        // straight to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && isHome) {
            startActivityClass(CampActivity.class);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The HTML renderer's web view is destroyed with the activity.
        htmlTextManager.agentWeb.destroy();
    }
}
