/*
 * Shows a full-screen start image, then after two seconds opens either the main screen or the
 * welcome pages and closes itself. The choice rests only on whether the "is_first" preference key
 * exists.
 */
package com.ym.yimin.ui.activity;

import android.widget.ImageView;

import butterknife.BindView;

import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.utils.RxJavaUtils;
import com.ym.yimin.utils.SharedPreferencesUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 开始页面
 */
public class StartPageActivity extends BaseActivity {

    @BindView(R.id.img)
    ImageView img;

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_start_page;
    }

    @Override
    protected void initViews() {
        GlideApp.with(this).load(R.mipmap.icon_app_start)
                .centerCrop().into(img);

        // Only the key's presence decides the route, not its value. WelcomeActivity sets it
        // through setParam, so once it exists later starts skip the welcome pages.
        RxJavaUtils.timer(2, TimeUnit.SECONDS, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (SharedPreferencesUtils.contains("is_first")) {
                    startActivityClass(MainActivity.class);
                } else {
                    startActivityClass(WelcomeActivity.class);
                }
                finish();
            }
        });
    }
}
