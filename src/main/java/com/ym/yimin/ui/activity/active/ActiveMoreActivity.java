/*
 * Shows one paged list chosen by the integer "type" extra, 1 to 6. That value fixes the title, the
 * request sent, the item class, the details screen opened on tap and the data shared.
 * Pull-to-refresh resets pageBody to page 1, while load-more reuses its current index. Both go
 * through initHttp, whose callback from newRxView fills the adapter and advances the index. A
 * sequence counter shared with that callback lets only the latest request's answer touch the list.
 */
package com.ym.yimin.ui.activity.active;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.ActiveApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.CampBean;
import com.ym.yimin.net.bean.ClassicBean;
import com.ym.yimin.net.bean.HousePropertyBean;
import com.ym.yimin.net.bean.MigrateProjectBean;
import com.ym.yimin.net.bean.SigningCenterBean;
import com.ym.yimin.net.bean.StudyBean;
import com.ym.yimin.net.body.BasePageBody;
import com.ym.yimin.ui.activity.active.adapter.ActiveMoreAdapter;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.camp.CampDetailsActivity;
import com.ym.yimin.ui.activity.home.house.HousePropertyDetailsActivity;
import com.ym.yimin.ui.activity.home.investigate.ClassicDetailsActivity;
import com.ym.yimin.ui.activity.home.migrate.MigrateDetailUI;
import com.ym.yimin.ui.activity.home.signing.SigningDetailsActivity;
import com.ym.yimin.ui.activity.home.study.StudyApplyDetailsActivity;
import com.ym.yimin.ui.dialog.ShareDialog;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.RefreshFooterView;

import java.util.ArrayList;

