/*
 * Shows the points-mall home screen: a collapsing header with the user's avatar and point balance,
 * above a list of product groups, each expanded to show its goods. Each time the fragment becomes
 * visible, onIsVisibleToUser fetches the group list if it is still empty and refreshes the
 * balance. The balance is cached in currentpoint and passed on by the screens opened from here.
 * Taps on a group, a product, a product's exchange button or a search submission each build a
 * Bundle and open a mall screen. EventBus events decide whether the next balance fetch also
 * reloads the avatar.
 */
package com.ym.yimin.ui.activity.mall.fragment;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.events.AvatarEvent;
import com.ym.yimin.events.OutLoginEvent;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.ActiveApi;
import com.ym.yimin.net.api.MallApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.EarnIntegralBean;
import com.ym.yimin.net.bean.MallInitialBean;
import com.ym.yimin.net.bean.MallItemBean;
import com.ym.yimin.ui.activity.base.BaseFragment;
import com.ym.yimin.ui.activity.mall.ExchangeIntegralActivity;
import com.ym.yimin.ui.activity.mall.ExchangeIntegralConfirmActivity;
import com.ym.yimin.ui.activity.mall.MallListActivity;
import com.ym.yimin.ui.activity.mall.adapter.MallAdapter;
import com.ym.yimin.ui.listener.OnFragmentIsVisibleListener;
import com.ym.yimin.ui.model.GlideCircleTransform;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.ui.view.DrawableCenterEditText;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own search-action listener and visibility listener; initViews wires up both roles.
 */
public class MallFragment extends BaseFragment implements TextView.OnEditorActionListener, OnFragmentIsVisibleListener {

