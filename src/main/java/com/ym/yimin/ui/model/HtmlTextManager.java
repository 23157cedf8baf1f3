/*
 * Shows an HTML fragment in an AgentWeb view placed inside a given FrameLayout and sizes the view
 * to the content's height. The first call for a layout builds the web view, registers a JavaScript
 * object named "App", applies the settings, loads the data and stores the AgentWeb as a tag on the
 * layout. Later calls for the same layout reuse the stored instance and only reload. When a page
 * finishes, script sends the body height back to AndroidInterface.resize, which converts it to
 * pixels and sets the web view's height on the UI thread.
 */
package com.ym.yimin.ui.model;

import android.os.Build;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.just.agentweb.AgentWeb;
import com.ym.yimin.R;
import com.ym.yimin.ui.activity.base.BaseActivity;

public class HtmlTextManager {

    private BaseActivity activity;

    /**
     * Holds the instance from the latest first-time setup; reusing a tagged layout does not update
     * this field.
     */
    public AgentWeb agentWeb;

    public HtmlTextManager(BaseActivity activity) {
        this.activity = activity;
    }

    //html格式
    public void setWebView(FrameLayout flAgent, String data) {

        // A null tag marks a layout with no web view yet, so a second AgentWeb is never added to
        // the same parent.
        if (flAgent.getTag(R.id.web_frame_layout_agent_tag) == null) {

            agentWeb = AgentWeb.with(activity)
                    .setAgentWebParent(flAgent, new ViewGroup.LayoutParams(ViewGroup.
                            LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    .closeIndicator()
                    .interceptUnkownUrl()
                    .setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            //java调用js , 参数是String类型
                            view.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                            super.onPageFinished(view, url);
                        }
                    })
                    .createAgentWeb()
                    .ready()
                    .go(null);

            //js交互
            agentWeb.getJsInterfaceHolder().addJavaObject("App", new AndroidInterface(activity, agentWeb));

            //自适应屏幕具体体现
            WebSettings mWebSettings = agentWeb.getWebCreator().getWebView().getSettings();
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setBlockNetworkImage(false);
            mWebSettings.setAppCacheEnabled(false);
            //开启DOM存储
            mWebSettings.setDomStorageEnabled(true);
            //将图片调整到适合WebView的大小
            mWebSettings.setUseWideViewPort(true);
            // 缩放至屏幕的大小
            mWebSettings.setLoadWithOverviewMode(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            agentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
            agentWeb.getWebCreator().getWebView().setLayerType(WebView.LAYER_TYPE_NONE, null);
            //隐藏垂直滚动条
            agentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false);

            loadWebData(agentWeb, data);
            flAgent.setTag(R.id.web_frame_layout_agent_tag, agentWeb);
            activity.addAgentWeb(agentWeb);
        } else {
            AgentWeb agentWeb = (AgentWeb) flAgent.getTag(R.id.web_frame_layout_agent_tag);
            loadWebData(agentWeb, data);
        }
    }

    private void loadWebData(AgentWeb agentWeb, String data) {
        // The viewport and styles fix the width to the device, remove page padding, justify
        // paragraphs at 16px and cap images at the view width, so the reported height matches what
        // is shown.
        String css = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>html{padding:0px;} body{word-wrap:break-word;font-size:16px;padding:0px;margin:0px} p{text-align:justify;padding:0px;margin:0px;font-size:16px;color:#333333;line-height:1.3;} img{max-width:100%; width:auto; height:auto;}</style></head>";
        String text = "<html>" + css + "<body>" + data + "</body></html>";
        // With a null base URL, relative links or images in the fragment have no base to resolve
        // against.
        agentWeb.getUrlLoader().loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
    }





    public static class AndroidInterface {

        private BaseActivity activity;
        private AgentWeb agentWeb;

        public AndroidInterface(BaseActivity activity, AgentWeb agentWeb) {
            this.activity = activity;
            this.agentWeb = agentWeb;
        }
        //获取到js调用后传递过来的height值，按内容高度调整WebView
        @JavascriptInterface
        public void resize(final float height) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // CSS pixels times screen density gives physical pixels; for example, a height
                    // of 500 at density 2.0 becomes 1000 px.
                    int Height = (int) (height * activity.getResources().getDisplayMetrics().density);
                    agentWeb.getWebCreator().getWebView().setLayoutParams(new FrameLayout.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, Height));
                }
            });
        }
    }




}
