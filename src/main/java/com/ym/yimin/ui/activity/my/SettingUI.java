/*
 * Settings screen that shows the installed version name, reveals a red dot when the app-wide
 * remote version is newer, and links to password change, feedback and the app market. initViews
 * decides whether the remote value is a version name or a version code and stores that choice in
 * compareByCode. onNewClicked reuses that choice either to toast that the app is current or to
 * open the market. Both version helpers read the installed package info and fall back to defaults
 * if the lookup fails.
 */
package com.ym.yimin.ui.activity.my;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.app.MyApplication;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.login.ModifyPwdUI;
import com.ym.yimin.utils.GoToScoreUtils;
import com.ym.yimin.utils.ToastUtils;

public class SettingUI extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.code_tv)
    TextView codeTv;
    /**
     * These defaults apply when no remote version is known. compareByCode selects which
     * comparison onNewClicked uses.
     */
    private String newVersionName = "1.0";
    private int newCode = 1;
    private boolean compareByCode = true; //  true 代表用newCode   false 代表用newVersionName

    @BindView(R.id.red_view)
    View redView;

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_setting_ui;
    }

    @Override
    protected void initViews() {
        titleBarCenterTv.setText("设置");
        setLeftBackClick(titleBarLeftImg);
        codeTv.setText("" + getLocalVersionName(this));

        // 含小数点时按版本名比较, 否则按版本号比较
        if (!TextUtils.isEmpty(MyApplication.sdkVersionCode)) {

            // A value with a dot is treated as a version name and compared part by part. For
            // example, "1.5" against an installed "1.2" shows the dot.
            if (MyApplication.sdkVersionCode.contains(".")) {
                compareByCode = false;
                newVersionName = MyApplication.sdkVersionCode;
                if (compareVersionName(newVersionName, getLocalVersionName(this)) <= 0) {
                    redView.setVisibility(View.GONE);
                } else {
                    redView.setVisibility(View.VISIBLE);
                }
            } else {
                compareByCode = true;
                // Without a dot, the whole value is parsed as an integer and compared with the
                // installed version code; for example, remote "5" against installed code 3 shows
                // the dot.
                newCode = Integer.parseInt(MyApplication.sdkVersionCode);
                if (newCode <= getLocalVersion(this)) {
                    //已经是最新版本
                    redView.setVisibility(View.GONE);
                } else {
                    redView.setVisibility(View.VISIBLE);
                }
            }


        }

    }

    @OnClick(R.id.modify_pwd_rl)
    public void onPwdClicked() {
        startActivityClass(ModifyPwdUI.class);
    }


    @OnClick(R.id.back_rl)
    public void onBackClicked() {
        // The back_rl row opens FeedbackActivity.
        startActivityClass(FeedbackActivity.class);
    }


    @OnClick(R.id.new_rl)
    public void onNewClicked() {
        // With no remote version, compareByCode stays true and newCode stays 1, so any installed code of 1
        // or more gives the "latest" toast.
        if (newCode <= getLocalVersion(this) && compareByCode) {
            //已经是最新版本
            ToastUtils.showShort("已经是最新版本");
        } else if (!compareByCode && compareVersionName(newVersionName, getLocalVersionName(this)) <= 0) {
            ToastUtils.showShort("已经是最新版本");
        } else {
            // Reached when the chosen comparison finds the remote version newer, such as
            // compareByCode true with newCode 5 against installed code 3.
            goToMarket();
        }
    }


    /**
     * Compares dot-separated numbers part by part and pads the shorter one with zeros: "1.2"
     * against "1.2.0" gives 0, and "1.10" against "1.9" gives 1 because 10 is compared as a
     * number. Each part must parse as an int after trimming.
     */
    private int compareVersionName(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? Integer.parseInt(pa[i].trim()) : 0;
            int y = i < pb.length ? Integer.parseInt(pb[i].trim()) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }


    void goToMarket() {
        new GoToScoreUtils();
        // Opens the market entry for this app's own package name through GoToScoreUtils.
        GoToScoreUtils.toMarket(this, getPackageName());
    }


    /**
     * 获取当前本地apk的版本
     *
     * @param ctx
     * @return
     */
    private int getLocalVersion(Context ctx) {
        // Stays 0 when the package lookup fails, so any positive remote code then counts as newer.
        int localVersion = 0;
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionCode;
            Log.d("TAG", "本软件的版本号。。" + localVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    private String getLocalVersionName(Context ctx) {
        // Falls back to "1.0" only if the lookup throws; that matches the default newVersionName.
        String localVersion = "1.0";
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;
            Log.d("TAG", "本软件的版本号。。" + localVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

}