public class ActiveMoreActivity extends BaseActivity implements
        OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private ActiveApi activeApi;
    /**
     * Holds the page index sent with each request. After a successful response it points at the
     * next page to load.
     */
    private BasePageBody pageBody;
    /**
     * List kind from the intent, 0 when absent. Only 1 to 6 get a title, a request and click
     * handling.
     */
    private int type;
    /**
     * Incremented for each request built in newRxView. A response whose captured number differs
     * from it has been superseded and is ignored.
     */
    private int listRequestSeq;

    private ActiveMoreAdapter adapter;

    @Override
    protected void initVariables() {
        type = getIntent().getIntExtra("type", 0);
        adapter = new ActiveMoreAdapter();
        pageBody = new BasePageBody();
        activeApi = new ActiveApi(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_active_more;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);

        // A type outside 1 to 6 leaves the title as the layout set it.
        switch (type) {
            case 1:
                titleBarCenterTv.setText("移民项目");
                break;
            case 2:
                titleBarCenterTv.setText("签证中心");
                break;
            case 3:
                titleBarCenterTv.setText("海外房产");
                break;
            case 4:
                titleBarCenterTv.setText("冬夏令营");
                break;
            case 5:
                titleBarCenterTv.setText("定制考察");
                break;
            case 6:
                titleBarCenterTv.setText("海外留学");
                break;
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y20, -1).setFirstTopSpace(true));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        // The adapter calls onLoadMoreRequested when the list scrolls near its end, and the footer
        // view shows the load state.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new RefreshFooterView());

        // Item casts assume the adapter holds the bean class that initHttp requests for the same
        // type. A mismatch would throw ClassCastException.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();

                // Opens the details screen for the tapped item's type, passing its id under the
                // "id" key.
                switch (type) {
                    case 1:
                        MigrateProjectBean migrateProjectBean = (MigrateProjectBean) adapter.getItem(position);

                        // Migrate items expose a non-string id, so it is converted and every
                        // details screen gets its id as a string under the same key.
                        bundle.putString("id", String.valueOf(migrateProjectBean.getId()));
                        startActivityClass(bundle, MigrateDetailUI.class);
                        break;
                    case 2:
                        SigningCenterBean signingCenterBean = (SigningCenterBean) adapter.getItem(position);

                        bundle.putString("id", signingCenterBean.getId());
                        startActivityClass(bundle, SigningDetailsActivity.class);
                        break;
                    case 3:
                        HousePropertyBean houseBean = (HousePropertyBean) adapter.getItem(position);

                        bundle.putString("id", houseBean.getId());
                        startActivityClass(bundle, HousePropertyDetailsActivity.class);
                        break;
                    case 4:
                        CampBean campBean = (CampBean) adapter.getItem(position);

                        bundle.putString("id", campBean.getId());
                        startActivityClass(bundle, CampDetailsActivity.class);
                        break;
                    case 5:
                        ClassicBean classicBean = (ClassicBean) adapter.getItem(position);

                        bundle.putString("id", classicBean.getId());
                        startActivityClass(bundle, ClassicDetailsActivity.class);
                        break;
                    case 6:
                        StudyBean studyBean = (StudyBean) adapter.getItem(position);

                        bundle.putString("id", studyBean.getId());
                        startActivityClass(bundle, StudyApplyDetailsActivity.class);
                        break;
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the share button is handled. Title and cover stay null for a type outside 1
                // to 6.
                switch (view.getId()) {
                    case R.id.share_tv:
                        String title = null;
                        String cover = null;

                        switch (type) {
                            case 1:
                                MigrateProjectBean migrateProjectBean = (MigrateProjectBean) adapter.getItem(position);

                                title = migrateProjectBean.getName();
                                cover = migrateProjectBean.getCover();
                                break;
                            case 2:
                                SigningCenterBean signingCenterBean = (SigningCenterBean) adapter.getItem(position);

                                title = signingCenterBean.getName();
                                cover = signingCenterBean.getCover();
                                break;
                            case 3:
                                HousePropertyBean houseBean = (HousePropertyBean) adapter.getItem(position);

                                title = houseBean.getName();
                                cover = houseBean.getCover();
                                break;
                            case 4:
                                CampBean campBean = (CampBean) adapter.getItem(position);

                                title = campBean.getName();
                                cover = campBean.getCover();
                                break;
                            case 5:
                                ClassicBean classicBean = (ClassicBean) adapter.getItem(position);

                                title = classicBean.getName();
                                cover = classicBean.getCover();
                                break;
                            case 6:
                                StudyBean studyBean = (StudyBean) adapter.getItem(position);
                                title = studyBean.getName();
                                cover = studyBean.getCover();
                                break;
                        }

                        new ShareDialog(ActiveMoreActivity.this, title, null, cover).show();

                        break;
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Triggers the refresh layout in code, so the first page loads through onRefresh just as a
        // manual pull would.
        refreshLayout.autoRefresh(0, 250, 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the response replace the list instead of appending to it.
        pageBody.setPageIndex(1);

        initHttp();
    }

    @Override
    public void onLoadMoreRequested() {
        // Keeps the current page index, which the last successful response already advanced to the
        // next page.
        initHttp();
    }

    private void initHttp() {
        // Each type calls its own endpoint with the shared pageBody and a callback typed to that
        // type's bean. Any other type sends no request.
        switch (type) {
            case 1:
                activeApi.activeMigrateApi(pageBody, this.<MigrateProjectBean>newRxView());
                break;
            case 2:
                activeApi.activeSigningApi(pageBody, this.<SigningCenterBean>newRxView());
                break;
            case 3:
                activeApi.activeHouseApi(pageBody, this.<HousePropertyBean>newRxView());
                break;
            case 4:
                activeApi.activeCampApi(pageBody, this.<CampBean>newRxView());
                break;
            case 5:
                activeApi.activeClassicApi(pageBody, this.<ClassicBean>newRxView());
                break;
            case 6:
                activeApi.activeStudyApi(pageBody, this.<StudyBean>newRxView());
                break;
        }
    }

    /**
     * Builds the callback for one request and captures a fresh sequence number with it. A refresh
     * that overlaps a pending load-more, or the reverse, then cannot apply the older answer.
     */
    private <T> RxView newRxView() {
        final int seq = ++listRequestSeq;
        return new RxView<ArrayList<T>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<T>> data, String msg) {
                // A newer request has been sent since this one, so this response is out of date.
                if (seq != listRequestSeq) {
                    return;
                }
                // Stops the refresh animation after a short delay, for both refresh and load-more
                // responses.
                refreshLayout.finishRefresh(250);

                if (isSuccess) {
                    // Page 1 replaces the adapter's data, and any later page is appended after it.
                    if (pageBody.getPageIndex() == 1) {
                        adapter.setNewData(data.getBussData());
                    } else {
                        adapter.addData(data.getBussData());
                    }

                    // Example with pageCount 3: pages 1 and 2 call loadMoreComplete. Page 3
                    // reaches 3 >= 3 and calls loadMoreEnd, so no further load-more fires.
                    if (pageBody.getPageIndex() >= data.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }

                    // Advanced only on success, so after a failure the next load-more asks for the
                    // same page again.
                    pageBody.setPageIndex(pageBody.getPageIndex() + 1);
                } else {
                    // Failure leaves the list and index as they were and marks the load as failed
                    // in the footer.
                    adapter.loadMoreFail();
                }
            }
        };
    }
}
