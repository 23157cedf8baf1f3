/*
 * Shows a paged list of study-abroad news, with a country filter in the list header. Loading
 * starts with the country list. When that request finishes, whether or not it succeeded, a
 * programmatic refresh reaches onRefresh, which loads page 1. Pull-to-refresh, scrolling to the
 * end and every filter change all go through studyInfoListApi. That method shares the request body
 * (page index and selected country ids) and a request counter, so only the newest response updates
 * the list. Tapping an item opens the details screen with the item's id.
 */
package com.ym.yimin.ui.activity.home.study;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.CountryBean;
import com.ym.yimin.net.bean.ScreenPopBean;
import com.ym.yimin.net.bean.StudyInfoBean;
import com.ym.yimin.net.body.StudyInfoBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.adapter.StudyAbroadInformationAdapter;
import com.ym.yimin.ui.listener.OnScreenPopListener;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.popupwindow.ScreenPopupWindow;
import com.ym.yimin.ui.view.AutoNewLineLayout;
import com.ym.yimin.ui.view.RefreshFooterView;

import java.util.ArrayList;

public class StudyInformationActivity extends BaseActivity implements OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private HomeApi homeApi;
    private StudyAbroadInformationAdapter adapter;
    private StudyInfoBody body;
    private HeadViewHolder headViewHolder;
    private ArrayList<ScreenPopBean> countryList;
    private ArrayList<String> selectCountryList;
    /**
     * Counts list requests. Each request keeps its own number, so its response can tell whether a
     * newer request has been sent since.
     */
    private int listRequestSeq;

    /**
     * Creates the request body, API helper, adapter and country lists that initViews and the
     * requests use, so it has to run before them.
     */
    @Override
    protected void initVariables() {
        body = new StudyInfoBody();
        homeApi = new HomeApi(this);
        adapter = new StudyAbroadInformationAdapter();
        countryList = new ArrayList<>();
        selectCountryList = new ArrayList<>();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_study_information;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("留学资讯");
        addAdapterHeadView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y20, -1));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        // Reaching the end of the list calls onLoadMoreRequested, which fetches whatever page
        // index the body currently holds.
        adapter.setOnLoadMoreListener(this,recyclerView);
        adapter.setLoadMoreView(new RefreshFooterView());
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // StudyInformationDetailsActivity reads this id extra to request that item's
                // details.
                bundle.putString("id",StudyInformationActivity.this.adapter.getItem(position).getId());
                startActivityClass(bundle,StudyInformationDetailsActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        countryStudyInfoApi();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts paging but keeps the selected country ids in the body, so the filter still
        // applies after a refresh.
        body.setPageIndex(1);
        studyInfoListApi();
    }

    @Override
    public void onLoadMoreRequested() {
        // The last successful response already advanced the page index, so this fetches the next
        // page without changing it here.
        studyInfoListApi();
    }

    private void countryStudyInfoApi(){
        // The loading indicator covers only the country request; list requests show their progress
        // through the refresh layout and the footer.
        homeApi.showLoading();
        homeApi.countryStudyInfoApi(new RxView<ArrayList<CountryBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<CountryBean>> data, String msg) {
                homeApi.dismissLoading();
                if (isSuccess){
                    // Each country becomes a popup entry carrying its display text and id; the id
                    // is the value later sent as a filter.
                    for (CountryBean countryBean:data.getBussData()) {
                        ScreenPopBean screenPopBean = new ScreenPopBean();
                        screenPopBean.setContent(countryBean.getChinesename());
                        screenPopBean.setId(countryBean.getId());
                        countryList.add(screenPopBean);
                    }
                }
                // Runs even when the country request fails, so the list still loads; the
                // programmatic refresh ends in onRefresh, which loads page 1.
                refreshLayout.autoRefresh(0, 250, 1);
            }
        });
    }

    private void studyInfoListApi(){
        // Example: a load-more request takes number 3, then picking a country sends number 4 for
        // page 1. If request 3 answers last, its check fails and its page-2 items are not appended
        // to the filtered list.
        final int requestSeq = ++listRequestSeq;
        homeApi.studyInfoListApi(body, new RxView<ArrayList<StudyInfoBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<StudyInfoBean>> data, String msg) {
                // Only the latest list request may change the list and the paging state.
                if (requestSeq != listRequestSeq){
                    return;
                }
                refreshLayout.finishRefresh(250);
                if (isSuccess){
                    // Page 1 replaces the list, as after a refresh or a filter change; later pages
                    // are appended.
                    if (body.getPageIndex() == 1){
                        adapter.setNewData(data.getBussData());
                    }else {
                        adapter.addData(data.getBussData());
                    }
                    // With a page count of 3, loading page 3 gives 3 >= 3, so load-more ends.
                    // Loading page 2 calls loadMoreComplete, so another page can still be
                    // requested.
                    if (body.getPageIndex() >= data.getPageCount()){
                        adapter.loadMoreEnd();
                    }else {
                        adapter.loadMoreComplete();
                    }
                    // The index advances only on success, so after a failure the next load-more
                    // asks for the same page again.
                    body.setPageIndex(body.getPageIndex()+1);
                }else {
                    // Also reached when a page-1 request fails; the load-more footer is marked as
                    // failed in both cases.
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Inflates the header without a parent and binds it through HeadViewHolder; addAutoView later
     * adds chips to the holder's layout.
     */
    private void addAdapterHeadView(){
        View view = getLayoutInflater().inflate(R.layout.study_information_head_layout,null);
        headViewHolder = new HeadViewHolder(view);
        adapter.addHeaderView(view);
    }

    /**
     * Holds the header's country button and the layout of selected-country chips, and owns the
     * country filter popup.
     */
    public class HeadViewHolder{
        @BindView(R.id.country_tv)
        TextView countryTv;
        @BindView(R.id.auto_lin)
        AutoNewLineLayout autoLin;

        /**
         * Created on the first click and reused for every later click.
         */
        private ScreenPopupWindow screenPopupWindow;
        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.country_tv)
        public void countryClick(){
            // Type 1 marks the data as the country list; the listener below acts only on type 1.
            newPopupWindow().setNewData(1,countryList).showPop(countryTv);
        }

        private ScreenPopupWindow newPopupWindow() {
            if (screenPopupWindow == null) {
                screenPopupWindow = new ScreenPopupWindow(StudyInformationActivity.this).setListener(onScreenPopListener);
            }
            return screenPopupWindow;
        }

        private OnScreenPopListener onScreenPopListener = new OnScreenPopListener() {
            @Override
            public void onScreen(int type, int position, ScreenPopBean bean) {
                switch (type){
                    // A country pick adds a chip, appends the country's id to the selection,
                    // resets to page 1 and reloads the list.
                    case 1:
                        addAutoView(bean);
                        body.setPageIndex(1);
                        selectCountryList.add(bean.getId());
                        body.setCountryIdIn(selectCountryList);
                        studyInfoListApi();
                        break;
                }
            }
        };
    }

    /**
     * Adds a chip for a selected country to the header; tapping the chip reverses the selection.
     */
    private void addAutoView(ScreenPopBean bean){
        int height = getResources().getDimensionPixelOffset(R.dimen.y102);
        TextView textView = (TextView) getLayoutInflater().inflate(R.layout.auto_text_view,null);
        textView.setText(bean.getContent());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the first matching id, resets paging to page 1 and reloads the list
                // without that country.
                selectCountryList.remove(bean.getId());
                body.setCountryIdIn(selectCountryList);
                body.setPageIndex(1);
                studyInfoListApi();
                // Clears the entry's selection flag, then removes this chip from the header
                // layout.
                bean.setSelection(false);
                headViewHolder.autoLin.removeView(view);
            }
        });
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,height);
        headViewHolder.autoLin.addView(textView,new ViewGroup.MarginLayoutParams(params));
    }
}
