/*
 * Shows a detail page as HTML inside an AgentWeb view embedded in lin. The integer extra "type"
 * selects both the title and the source: 1, 2, 3, 1001 and 1002 each call a HomeApi detail
 * endpoint with the extra "id", and 10 loads the extra "register_url" directly. initVariables
 * reads the extras, initViews sets the title and builds the web view, and loadData fetches
 * content. loadData, loadWebData and onDestroy all use agentWeb, so initViews must have run first.
 * Each endpoint's content string is passed through loadWebData, while any failed request closes
 * the activity.
 */
package com.ym.yimin.ui.activity;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.bean.BannerDetailsBean;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.NewsDetailsBean;
import com.ym.yimin.net.bean.PolicyDetailsBean;
import com.ym.yimin.net.bean.RiskEvaluationBean;
import com.ym.yimin.net.bean.SuccesssfulCaseBean;
import com.ym.yimin.ui.activity.base.BaseActivity;

public class DetailsWebActivity extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.lin)
    LinearLayout lin;

    private AgentWeb agentWeb;
    private String register_url ;// 注册协议跳转路径
    private int type;
    private String id;

    @Override
    protected void initVariables() {

        // Missing extras leave register_url and id null and type 0; type 0 matches no branch,
        // leaving an untitled, empty page.
        register_url = getIntent().getStringExtra("register_url");
        //1 快讯  2 banner  3 趣闻
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_details_web;
    }

    @Override
    protected void initViews() {

        setLeftBackClick(titleBarLeftImg);

        // Titles mirror the branches in loadData; a type outside these six keeps the layout's
        // default title.
        if (type == 1) {
            titleBarCenterTv.setText("快讯详情");
        } else if (type == 2) {
            titleBarCenterTv.setText("Banner详情");
        } else if (type == 3) {
            titleBarCenterTv.setText("趣闻详情");
        }else if (type == 1001) {
            titleBarCenterTv.setText("成功案例");
        } else if (type == 1002) {
            titleBarCenterTv.setText("评估详情");
        } else if (type==10){
            titleBarCenterTv.setText("服务协议");
        }

        // The web view is added to lin and fills it in both directions.
        agentWeb = AgentWeb.with(this)
                //传入AgentWeb 的父控件。
                .setAgentWebParent(lin, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                //使用默认进度条
                .useDefaultIndicator()
                .interceptUnkownUrl()
                //设置 Web 页面的 Web 客户端
                .setWebViewClient(new WebViewClient() {
                    // Every link is loaded in this same view, and returning true stops the system
                    // from handing the URL to another app.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }
                })
                .createAgentWeb()//创建AgentWeb。
                .ready()//设置 WebSettings。
                .go(null);

        // Settings are changed on the created WebView before loadData puts any content into it.
        WebSettings mWebSettings = agentWeb.getWebCreator().getWebView().getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //关闭webview中缓存
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setAppCacheEnabled(false);
        //设置自适应屏幕，两者合用
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        mWebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // setMixedContentMode only exists from API 21, so older devices skip the call.
        if (Build.VERSION.SDK_INT>=21)
        {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        agentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        agentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_NONE, null);
        addAgentWeb(agentWeb);
    }

    @Override
    protected void loadData() {

        // Types 1, 2, 3, 1001 and 1002 each call their endpoint with id; type 10 loads
        // register_url as a page rather than as an HTML fragment.
        if (type == 1) {
            policyBulletinDetailsApi();

        } else if (type == 2) {
            bannerDetailsApi();
        } else if (type == 3) {
            newsDetailsApi();
        }else if (type == 1001) {
            migrateDetail();
        } else if (type == 1002) {
            migrateDetail2();
        } else if (type==10){
            agentWeb.getUrlLoader().loadUrl(register_url);
        }

    }

    /**
     * 政策通告详情接口
     */
    private void policyBulletinDetailsApi() {
        HomeApi api = new HomeApi(this);
        api.policyBulletinDetailsApi(id, new RxView<PolicyDetailsBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<PolicyDetailsBean> data, String msg) {
                // On success the content field is rendered; on any failure the activity finishes
                // rather than showing an empty page, and the other four calls follow the same
                // rule.
                if (isSuccess) {
                    loadWebData(data.getBussData().getContent());
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * 趣闻详情接口
     */
    private void newsDetailsApi() {

        HomeApi api = new HomeApi(this);
        api.newsDetailsApi(id, new RxView<NewsDetailsBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<NewsDetailsBean> data, String msg) {
                if (isSuccess) {
                    loadWebData(data.getBussData().getContent());
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * 首页banner详情
     */
    private void bannerDetailsApi() {

        HomeApi api = new HomeApi(this);
        api.bannerDetailsApi(id, new RxView<BannerDetailsBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<BannerDetailsBean> data, String msg) {
                if (isSuccess) {
                    loadWebData(data.getBussData().getContent());
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * 成功案例详情
     */
    void migrateDetail() {

        HomeApi api = new HomeApi(this);
        api.migrateSuccessDetailApi(id, new RxView<SuccesssfulCaseBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<SuccesssfulCaseBean> data, String msg) {
                if (isSuccess) {
                    loadWebData(data.getBussData().content);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * 风险评估评语详情
     */
    void migrateDetail2() {

        HomeApi api = new HomeApi(this);
        api.getRiskEvaluationDetail(id, new RxView<RiskEvaluationBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<RiskEvaluationBean> data, String msg) {
                if (isSuccess) {
                    loadWebData(data.getBussData().getContent());
                } else {
                    finish();
                }
            }
        });
    }


    /**
     * Wraps a server HTML fragment into a full page whose viewport and styles fit it to the
     * screen. For example, "<p>text</p><img src=...>" gets 15px page padding, 16px justified
     * paragraphs and images limited to 100% of the width. With a null base URL, relative links in
     * the fragment have no host to resolve against.
     */
    private void loadWebData(String data) {

        // CSS代码表示图片宽度现实大小
        String linkCss = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>html{padding:15px;} body{word-wrap:break-word;font-size:16px;padding:0px;margin:0px} " +
                "p{text-align:justify;padding:0px;margin:0px;font-size:16px;color:#333333;line-height:1.3;} " +
                "img{max-width:100%; width:auto; height:auto; margin: 0 auto;}</style>" +
                "</head>";

        String html = "<html>" + linkCss + "<body>" + data + "</body></html>";
        agentWeb.getUrlLoader().loadDataWithBaseURL(null, html, "text/html", "UTF-8",
                null);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view after the base class has finished its own teardown.
        agentWeb.destroy();
    }
}
