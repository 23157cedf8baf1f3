/*
 * Shows the user's point balance, a progress bar, three reward tasks and a goods entry, and
 * reloads all of them from the server each time the screen resumes. earnIntegralDetailApi stores
 * the response in the shared bean field, rebuilds the shared list through addListData and hands it
 * to the adapter. Tapping a row's ok_tv on a completed task calls earnIntegralReceiveApi, which on
 * success reloads the details and shows a dialog with the row's points. goodsClick reads the bean
 * from the last successful load to open the exchange screen.
 */
package com.ym.yimin.ui.activity.active;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.githang.statusbar.StatusBarCompat;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.ActiveApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.EarnIntegralBean;
import com.ym.yimin.net.bean.EarnIntegralItemBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.mall.ExchangeIntegralActivity;
import com.ym.yimin.ui.activity.mall.adapter.EarnIntegralAdapter;
import com.ym.yimin.ui.dialog.GetIntegralDialog;
import com.ym.yimin.ui.model.GlideCircleTransform;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.ui.view.NoScrollVerticallyRecyclerView;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.ToastUtils;

import java.util.ArrayList;

public class EarnIntegralActivity extends BaseActivity {
    @BindView(R.id.integral_tv)
    TextView integral_tv;
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.progress_number_tv)
    TextView progressNumberTv;
    @BindView(R.id.progress_max_tv)
    TextView progressMaxTv;
    @BindView(R.id.avatar_img)
    ImageView avatarImg;
    @BindView(R.id.recycler_view)
    NoScrollVerticallyRecyclerView recyclerView;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.blur_view)
    BlurringView blurView;
    @BindView(R.id.top_burl_layout)
    RelativeLayout topBurlLayout;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.top_padding_view)
    View topPaddingView;

    private EarnIntegralAdapter adapter;
    private int statusBarHeight;
    private ActiveApi activeApi;
    /**
     * Reused on every refresh: it is cleared, refilled and passed to the adapter again.
     */
    private ArrayList<EarnIntegralItemBean> list;
    /**
     * Holds the last successful detail response; it stays null until the first load succeeds,
     * which goodsClick checks.
     */
    private EarnIntegralBean bean;
    @BindView(R.id.goods_iv)
    ImageView goodsIv;
    @BindView(R.id.goods_view)
    View goodsView;
    /**
     * Stays true until the first successful detail load, so the avatar is requested only once per
     * activity instance even though onResume reloads every time.
     */
    private boolean isFirst = true;

    @Override
    protected void initVariables() {
        adapter = new EarnIntegralAdapter();
        // Added to the heights of the top padding view and the title bar in initViews.
        statusBarHeight = BarUtils.getStatusBarHeight(this);
        activeApi = new ActiveApi(this);
        list = new ArrayList<>();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_earn_integral;
    }

    @Override
    protected void initViews() {
        StatusBarCompat.setLightStatusBar(getWindow(), false);
        topPaddingView.getLayoutParams().height = statusBarHeight;
        // The title bar grows by the status bar height so that its y130 area sits below it; for
        // example, if y130 resolves to 130px and the status bar is 60px, the bar is 190px tall.
        titleBar.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.y130) + statusBarHeight;
        setLeftBackClick(titleBarLeftImg);
        ((LinearLayout.LayoutParams) avatarImg.getLayoutParams()).topMargin = -getResources().getDimensionPixelOffset(R.dimen.y93);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y32, -1));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the activity's adapter field, because the callback parameter of the
                // same name shadows it.
                EarnIntegralItemBean itemBean = EarnIntegralActivity.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ok_tv:
                        // A completed task claims its points whatever its receive flag says; an
                        // incomplete task whose receive flag is false closes the screen; an
                        // incomplete task with the flag set does nothing.
                        if (itemBean.isComplete()) {
                            earnIntegralReceiveApi(position, itemBean.getIntegral());
                        } else if (!itemBean.isReceiveTask()) {
                            finish();
                        }
                        break;
                }
            }
        });
        blurView.setBlurredView(scrollView);
        // The blur overlay draws from the scroll view but starts fully transparent.
        blurView.setAlpha(0);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // On every scroll, passes the measured height of the top layout and the current
                // vertical offset.
                blurView.setBlurMove(topBurlLayout.getMeasuredHeight(), scrollY);
            }
        });
    }

    /**
     * Left empty because the loading happens in onResume, which also refreshes the data on every
     * return to this screen.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        earnIntegralDetailApi();
    }

    private void earnIntegralDetailApi() {
        activeApi.showLoading();
        activeApi.earnIntegralDetailApi(new RxView<EarnIntegralBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<EarnIntegralBean> data, String msg) {
                // Dismissed before the success check, so the loading indicator also closes on
                // failure.
                activeApi.dismissLoading();
                if (isSuccess) {
                    bean = data.getBussData();
                    if (isFirst)
                        GlideApp.with(EarnIntegralActivity.this).load(bean.getUserAvatar()).error(R.mipmap.icon_default_avatar).placeholder(R.mipmap.icon_default_avatar).transform(new GlideCircleTransform()).into(avatarImg);
                    isFirst = false;
                    integral_tv.setText(bean.getCurrentpoint() + "");
                    progressNumberTv.setText(bean.getCurrentpoint() + "");
                    // Below 100 points the bar uses the _left drawable, and from 100 up the other
                    // one; the drawable is set before the progress value.
                    if(data.getBussData().getCurrentpoint() < 100)
                        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_drawable_yellow_left));
                    else
                        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_drawable_yellow));
                    progressBar.setProgress(bean.getCurrentpoint());
                    // Cleared first so that repeated refreshes do not append duplicate rows.
                    list.clear();
                    // A row is complete when its current count reaches its total: 3/5 is
                    // incomplete and 5/5 is complete. The row order (task 1, task 2, task 3) is
                    // what earnIntegralReceiveApi maps positions onto.
                    addListData("每日任务（" + bean.getTask1currentcount() + "/" + bean.getTask1totalcount() + "）"
                            , "任意分享" + bean.getTask1totalcount() + "个项目到朋友圈"
                            , bean.getTask1point() + "积分"
                            , R.mipmap.zhuanjifen_dailingqu
                            , bean.isIsreceivetask1()
                            , bean.getTask1currentcount() >= bean.getTask1totalcount());
                    addListData("下载任务（" + bean.getTask2currentcount() + "/" + bean.getTask2totalcount() + "）"
                            , "推荐好友满" + bean.getTask2totalcount() + "人"
                            , bean.getTask2point() + "积分"
                            , R.mipmap.zhuanjifen_weiwancheng
                            , bean.isIsreceivetask2()
                            , bean.getTask2currentcount() >= bean.getTask2totalcount());
                    addListData("签约任务（" + bean.getTask3currentcount() + "/" + bean.getTask3totalcount() + "）"
                            , "签约完成" + bean.getTask3totalcount() + "人"
                            , bean.getTask3point() + "积分"
                            , R.mipmap.zhuanjifen_yiwancheng
                            , bean.isIsreceivetask3()
                            , bean.getTask3currentcount() >= bean.getTask3totalcount());
                    adapter.setNewData(list);

                    // Disable the goods entry once the reward reachable with the current points has been claimed
                    if (!TextUtils.isEmpty(bean.getGoodsId())) {
                        if (bean.isIsreceivethirdgoods()) {
                            goodsIv.setImageResource(R.mipmap.zhuanjifen_gra);
                            goodsView.setEnabled(false);
                        } else if (bean.isIsreceivesecondgoods() && bean.getCurrentpoint() < 3000) {
                            goodsIv.setImageResource(R.mipmap.zhuanjifen_gra);
                            goodsView.setEnabled(false);
                        } else if (bean.isIsreceivefirstgoods() && bean.getCurrentpoint() < 1000) {
                            goodsIv.setImageResource(R.mipmap.zhuanjifen_gra);
                            goodsView.setEnabled(false);
                        } else {
                            goodsIv.setImageResource(R.mipmap.zhuanjifen_cai);
                            goodsView.setEnabled(true);
                        }
                    } else {
                        // Without a goods id the entry is always disabled.
                        goodsIv.setImageResource(R.mipmap.zhuanjifen_gra);
                        goodsView.setEnabled(false);
                    }
                }
            }
        });
    }

    /**
     * state becomes the row's receive flag and state2 its complete flag.
     */
    private void addListData(String s, String des, String points, int res, boolean state, boolean state2) {
        EarnIntegralItemBean itemBean = new EarnIntegralItemBean();
        itemBean.setTitle(s);
        itemBean.setDes(des);
        itemBean.setIntegral(points);
        itemBean.setDrawableLeftRes(res);
        itemBean.setReceiveTask(state);
        itemBean.setComplete(state2);
        list.add(itemBean);
    }

    private void earnIntegralReceiveApi(int position, final String integral) {
        // The task's list position selects the receive type
        String type = "receivetask1";
        if (position == 1)
            type = "receivetask2";
        else if (position == 2)
            type = "receivetask3";
        activeApi.showLoading();
        activeApi.earnIntegralReceiveApi(type, new RxView() {
            @Override
            public void onResponse(boolean isSuccess, BussData data, String msg) {
                // On success the loading indicator stays up: earnIntegralDetailApi shows it again
                // and dismisses it when the refresh returns.
                if (isSuccess) {
                    earnIntegralDetailApi();
                    new GetIntegralDialog(EarnIntegralActivity.this, integral).show();
                } else activeApi.dismissLoading();
            }
        });
    }

    @OnClick(R.id.goods_view)
    public void goodsClick() {
        // Taps before the first successful load are ignored.
        if (bean == null)
            return;
        if (TextUtils.isEmpty(bean.getGoodsId()))
            ToastUtils.showShort("积分不足");
        else {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getGoodsId());
            // The exchange screen receives the goods id, type 1 and the current point balance.
            bundle.putInt("type", 1);
            bundle.putInt("currentpoint", bean.getCurrentpoint());
            startActivityClass(bundle, ExchangeIntegralActivity.class);
        }
    }
}
