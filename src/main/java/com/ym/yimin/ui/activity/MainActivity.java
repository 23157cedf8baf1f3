/*
 * Hosts the app's five-tab main screen and starts its background work. initVariables fills
 * parallel arrays of tab titles, icons and fragment classes, and it must run before initViews,
 * which builds one tab per array index and replaces the default tab clicks with custom handlers.
 * loadData registers a connectivity receiver, asks for location permission to start periodic
 * location updates, and requests user info and a visitor id. A successful user-info reply sets the
 * JPush alias through a static Handler. onDestroy releases the receiver and the location listener
 * that loadData set up.
 */
package com.ym.yimin.ui.activity;

import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.githang.statusbar.StatusBarCompat;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.ym.yimin.R;
import com.ym.yimin.app.MyApplication;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.LoginApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.UserInfoBean;
import com.ym.yimin.net.body.CallbackBody;
import com.ym.yimin.ui.activity.active.fragment.ActiveFragment;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.consult.fragment.ConsultFragment;
import com.ym.yimin.ui.activity.home.fragment.HomeFragment;
import com.ym.yimin.ui.activity.login.LoginActivity;
import com.ym.yimin.ui.activity.mall.fragment.MallFragment;
import com.ym.yimin.ui.activity.my.fragment.MyFragment;
import com.ym.yimin.ui.dialog.ConsultDialog;
import com.ym.yimin.ui.model.NetworkStateReceiver;
import com.ym.yimin.ui.model.TextViewManager;
import com.ym.yimin.ui.view.TabFragmentHost;
import com.ym.yimin.utils.ActivityUtils;
import com.ym.yimin.utils.RxPermissionsUtils;
import com.ym.yimin.utils.SharedPreferencesUtils;
import com.ym.yimin.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Set;

/**
 * Receives location results itself, because it is registered as the listener in location() and
 * removed in onDestroy.
 */
public class MainActivity extends BaseActivity implements TencentLocationListener {

    @BindView(R.id.fragment_tab_host)
    TabFragmentHost fragmentTabHost;
    /**
     * names and drawables are parallel to fragments: entry i of each describes tab i, and all
     * three hold five entries.
     */
    private int[] names, drawables;
    private Class[] fragments;
    /**
     * Index of the tab selected on start, read from the launching Intent's "typeId" extra; it is 0
     * when the extra is absent.
     */
    private int typeId = 0;

    private static final String TAG = "JPushReceiver";
    /**
     * The what code that mHandler acts on; any other code is only logged.
     */
    private static final int MSG_SET_ALIAS = 1001;

    private LoginApi loginApi;
    private NetworkStateReceiver myNetReceiver;

    @Override
    protected void initVariables() {
        StatusBarCompat.setLightStatusBar(this.getWindow(), false);
        // tab文字数组
        names = new int[]{R.string.home_name, R.string.active_name, R.string.consult_name, R.string.mall_name, R.string.my_name};
        // 上一个页面传递过来; 区分从哪个页面过来的;
        typeId = getIntent().getIntExtra("typeId", 0);
        // tab图标数组
        drawables = new int[]{R.drawable.selector_tab_home, R.drawable.selector_tab_active, R.mipmap.home_advisory, R.drawable.selector_tab_mall, R.drawable.selector_tab_my};
        // fragment数组
        fragments = new Class[]{HomeFragment.class, ActiveFragment.class, ConsultFragment.class, MallFragment.class, MyFragment.class};
        loginApi = new LoginApi(this);
    }


    @Override
    protected int setLayoutResID() {
        return R.layout.activity_main;
    }