    @BindView(R.id.blur_view)
    BlurringView blurView;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.top_padding_view)
    View topPaddingView;
    @BindView(R.id.avatar_img)
    ImageView avatarImg;
    @BindView(R.id.integral_tv)
    TextView integralTv;
    @BindView(R.id.edit_text)
    DrawableCenterEditText editText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    /**
     * The adapter is built over the same ArrayList as list, so mallIndexListApi edits list in
     * place and then notifies the adapter rather than handing it new data.
     */
    private MallAdapter adapter;
    private ArrayList<MultiItemEntity> list;
    private int statusBarHeight;
    private int toolbarHeight;
    private MallApi mallApi;
    private ActiveApi activeApi;
    /**
     * Balance from the last successful earnIntegralDetailApi call. It starts at 0, so until that
     * call returns, any product whose point cost is above 0 counts as unaffordable and opened
     * screens receive 0.
     */
    private int currentpoint;
    /**
     * When true, the next successful balance fetch also loads the avatar. It starts true, is
     * cleared after each successful fetch, and is set again by logout or by an AvatarEvent.
     */
    private boolean isUpdateAvatar = true;

    @Override
    protected void initVariables() {
        // This registration is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        statusBarHeight = BarUtils.getStatusBarHeight(mActivity);
        // Title bar height is the status bar height plus the y130 dimension, so the bar's content
        // sits below the status bar.
        toolbarHeight = statusBarHeight + getResources().getDimensionPixelOffset(R.dimen.y130);

        list = new ArrayList<>();
        mallApi = new MallApi(mActivity);
        activeApi = new ActiveApi(mActivity);
        adapter = new MallAdapter(list);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_mall;
    }

    @Override
    protected void initViews() {
        titleBar.getLayoutParams().height = toolbarHeight;
        topPaddingView.getLayoutParams().height = statusBarHeight;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) avatarImg.getLayoutParams();
        // A negative top margin pulls the avatar up over the header by y93 plus half the status
        // bar height. For example, with y93 at 93 px and a 48 px status bar, the margin is -117
        // px.
        layoutParams.topMargin = -getResources().getDimensionPixelOffset(R.dimen.y93) - BarUtils.getStatusBarHeight(mActivity) / 2;

        blurView.setBlurredView(appBarLayout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // On every header scroll, passes half the app bar's measured height and the
                // current collapse offset.
                blurView.setBlurMove(appBarLayout.getMeasuredHeight() / 2, verticalOffset);
            }
        });

        editText.setOnEditorActionListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y20, -1).setLastBottomSpace(true));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows of view type 1 are cast to a group header (MallInitialBean); a row of any
                // other type is cast to a product (MallItemBean).
                if (adapter.getItemViewType(position) == 1) {
                    MallInitialBean titleBean = (MallInitialBean) adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", titleBean.getName());
                    bundle.putString("cateId", titleBean.getId());
                    bundle.putInt("currentpoint", currentpoint);
                    startActivityClass(bundle, MallListActivity.class);
                } else {
                    MallItemBean itemBean = (MallItemBean) adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", itemBean.getId());
                    bundle.putInt("currentpoint", currentpoint);
                    // An empty price, "0" or "0.0" marks the product as points-only through
                    // isPriceNull. Other zero spellings such as "0.00" do not set the flag.
                    if (TextUtils.isEmpty(itemBean.getPrice()) || "0".equals(itemBean.getPrice()) || "0.0".equals(itemBean.getPrice())) {
                        bundle.putBoolean("isPriceNull", true);
                    }
                    startActivityClass(bundle, ExchangeIntegralActivity.class);
                }
            }

            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.dh_tv:
                        MallItemBean itemBean = (MallItemBean) adapter.getItem(position);
                        // Compares the cached balance with the product's point cost, parsed as an
                        // int. For example, with a balance of 300, a cost of "500" shows the toast
                        // and a cost of "200" opens the confirm screen.
                        if (currentpoint < Integer.parseInt(itemBean.getPoint())) {
                            ToastUtils.showShort("积分不足");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", itemBean.getId());
                            if (TextUtils.isEmpty(itemBean.getPrice()) || "0".equals(itemBean.getPrice()) || "0.0".equals(itemBean.getPrice())) {
                                bundle.putBoolean("isPriceNull", true);
                            }
                            startActivityClass(bundle, ExchangeIntegralConfirmActivity.class);
                        }
                        break;
                }
            }
        });

        // Registers for the visibility callbacks handled in onIsVisibleToUser, which drive all
        // loading.
        setIsVisibleListener(this);

    }

    /**
     * Shows a loading indicator, then on success rebuilds list. Each group's goods are attached as
     * sub-items before the group is added, and expandAll lays them out under their headers. On
     * failure list is left as it was.
     */
    private void mallIndexListApi() {
        mallApi.showLoading();
        mallApi.mallIndexListApi(new RxView<ArrayList<MallInitialBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<MallInitialBean>> data, String msg) {
                mallApi.dismissLoading();
                if (isSuccess) {
                    list.clear();
                    for (MallInitialBean initialBean : data.getBussData()) {
                        for (MallItemBean itemBean : initialBean.getGoodss()) {
                            initialBean.addSubItem(itemBean);
                        }
                        list.add(initialBean);
                    }
                    adapter.notifyDataSetChanged();
                    adapter.expandAll();
                }
            }
        });
    }

    /**
     * Fetches the balance without a loading indicator. On success it stores and shows
     * currentpoint, and loads the circle-cropped avatar only while isUpdateAvatar is set.
     */
    private void earnIntegralDetailApi() {
        activeApi.earnIntegralDetailApi(new RxView<EarnIntegralBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<EarnIntegralBean> data, String msg) {
                if (isSuccess) {
                    currentpoint = data.getBussData().getCurrentpoint();
                    if (isUpdateAvatar) {
                        GlideApp.with(mActivity)
                                .load(data.getBussData().getUserAvatar())
                                .error(R.mipmap.home_advisory)
                                .placeholder(R.mipmap.home_advisory)
                                .transform(new GlideCircleTransform()).into(avatarImg);
                    }
                    // The flag is cleared whether or not the avatar was loaded, so later fetches
                    // skip the image until an event sets it again.
                    isUpdateAvatar = false;
                    integralTv.setText(currentpoint + "");
                }
            }
        });
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search IME action opens a keyword result list, which gets the current balance.
        // Returning false leaves the action to default handling as well.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "搜索结果");
            bundle.putString("keyword", editText.getText().toString());
            bundle.putInt("currentpoint", currentpoint);
            startActivityClass(bundle, MallListActivity.class);
        }
        return false;
    }

    @Override
    public void onIsVisibleToUser(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // Groups are requested only while the list is empty, but the balance is refreshed
            // every time the fragment is shown.
            if (list.size() == 0)
                mallIndexListApi();
            earnIntegralDetailApi();
        }
    }

    /**
     * Lets other screens decide whether the next balance fetch reloads the avatar.
     */
    @Subscribe
    public void onAvatarEvent(AvatarEvent event) {
        isUpdateAvatar = event.isUpdate();
    }

    /**
     * On logout the avatar reverts to the home_advisory drawable, which serves as both placeholder
     * and error image. The flag is re-armed so the next balance fetch loads an avatar again.
     */
    @Subscribe
    public void onOutLoginEvent(OutLoginEvent event) {
        GlideApp.with(mActivity)
                .load("")
                .error(R.mipmap.home_advisory)
                .placeholder(R.mipmap.home_advisory)
                .centerCrop()
                .transform(new GlideCircleTransform()).into(avatarImg);
        isUpdateAvatar = true;
    }

    @Override
    public void onResume() {
        // The visibility flag is set before the base onResume runs, so it is already true during
        // that call.
        isVisibleToUser = true;
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, avatar and logout events no longer reach this fragment, matching the
        // registration made in initVariables.
        EventBus.getDefault().unregister(this);
    }
}
