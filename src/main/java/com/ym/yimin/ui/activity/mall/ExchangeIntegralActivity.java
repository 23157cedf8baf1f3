/*
 * Shows the details of one item that can be bought with points, picked by the "id" intent extra,
 * and starts its redemption. initVariables reads the extras, loadData asks MallApi for the
 * details, and the callback fills the title, points, optional cash price, HTML description and
 * image banner. The confirm button checks the user's points against the item's points. It then
 * forwards id, type and isPriceNull to ExchangeIntegralConfirmActivity. That screen closes this
 * one through the static instance after an order succeeds, and onDestroy clears the instance.
 */
package com.ym.yimin.ui.activity.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MallApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.ExchangeIntegralBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.model.GlideImageLoader;
import com.ym.yimin.ui.model.HtmlTextManager;
import com.ym.yimin.ui.view.RoundBannerView;
import com.ym.yimin.utils.PriceUtils;
import com.ym.yimin.utils.ToastUtils;

public class ExchangeIntegralActivity extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.banner)
    RoundBannerView banner;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.integral_tv)
    TextView integralTv;
    @BindView(R.id.web_frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    /**
     * Set in initVariables and cleared in onDestroy, so a non-null value means this screen is
     * still alive for ExchangeIntegralConfirmActivity to finish.
     */
    public static ExchangeIntegralActivity instance = null;

    private String id;
    /**
     * The user's points from the "currentpoint" extra, 0 when absent; okClick compares it with the
     * item's points unless type is 1.
     */
    private int currentpoint;
    private int type;   //0 正常商品跳转  1 积分兑换礼包跳转
    private MallApi mallApi;
    private HtmlTextManager htmlTextManager;

    /**
     * Stays null until a details request succeeds, and okClick ignores taps while it is null.
     */
    private ExchangeIntegralBean bean;
    /**
     * Not read on this screen; okClick passes it on so the confirm screen can choose between
     * ordering directly and showing IdCodeDialog.
     */
    private boolean isPriceNull = false;    //现金价格是否为空 默认否

    @Override
    protected void initVariables() {
        instance = this;
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        currentpoint = getIntent().getIntExtra("currentpoint", 0);
        isPriceNull = getIntent().getBooleanExtra("isPriceNull", false);
        // The same MallApi instance drives both the request and the loading indicator around it.
        mallApi = new MallApi(this);
        htmlTextManager = new HtmlTextManager(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_exchange_integral;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("积分兑换");
        initBannerView();
    }

    @Override
    protected void loadData() {
        mallDetailsApi();
    }

    //轮播图
    private void initBannerView() {
        banner.setRoundCornerRadius(getResources().getDimension(R.dimen.x43));
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new GlideImageLoader());
    }

    //获取商品详情信息
    private void mallDetailsApi() {
        // The indicator is dismissed first in the callback, whatever the result, so a failed
        // request does not leave it showing.
        mallApi.showLoading();
        mallApi.mallDetailsApi(id, new RxView<ExchangeIntegralBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ExchangeIntegralBean> data, String msg) {
                mallApi.dismissLoading();
                if (isSuccess) {
                    // Storing the bean is what lets okClick proceed.
                    bean = data.getBussData();

                    titleTv.setText(data.getBussData().getName());
                    integralTv.setText(data.getBussData().getPoint() + "积分");
                    //如果现金以大于0 则显示
                    if (data.getBussData().getPriceyuan() > 0) {
                        moneyTv.setVisibility(View.VISIBLE);
                        // A cash price of 0 or less leaves moneyTv as the layout defines it;
                        // otherwise the amount goes through PriceUtils.priceDeleteO with "+ ¥"
                        // before it.
                        moneyTv.setText("+ ¥" + PriceUtils.priceDeleteO(String.valueOf(data.getBussData().getPriceyuan())));
                    }
                    // The web view created here is the one onDestroy releases through
                    // htmlTextManager.agentWeb.
                    htmlTextManager.setWebView(frameLayout, data.getBussData().getContent());
                    banner.setImages(data.getBussData().getImages());
                    // Images are set before start so the banner begins with the loaded list.
                    banner.start();
                }
            }
        });
    }

    //确认兑换点击事件
    @OnClick(R.id.ok_tv)
    public void okClick() {
        //商品详情未加载完成时不处理
        if (bean == null) {
            return;
        }
        //如果不是积分兑换礼包跳转 如果当前积分小于商品积分则不能兑换
        if (type != 1 && currentpoint < Integer.parseInt(bean.getPoint())) {
            ToastUtils.showShort("积分不足");
        } else {
            // These keys match the extras ExchangeIntegralConfirmActivity reads in its
            // initVariables.
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putInt("type", type);
            bundle.putBoolean("isPriceNull", isPriceNull);
            startActivityClass(bundle, ExchangeIntegralConfirmActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the confirm screen's null check does not call finish on a destroyed activity.
        instance = null;
        htmlTextManager.agentWeb.destroy();
    }
}
