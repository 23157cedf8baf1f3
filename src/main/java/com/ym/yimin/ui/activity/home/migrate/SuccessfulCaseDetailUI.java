/*
 * Shows one success case. It reads the case id from the launching intent, requests that case from
 * HomeApi, and fills in the title and creation time. The returned HTML body is rendered in an
 * AgentWeb view placed inside ll_content. The web view is created empty in initViews and filled by
 * loadWebData only after a successful response, while a failed response closes the screen. The
 * activity's pause, resume and destroy callbacks are forwarded to AgentWeb so the embedded page
 * follows the screen's lifecycle.
 */
package com.ym.yimin.ui.activity.home.migrate;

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
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.SuccesssfulCaseBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.utils.BarUtils;

public class SuccessfulCaseDetailUI extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;

    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    private AgentWeb agentWeb;
    /**
     * Case id from the "id" intent extra; null when the extra is absent, and passed as is to the
     * detail request.
     */
    private String id;

    @Override
    protected void initVariables() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_successful_case_detail;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("成功案例");

        // go(null) opens no page; the content is loaded later by
        // loadWebData once the request returns.
        agentWeb = AgentWeb.with(this).setAgentWebParent(ll_content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .interceptUnkownUrl()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }
                })
                .createAgentWeb()
                .ready()
                .go(null);
        // Settings are applied to the underlying WebView after it is created; JavaScript and DOM
        // storage are switched on so scripted content in the case body can run.
        WebSettings mWebSettings = agentWeb.getWebCreator().getWebView().getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置不使用缓存
        mWebSettings.setBlockNetworkImage(false);//显示网络图像
        mWebSettings.setAppCacheEnabled(false);//是否使用缓存
        mWebSettings.setDomStorageEnabled(true);//DOM Storage
        mWebSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。
        mWebSettings.setLoadWithOverviewMode(true);  //webview自适应的与画面等比的放大缩小
        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed content mode exists only from API 21, hence the version check; it lets
            // insecure resources such as http images load in the body.
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        agentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);

        agentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_NONE, null);
    }

    @Override
    protected void onPause() {
        // AgentWeb is paused before the activity's own onPause; resume and destroy below follow
        // the same order around super.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void loadData() {
        migrateDetail();
    }

    void migrateDetail() {
        new HomeApi(this).migrateSuccessDetailApi(id, new RxView<SuccesssfulCaseBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<SuccesssfulCaseBean> data, String msg) {
                // On success the bean's title and gmtCreated go straight into the text views, and
                // its content string is rendered as HTML. On failure the screen finishes, so an
                // empty detail page is never left open.
                if (isSuccess) {
                    tv_title.setText(data.getBussData().title);
                    tv_time.setText(data.getBussData().gmtCreated);
                    loadWebData(data.getBussData().content);
                } else {
                    finish();
                }
            }
        });
    }


    private void loadWebData(String data) {
        // The head adds a device-width viewport with zoom disabled. Its CSS pads the page by 15px,
        // sets 16px justified text, and caps images at the view width with 10px vertical gaps.
        String linkCss = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>html{padding:15px;} " +
                "body{word-wrap:break-word;font-size:16px;padding:0px;margin:0px} p{text-align:justify;padding:0px;margin:0px;font-size:16px;color:#333333;" +
                "line-height:1.3;} img{padding:0px;margin-left:0px;margin-right:0px;margin-top:10px;margin-bottom:10px;" +
                "max-width:100%; width:auto; height:auto;}</style></head>";
        // The content string goes into the body unchanged; for example, content "<p>Hi</p>"
        // becomes <html><head>…</head><body><p>Hi</p></body></html>.
        String html = "<html>" + linkCss + "<body>" + data + "</body></html>";
        // The page is loaded from this string rather than a URL, with UTF-8 declared so non-ASCII
        // text in the content decodes correctly.
        agentWeb.getUrlLoader().loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

    }
}