    @Override
    protected void initViews() {
        // setup must come before any addTab, since the host needs the fragment manager and the
        // container id to swap fragments into R.id.frame_layout.
        fragmentTabHost.setup(this, getSupportFragmentManager(), R.id.frame_layout);
        int count = names.length;
        for (int i = 0; i < count; i++) {
            // The tab tag is the localized title string, so each title must be distinct for the
            // tabs to be told apart.
            TabHost.TabSpec tabSpec = fragmentTabHost.newTabSpec(
                    getResources().getString(names[i])).setIndicator(getTabItemView(i));
            fragmentTabHost.addTab(tabSpec, fragments[i], null);
        }
        // 去掉tab之间的分割线
        fragmentTabHost.getTabWidget().setDividerDrawable(null);
        // 默认选中传入的tab
        fragmentTabHost.setCurrentTab(typeId);

        /**
         * 比较特殊的一个位置,需要设置点击出现dialog选项,就没有逻辑tab的跳转;
         */
        fragmentTabHost.getTabWidget().getChildAt(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallbackBody callbackBody = new CallbackBody();
                // The "other" outtype marks this consult request as coming from the main tab bar
                // rather than from a specific item.
                callbackBody.setOuttype("other");
                new ConsultDialog(MainActivity.this, callbackBody).show();
                StatusBarCompat.setLightStatusBar(MainActivity.this.getWindow(), false);
            }
        });

        /**
         * tab位置,判断是否登录
         */
        fragmentTabHost.getTabWidget().getChildAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // goLogin switches tabs only when a session exists, so the light status bar is
                // applied only if the switch to tab 1 actually happened.
                goLogin(1);
                if (fragmentTabHost.getCurrentTab() == 1) {
                    StatusBarCompat.setLightStatusBar(MainActivity.this.getWindow(), true);
                }
            }
        });
        /**
         * tab位置,判断是否登录
         */
        fragmentTabHost.getTabWidget().getChildAt(3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goLogin(3);
                StatusBarCompat.setLightStatusBar(MainActivity.this.getWindow(), false);
            }
        });

        fragmentTabHost.getTabWidget().getChildAt(4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goLogin(4);
                StatusBarCompat.setLightStatusBar(MainActivity.this.getWindow(), false);
            }
        });

        // Tab 0 needs no login, but it still needs a listener of its own so it behaves like the
        // other overridden tabs and resets the status bar to dark icons.
        fragmentTabHost.getTabWidget().getChildAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentTabHost.setCurrentTab(0);
                StatusBarCompat.setLightStatusBar(MainActivity.this.getWindow(), false);
            }
        });
    }

    @Override
    protected void loadData() {
        // The receiver registered here is unregistered in onDestroy. Android's unregisterReceiver
        // throws for a receiver that was never registered, so this must run before the activity
        // can be destroyed.
        initNetwork();
        location();
        getUserInfo();
    }

    private View getTabItemView(int index) {
        View view;
        // The centre tab uses its own layout with only an icon; every other tab shows its title
        // with the icon drawn above it.
        if (index == 2) {
            view = LayoutInflater.from(this).inflate(R.layout.item_tab_center_layout, null);
            ImageView ivIcon = view.findViewById(R.id.item_tab_center_img);
            ivIcon.setImageResource(drawables[index]);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.item_tab_layout, null);
            TextView tabNameTv = view.findViewById(R.id.item_tab_name);
            tabNameTv.setText(names[index]);
            TextViewManager.setTextDrawable(tabNameTv, drawables[index], TextViewManager.DRAWABLE_TOP);
        }
        return view;
    }

    /**
     * Lets fragments switch tabs directly, without going through the login check in goLogin.
     */
    public void setCurrentTab(int type) {
        fragmentTabHost.setCurrentTab(type);
    }

    public int getCurrentTab() {
        return fragmentTabHost.getCurrentTab();
    }

    /**
     * Sends two independent requests whose replies may arrive in either order. The user reply
     * stores the profile and registers the user id as the push alias; the visitor reply stores the
     * visitor id. A failed request leaves the stored value unchanged.
     */
    void getUserInfo() {
        loginApi.getUserInfo(new RxView<UserInfoBean>() {
            @Override
            public void onResponse(boolean onSucceed, BussData<UserInfoBean> data, String hint) {
                if (onSucceed) {
                    MyApplication.setUserInfoBean(data.getBussData());
                    // The numeric id is turned into a string, for example 42 becomes "42", because
                    // JPush aliases are strings.
                    setAlias(data.getBussData().id + "");
                }
            }
        });
        // 注册游客
        loginApi.registerVistor(new RxView<String>() {
            @Override
            public void onResponse(boolean onSucceed, BussData<String> data, String hint) {
                if (onSucceed) {
                    MyApplication.setVistorId(data.getBussData());
                }
            }
        });

    }

    /**
     * Static so it can be called without an activity instance. An empty or null alias shows a
     * toast and sends nothing; otherwise the alias travels as msg.obj to mHandler.
     */
    public static void setAlias(String alias) {
        if (TextUtils.isEmpty(alias)) {
            ToastUtils.showShort("Error JPush alias!");
            return;
        }
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }

    /**
     * Routes alias requests and their timed retries through one static handler, so a retry posted
     * by mAliasCallback reaches the same code path as the first attempt.
     */
    private final static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d(TAG, "Set alias in handler.");
                    // Passing null tags sets only the alias. The result comes back to
                    // mAliasCallback.
                    JPushInterface.setAliasAndTags(MyApplication.getContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * Code 0 is success. Code 6002 re-posts the same alias after 1000 * 60 = 60000 ms, and this
     * repeats for as long as 6002 keeps coming back. Any other code is logged as an error with no
     * retry.
     */
    private final static TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, logs);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
        }

    };

    /**
     * A missing or empty "sessionId" preference counts as logged out: the login screen opens and
     * the current tab stays as it was. Otherwise the tab at index is selected.
     */
    void goLogin(int index) {
        String sessionId = (String) SharedPreferencesUtils.getParam("sessionId", "");
        if (TextUtils.isEmpty(sessionId)) {
            startActivityClass(LoginActivity.class);
        } else {
            fragmentTabHost.setCurrentTab(index);
        }
    }

    private void initNetwork() {
        myNetReceiver = new NetworkStateReceiver();//创建BroadcastReceiver
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION);//添加BroadcastReceiver能够监听的网络变化Action
        registerReceiver(myNetReceiver, intentFilter);//将BroadcastReceiver注册到系统里
    }

    /**
     * Skips super.onBackPressed, so Back never closes this screen directly; the exit decision is
     * left to exitBy2Click.
     */
    @Override
    public void onBackPressed() {
        ActivityUtils.getInstance().exitBy2Click();//调用双击退出函数
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(myNetReceiver);//取消注册广播接收器
        // The manager is created only after location permission is granted, so it stays null when
        // permission was denied or never answered.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
    }

    private TencentLocationManager mLocationManager;

    void location() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The Consumer gets one Boolean that is true only when every permission in
        // PERMISSIONS_LOCATION was granted.
        rxPermissions.request(RxPermissionsUtils.PERMISSIONS_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            mLocationManager = TencentLocationManager.getInstance(MainActivity.this);
                            TencentLocationRequest request = TencentLocationRequest.create();
                            // 1000 * 60 * 30 = 1800000 ms, so updates are requested every 30
                            // minutes.
                            request.setInterval(1000 * 60 * 30);
                            mLocationManager.requestLocationUpdates(request, MainActivity.this);
                        } else {
                            ToastUtils.showShort("获取定位需要相关权限，请在应用管理中打开并重试");
                        }
                    }
                });
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        String msg;
        if (error == TencentLocation.ERROR_OK) {
            // 定位成功
            StringBuilder sb = new StringBuilder();
            sb.append("(纬度=").append(location.getLatitude()).append(",")
                    .append("经度=").append(location.getLongitude()).append(",")
                    .append("精度=").append(location.getAccuracy()).append("), ").append("来源=")
                    .append(location.getProvider()).append(", ").append("地址=").append(location.getAddress());
            msg = sb.toString();

        } else {
            // 定位失败
            msg = "定位失败: " + reason;
        }
        Log.i("DemoStatusActivity", msg);
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
        String msg = "{name=" + name + ", new status=" + status + ", desc=" + desc + "}";
        // 状态2: 定位权限被拒绝
        if (status == 2) {
            ToastUtils.showShort("定位权限被禁用!");
        }
    }

}
