/*
 * Shows a paged list of recommended colleges below a header image, using a CollegeBody with
 * condition index 1 and a country id. A refresh resets the body to page 1 and calls
 * collegeListApi; load-more requests the next page, and each success advances pageIndex.
 * setBodyData either stores new filters for later or, on first load, applies them and fetches page
 * 1 at once. onIsVisibleToUser applies stored filters and refreshes when they differ from the
 * body. A sequence counter drops responses to requests overtaken by a newer one.
 */
package com.ym.yimin.ui.activity.home.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.CollegeBean;
import com.ym.yimin.net.body.CollegeBody;
import com.ym.yimin.ui.activity.base.BaseFragment;
import com.ym.yimin.ui.activity.home.adapter.CollegeRecommendAdapter;
import com.ym.yimin.ui.activity.home.study.CollegeDetailsActivity;
import com.ym.yimin.ui.listener.OnFragmentIsVisibleListener;
import com.ym.yimin.ui.model.GlideRoundTransform;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.RefreshFooterView;
import com.ym.yimin.utils.ScreenUtils;

import java.util.ArrayList;

public class CollegeRecommendFragment extends BaseFragment implements OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, OnFragmentIsVisibleListener {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.top_img)
    ImageView topImg;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    /**
     * The latest requested filters, copied into body only by setBodyData on first load or by
     * onIsVisibleToUser.
     */
    private String countryId, chinesenameLike = "";
    private CollegeRecommendAdapter adapter;
    private HomeApi homeApi;
    private CollegeBody body;
    /**
     * Incremented for every list request; a callback whose captured value no longer matches is
     * ignored.
     */
    private int listRequestSeq;

    @Override
    protected void initVariables() {
        // Unlike the plain list fragment, the country is always taken from the arguments here,
        // even if setBodyData ran earlier.
        countryId = getArguments().getString("countryId");
        homeApi = new HomeApi(mActivity);
        adapter = new CollegeRecommendAdapter();
        body = new CollegeBody();
        body.setCondindex(1);
        body.setCountryId(countryId);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_college_recommend;
    }

    @Override
    protected void initViews() {
        // Sets the height from the screen width at a 759:750 ratio; a 1080 px wide screen gives
        // 1093 px.
        topImg.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth() * 759f / 750f);
        GlideRoundTransform roundTransform = new GlideRoundTransform(false,
                getResources().getDimensionPixelOffset(R.dimen.x43));
        roundTransform.setExceptCorner(true, true, false, false);
        GlideApp.with(this).load(R.mipmap.icon_college_list_top).transform(roundTransform).into(topImg);
        // Moves the app bar to the top of its parent's drawing order, so it is drawn over later
        // siblings such as the scroll view, which gets a negative top margin below.
        appBarLayout.bringToFront();

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y1, R.color.colorLine));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new RefreshFooterView());
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", ((CollegeBean) CollegeRecommendFragment.this.adapter.getItem(position)).getId());
                startActivityClass(bundle, CollegeDetailsActivity.class);
            }
        });

        ((CoordinatorLayout.LayoutParams) scrollView.getLayoutParams()).topMargin = -getResources()
                .getDimensionPixelOffset(R.dimen.y40);
        setIsVisibleListener(this);
    }

    @Override
    protected void loadData() {
        refreshLayout.autoRefresh(0, 250, 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Page 1 makes the response replace the list; unlike the plain list fragment, there is no
        // scroll back to the top.
        body.setPageIndex(1);
        collegeListApi();
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the pageIndex that the last successful response advanced to.
        collegeListApi();
    }

    /**
     * On first load, this fetches directly through collegeListApi without starting the refresh
     * animation; otherwise it only stores the filters for onIsVisibleToUser.
     */
    public void setBodyData(String countryId, String chinesenameLike, boolean isFirstLoad) {
        this.countryId = countryId;
        this.chinesenameLike = chinesenameLike;
        if (isFirstLoad) {
            body.setCountryId(countryId);
            body.setChinesenameLike(chinesenameLike);
            body.setPageIndex(1);
            collegeListApi();
        }
    }

    @Override
    public void onIsVisibleToUser(boolean isVisible) {
        if (isVisible) {
            // A changed filter reloads through autoRefresh, which reaches onRefresh and resets the
            // body to page 1.
            if (!countryId.equals(body.getCountryId())
                    || !chinesenameLike.equals(body.getChinesenameLike())) {
                body.setCountryId(countryId);
                body.setChinesenameLike(chinesenameLike);
                refreshLayout.autoRefresh(0, 250, 1);
            }
        }
    }

    private void collegeListApi() {
        // Claims a new sequence number before sending, so any earlier request still in flight
        // becomes stale.
        final int seq = ++listRequestSeq;
        homeApi.collegeListApi(body, new RxView<ArrayList<CollegeBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<CollegeBean>> data, String msg) {
                // A newer request has been sent since this one, so this response is out of date.
                if (seq != listRequestSeq) {
                    return;
                }
                refreshLayout.finishRefresh(250);
                if (isSuccess) {
                    if (body.getPageIndex() == 1) {
                        adapter.setNewData(data.getBussData());
                    } else {
                        adapter.addData(data.getBussData());
                    }
                    // Example: pageIndex 2 of pageCount 2 ends loading, passing true to
                    // loadMoreEnd; pageIndex 1 completes loading and advances to 2.
                    if (body.getPageIndex() >= data.getPageCount()) {
                        adapter.loadMoreEnd(true);
                    } else {
                        adapter.loadMoreComplete();
                    }
                    // Advanced only on success, so a failed page is requested again by the next
                    // load-more.
                    body.setPageIndex(body.getPageIndex() + 1);
                } else {
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
