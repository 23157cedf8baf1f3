/*
 * Stand-in for AgentWeb 4.0.x (com.just.agentweb): own code written from this app's callers; only
 * the members the app calls (plus getWebLifeCycle for the activity that forwards pause/resume/
 * destroy). Hands on to Android: an android.webkit.WebView inside a FrameLayout that is added to
 * the given parent; the optional indicator is a horizontal ProgressBar fed by WebChromeClient.
 * interceptUnkownUrl() is kept as a call only: this WebView never hands a link to another app.
 */
package com.just.agentweb;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    private final FrameLayout mFrame;
    private final WebView mWebView;
    private boolean mDestroyed;

    private AgentWeb(AgentBuilder builder) {
        Activity activity = builder.mActivity;
        mFrame = new FrameLayout(activity);
        mWebView = new WebView(activity);
        mWebView.setWebViewClient(builder.mWebViewClient != null ? builder.mWebViewClient : new WebViewClient());
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (builder.mIndicator) {
            final ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            mFrame.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    bar.setProgress(newProgress);
                    bar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
            });
        }
        builder.mParent.addView(mFrame, builder.mLayoutParams);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    /** Takes the WebView out of its parent and destroys it; later calls do nothing. */
    public void destroy() {
        if (mDestroyed) {
            return;
        }
        mDestroyed = true;
        mWebView.stopLoading();
        if (mFrame.getParent() != null) {
            ((ViewGroup) mFrame.getParent()).removeView(mFrame);
        }
        mFrame.removeAllViews();
        mWebView.destroy();
    }

    public static class AgentBuilder {

        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private boolean mIndicator;
        private WebViewClient mWebViewClient;

        private AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            mIndicator = true;
            return this;
        }

        public AgentBuilder closeIndicator() {
            mIndicator = false;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            mWebViewClient = webViewClient;
            return this;
        }

        /** Builds the WebView and adds it to the parent. */
        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {

        private final AgentWeb mAgentWeb;

        private PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        /** Turns on JavaScript and DOM storage. */
        public PreAgentWeb ready() {
            WebSettings settings = mAgentWeb.mWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            return this;
        }

        /** Loads the url unless it is empty (null opens no page). */
        public AgentWeb go(String url) {
            if (!TextUtils.isEmpty(url)) {
                mAgentWeb.mWebView.loadUrl(url);
            }
            return mAgentWeb;
        }
    }

    public class WebCreator {

        public WebView getWebView() {
            return mWebView;
        }
    }

    public class UrlLoader {

        public void loadUrl(String url) {
            mWebView.loadUrl(url);
        }

        public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            mWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    public class JsInterfaceHolder {

        public JsInterfaceHolder addJavaObject(String name, Object object) {
            mWebView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class WebLifeCycle {

        public void onPause() {
            if (!mDestroyed) {
                mWebView.onPause();
            }
        }

        public void onResume() {
            if (!mDestroyed) {
                mWebView.onResume();
            }
        }

        public void onDestroy() {
            destroy();
        }
    }
}
