/*
 * Shows the detail page of one classic inspection trip. It reads the trip id and an isHome flag
 * from the launching intent and requests the trip from HomeApi. From the returned bean it fills a
 * banner, title, price, date range, seat status and three HTML sections. initVariables must run
 * before initViews, because the view setup uses the bar heights and isHome that it stores.
 * detailsBean stays null until the first successful response, so the share, message, sign-up and
 * favorite handlers check it first. A confirmed sign-up sends the same request again to refresh
 * the page.
 */
package com.ym.yimin.ui.activity.home.investigate;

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
import com.ym.yimin.net.bean.ClassicDetailsBean;
import com.ym.yimin.net.body.CallbackBody;
import com.ym.yimin.ui.activity.VideoActivity;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.dialog.ConsultDialog;
import com.ym.yimin.ui.dialog.ShareDialog;
import com.ym.yimin.ui.model.GlideImageLoader;
import com.ym.yimin.ui.model.HtmlTextManager;
import com.ym.yimin.ui.model.SaveModel;
import com.ym.yimin.ui.model.TextViewManager;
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
 * 经典考察详情
 */

public class ClassicDetailsActivity extends BaseActivity {


    /**
     * Request code for the sign-up confirmation screen; onActivityResult reloads the details only
     * when a RESULT_OK result comes back with this code.
     */
    private static final int REQUEST_TYPE_CONFIRM = 0x9381;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.blur_view)
    BlurringView blurView;

    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.banner)
    RoundBannerView banner;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.time_tv)
    TextView timeTv;

    @BindView(R.id.money_tv)
    TextView moneyTv;

    @BindView(R.id.people_number_tv)
    TextView peopleNumberTv;

    @BindView(R.id.people_state_tv)
    TextView peopleStateTv;

    @BindView(R.id.content_lin)
    LinearLayout contentLin;

    @BindView(R.id.back_img)
    ImageView backImg;

    @BindView(R.id.share_img)
    ImageView shareImg;

    @BindView(R.id.love_img)
    ImageView loveImg;

    @BindView(R.id.title_bar)
    RelativeLayout titleBar;

    @BindView(R.id.ok_tv)
    TextView okTv;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Trip id from the intent extra "id", sent with the detail request and with the favorite
     * toggle.
     */
    private String id;

    private HomeApi homeApi;

    /**
     * Last loaded trip; it stays null until a request succeeds.
     */
    private ClassicDetailsBean detailsBean;

    private int statusBarHeight;

    /**
     * Status bar height plus the y130 dimension, so the title bar and toolbar reach up under the
     * status bar.
     */
    private int toolbarHeight;

    /**
     * Banner sources: the video cover first when the trip has videos, then the images.
     */
    private List<String> imgUrl = new ArrayList<>();

    /**
     * Set once a loaded trip has videos; it makes banner page 0 show the play control.
     */
    private boolean hasVideo = false;

    private HtmlTextManager htmlTextManager;

    /**
     * When true, leaving by the back icon or the back key opens ClassicActivity before finishing.
     */
    private boolean isHome = false;

    @Override
    protected void initVariables() {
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
        return R.layout.activity_classic_details;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleTv, this);
        // With isHome, the back icon opens ClassicActivity and closes this screen instead of using
        // the base back handling.
        if (isHome) {
            backImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClassicDetailsActivity.this.startActivityClass(ClassicActivity.class);
                    ClassicDetailsActivity.this.finish();
                }
            });
        } else {
            setLeftBackClick(backImg);
        }
        // Pushes the favorite icon below the status bar, matching the padding given to the title.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loveImg.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        titleBar.getLayoutParams().height = toolbarHeight;
        toolbar.getLayoutParams().height = toolbarHeight;
        // The blur view is drawn from the app bar and is moved on each offset change, using the
        // bar's measured height and the vertical offset.
        blurView.setBlurredView(appBarLayout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                blurView.setBlurMove(appBarLayout.getMeasuredHeight(), verticalOffset);
            }
        });
        initBannerView();
    }

    @Override
    protected void loadData() {
        detailsClassicApi();
    }

    private void initBannerView() {
        banner.setRoundCornerRadiusBottom(getResources().getDimension(R.dimen.x43));
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new GlideImageLoader());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Only page 0 of a trip with videos opens the video screen, since that page holds
                // the video cover; the banner's play animation runs first and then passes the
                // first video to VideoActivity.
                if (detailsBean.getVideos() != null && detailsBean.getVideos().size() > 0 && position == 0)
                    banner.animitePlay(new Banner.OnGoNext() {
                        @Override
                        public void onGoNext() {
                            VideoActivity.startVideoActivity(ClassicDetailsActivity.this, detailsBean.getVideos().get(0));   //跳转视频详情页
                        }
                    });
            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Shows the play control on page 0 and hides it on every other page.
                if (hasVideo && banner != null)
                    banner.setPlayVisibility(i == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    //经典考察 详情
    private void detailsClassicApi() {
        // The loading indicator is dismissed in the callback on both success and failure; on
        // failure nothing else on the page changes.
        homeApi.showLoading();
        homeApi.detailsClassicApi(id, new RxView<ClassicDetailsBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ClassicDetailsBean> data, String msg) {
                homeApi.dismissLoading();
                if (isSuccess) {
                    detailsBean = data.getBussData();
                    // Clearing first keeps a reload from stacking images from the previous
                    // response.
                    imgUrl.clear();
                    if (detailsBean.getVideos() != null && detailsBean.getVideos().size() > 0) {
                        imgUrl.add(detailsBean.getVideoCover());
                        hasVideo = true;
                    }
                    imgUrl.addAll(detailsBean.getImages());
                    banner.setImages(imgUrl);
                    banner.start();
                    titleTv.setText(detailsBean.getName());
                    // The price is the yuan total passed through PriceUtils.priceDeleteO, prefixed
                    // with ¥ and followed by 起.
                    moneyTv.setText("¥ " + PriceUtils.priceDeleteO(detailsBean.getTotalpriceyuan()) + "起");
                    // A value with spaces must have at least three space-separated tokens. The
                    // first is split on '-' into year, month and day, and the third into month and
                    // day, giving year, month, day labels for the start and month, day for the
                    // end. A value without spaces is shown unchanged.
                    if (detailsBean.getDatestr().contains(" ")) {
                        String[] time = detailsBean.getDatestr().split(" ");
                        String[] time1 = time[0].split("-");
                        String[] time2 = time[2].split("-");
                        timeTv.setText(time1[0] + "年" + time1[1] + "月" +
                                time1[2] + "日-" + time2[0] + "月" + time2[1] + "日");
                    } else {
                        timeTv.setText(detailsBean.getDatestr());
                    }
                    // A full trip shows only the total with a full icon, and the button offers the
                    // waiting list. Otherwise the free seats are total minus enrolled, so 20 total
                    // and 15 enrolled gives 余位：5人.
                    if (detailsBean.isIsfull()) {
                        peopleNumberTv.setText(detailsBean.getTotalnum() + "人");
                        TextViewManager.setTextDrawable(peopleNumberTv, R.mipmap.luxianxiangqing_manren, TextViewManager.DRAWABLE_LEFT);
                        peopleStateTv.setText("（已报满）");
                        okTv.setText("我愿意候补");
                    } else {
                        peopleNumberTv.setText(detailsBean.getTotalnum() +
                                "人（已报名" + detailsBean.getCurrentnum() + "）");
                        okTv.setText("立即报名（余位：" + (detailsBean.getTotalnum() - detailsBean.getCurrentnum()) + "人）");
                    }
                    // Emptied before the three sections are added, so a reload does not append
                    // duplicates.
                    contentLin.removeAllViews();
                    addTextContentView("行程介绍", detailsBean.getIntroduce());
                    addTextContentView("项目信息", detailsBean.getInfo());
                    addTextContentView("费用说明", detailsBean.getFeeinclude());

                    // The favorite icon follows the server flag; saveClick later updates the same
                    // flag.
                    if(detailsBean.isfavorites){
                        loveImg.setImageResource(R.mipmap.collect1);
                    }else{
                        loveImg.setImageResource(R.mipmap.collect2);
                    }
                }
            }
        });
    }

    //添加文本数据
    private void addTextContentView(String title, String des) {
        // Each section inflates its own row: the title goes into title_tv and the HTML into a web
        // view that HtmlTextManager places in web_frame_layout. The row is then appended with a
        // y20 top margin.
        View view = getLayoutInflater().inflate(R.layout.details_html_text_img, null);
        ((TextView) view.findViewById(R.id.title_tv)).setText(title);
        FrameLayout frameLayout = view.findViewById(R.id.web_frame_layout);
        htmlTextManager.setWebView(frameLayout, des);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, getResources().getDimensionPixelOffset(R.dimen.y20), 0, 0);
        view.setLayoutParams(params);
        contentLin.addView(view);
    }

    //分享
    @OnClick(R.id.share_img)
    public void shareClick() {
        // Needs login and a loaded trip; the dialog gets the trip name and cover, with null in the
        // second slot.
        if (LoginUtils.isLogin(this)) {
            if (detailsBean != null) {
                ShareDialog shareDialog = new ShareDialog(this, detailsBean.getName(),
                        null, detailsBean.getCover());
                shareDialog.show();
            }
        }
    }

    //私信
    @OnClick(R.id.message_img)
    public void messageClick() {
        if (detailsBean == null) {
            return;
        }
        // Consult request tied to this trip by its id, with the type "line".
        CallbackBody callbackBody = new CallbackBody();
        callbackBody.setOutId(detailsBean.getId());
        callbackBody.setOuttype("line");
        ConsultDialog consultDialog = new ConsultDialog(this, callbackBody);
        consultDialog.show();
    }

    //报名
    @OnClick(R.id.ok_tv)
    public void okClick() {
        // Needs login and a loaded trip; the whole bean is passed serialized under "data", and the
        // result comes back with REQUEST_TYPE_CONFIRM.
        if (LoginUtils.isLogin(this) && detailsBean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", detailsBean);
            startActivityClass(bundle, InvestigateConfirmActivity.class, REQUEST_TYPE_CONFIRM);
        }
    }

    //收藏
    @OnClick(R.id.love_img)
    public void saveClick() {
        if (LoginUtils.isLogin(this) && detailsBean != null) {
            // SaveModel gets the current favorite state for this id. The callback sets the icon
            // and stores the new state in the bean, so the next tap starts from it.
            SaveModel.save(this, detailsBean.isfavorites, id, "line", new SaveModel.CallBack() {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A confirmed sign-up reloads the trip so the seat counts and button text are current.
        if (resultCode == RESULT_OK && requestCode == REQUEST_TYPE_CONFIRM) {
            detailsClassicApi();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With isHome, the back key opens ClassicActivity and finishes, and the event still goes
        // on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && isHome) {
            startActivityClass(ClassicActivity.class);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the web component held by HtmlTextManager after the base teardown.
        htmlTextManager.agentWeb.destroy();
    }
}
