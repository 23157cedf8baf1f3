package com.ym.yimin.ui.activity.base;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.just.agentweb.AgentWeb;
import com.ym.yimin.net.base.BaseApi;
import com.ym.yimin.ui.model.WXPaySuccessReceiver;
import com.ym.yimin.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen: content view, view binding, then initVariables, initViews and loadData.
 * The status bar is transparent; title bars add its height with BarUtils.setStatusBarPaddingTop.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;
    private final List<BaseApi> baseApis = new ArrayList<>();
    private final List<AgentWeb> agentWebs = new ArrayList<>();
    private WXPaySuccessReceiver wxPaySuccessReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ActivityUtils.getInstance().addActivity(this);
        setContentView(setLayoutResID());
        unbinder = ButterKnife.bind(this);
        initVariables();
        initViews();
        loadData();
    }

    protected abstract int setLayoutResID();

    /**
     * 读取参数、创建适配器等
     */
    protected void initVariables() {

    }

    protected abstract void initViews();

    /**
     * 服务器加载数据
     */
    protected void loadData() {

    }

    /**
     * 标题栏返回键
     */
    protected void setLeftBackClick(ImageView imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 启动Activity
     */
    protected void startActivityClass(Class<?> clx) {
        startActivity(new Intent(this, clx));
    }

    /**
     * 启动Activity携带参数
     */
    protected void startActivityClass(Bundle bundle, Class<?> clx) {
        Intent intent = new Intent(this, clx);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void startActivityClass(Bundle bundle, Class<?> clx, int requestCode) {
        Intent intent = new Intent(this, clx);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 页面销毁时取消该页面的请求
     */
    public void addBaseApi(BaseApi baseApi) {
        baseApis.add(baseApi);
    }

    /**
     * 页面销毁时释放网页（重复释放无害）
     */
    public void addAgentWeb(AgentWeb agentWeb) {
        agentWebs.add(agentWeb);
    }

    /**
     * 支付成功广播（android.intent.action.WX_BROADCAST），每个页面只注册一次
     */
    public void registerReceiverWXPay() {
        if (wxPaySuccessReceiver == null) {
            wxPaySuccessReceiver = new WXPaySuccessReceiver(this);
            registerReceiver(wxPaySuccessReceiver, new IntentFilter("android.intent.action.WX_BROADCAST"));
        }
    }

    @Override
    protected void onDestroy() {
        if (wxPaySuccessReceiver != null) {
            unregisterReceiver(wxPaySuccessReceiver);
        }
        for (AgentWeb agentWeb : agentWebs) {
            agentWeb.destroy();
        }
        for (BaseApi baseApi : baseApis) {
            baseApi.unSubscribe();
            baseApi.dismissLoading();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        ActivityUtils.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
