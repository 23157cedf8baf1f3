/*
 * Shows full-screen pictures in a swipeable pager with a "current / total" label. initVariables
 * builds the picture list from the Intent, preferring the "pictures" list extra and falling back
 * to a single "picture" extra, and reads the "index" to start on. initViews then attaches the
 * adapter and the page listener, which keeps the label in step with the shown page.
 */
package com.ym.yimin.ui.activity;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.ym.yimin.R;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.adapter.PhotoAdapter;

import java.util.ArrayList;

/**
 * 轮播图
 */

public class PhotoActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.index_tv)
    TextView indexTv;

    private PhotoAdapter adapter;
    private ArrayList<String> list;
    private int size;
    private int index;

    @Override
    protected void initVariables() {
        list = new ArrayList<>();
        // This local list shadows the field, so this.list names the field below. The extra list is
        // cleared once its contents have been copied.
        ArrayList<String> list = getIntent().getStringArrayListExtra("pictures");
        String picture = getIntent().getStringExtra("picture");
        if (list != null && list.size() > 0) {
            this.list.addAll(list);
            list.clear();
        } else if (!TextUtils.isEmpty(picture)) {
            this.list.add(picture);
        }
        index = getIntent().getIntExtra("index", 0);
        // size is fixed here, so the label's total never changes after the list is built.
        size = this.list.size();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_photo;
    }

    @Override
    protected void initViews() {
        // 沉浸式
        viewPager.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        // 设置适配器
        adapter = new PhotoAdapter(this, list);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(index);
        viewPager.addOnPageChangeListener(this);
        viewPager.setPageMargin(DensityUtil.dp2px(10));
        // The label is one-based: index 0 in a list of 3 reads "1 / 3".
        indexTv.setText(index + 1 + " / " + size);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        indexTv.setText(position + 1 + " / " + size);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default closing animation: the next screen appears with no animation while
        // this one slides and fades out.
        overridePendingTransition(0, R.anim.slide_fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
