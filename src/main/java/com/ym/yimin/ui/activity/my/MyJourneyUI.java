/*
 * Lets the user view a trip document whose storage key arrives in the launching intent. A tap on
 * the confirm button asks for external storage permission; once it is granted, the file name is
 * taken from the key and looked for in the app's download folder. An existing file is opened in
 * SeePdfActivity. Otherwise the file is downloaded through UploadDownFileApi with a loading
 * indicator, and success is reported only by a toast.
 */
package com.ym.yimin.ui.activity.my;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.UploadDownFileApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.FileUtils;
import com.ym.yimin.utils.RxPermissionsUtils;
import com.ym.yimin.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;

public class MyJourneyUI extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;

    String file;
    String key;


    UploadDownFileApi api;

    @Override
    protected void initVariables() {
        api = new UploadDownFileApi(this);
        file = getIntent().getStringExtra("file");
        // Read once at startup; getFile splits this value, so it must be non-null before the
        // button is tapped or the split throws.
        key = getIntent().getStringExtra("key");
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_my_journey;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("我的行程");
    }

    @OnClick(R.id.ok_tv)
    void see() {
        getFile();

    }

    void getFile() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The callback receives true only if every requested permission is granted; a refusal
        // shows a toast and nothing else happens.
        rxPermissions.request(RxPermissionsUtils.EXTERNAL)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            // the local file name is the last segment of the key
                            String[] strings = key.split("\\/");
                            // For example a key of "docs/a/trip.pdf" gives "trip.pdf"; a key with
                            // no slash is used whole.
                            String appName = strings[strings.length - 1];
                            File mFile = new File(FileUtils.getInstance().downloadPath, appName);
                            if (mFile.exists())
                                seeFile(mFile.toString());
                            else {
                                api.showLoading();
                                api.startDownloadFile(key, new RxView<String>() {
                                    @Override
                                    public void onResponse(boolean isSuccess, BussData<String> data, String msg) {
                                        // The loading indicator is hidden on both success and
                                        // failure; a failure shows no message here.
                                        api.dismissLoading();
                                        if (isSuccess) {
                                            ToastUtils.showShort("文件下载成功");
                                        }

                                    }
                                });
                            }
                        } else {
                            ToastUtils.showShort("下载需要相关权限，请在应用管理中打开并重试");
                        }
                    }
                });
    }

    void seeFile(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        startActivityClass(bundle, SeePdfActivity.class);
    }
}
