/*
 * Shows a paged list of study success cases under a header that filters by country and study
 * stage, and opens a detail page when a case is tapped. On start it loads the country names into
 * the filter list, and its callback then starts a pull-to-refresh that loads page 1. A pull-down,
 * reaching the end of the list and every filter change all go through studySuccessListApi, which
 * shares one request body. That body holds the page index and the filters, so each filter change
 * sets the index back to 1 before reloading, and only the newest request's response is applied.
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
import com.ym.yimin.net.bean.StudySuccessCaseBean;
import com.ym.yimin.net.body.StudySuccessCaseBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.adapter.StudySuccessCaseAdapter;
import com.ym.yimin.ui.listener.OnScreenPopListener;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.popupwindow.ScreenPopupWindow;
import com.ym.yimin.ui.view.AutoNewLineLayout;
import com.ym.yimin.ui.view.RefreshFooterView;

import java.util.ArrayList;

public class StudySuccessCaseActivity extends BaseActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private StudySuccessCaseAdapter adapter;
    private HomeApi homeApi;
    /**
     * Country filter entries built from the country response: content is the display name and id
     * is the value sent as a filter.
     */
    private ArrayList<ScreenPopBean> countryList;
    /**
     * Each label becomes one stage filter entry, and the chosen label itself is sent as the degree
     * filter value.
     */
    private String[] studyStages = new String[]{"中学", "本科", "研究生"};
    /**
     * Ids of the countries now shown as chips; this same list object is handed to the body each
     * time it changes.
     */
    private ArrayList<String> selectCountryList;
    /**
     * Shared request state: the page index and the filters. A refresh or a filter change sets the
     * page to 1, and each successful list response moves it up by one.
     */
    private StudySuccessCaseBody body;
    private HeadViewHolder headViewHolder;
    /**
     * A counter stamped on each list request so that late responses can be recognised and dropped.
     */
    private int listRequestSeq;


    @Override
    protected void initVariables() {
        body = new StudySuccessCaseBody();
        homeApi = new HomeApi(this);
        countryList = new ArrayList<>();
        selectCountryList = new ArrayList<>();
        adapter = new StudySuccessCaseAdapter();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_study_success_case;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("成功案例");
        addAdapterHeadView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y20, -1));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        // Calls this activity back when the list scrolls to its end; the footer view shows the
        // load-more state.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new RefreshFooterView());
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The id extra is what the detail page reads to fetch the case.
                bundle.putString("id", adapter.getItem(position).getId());
                startActivityClass(bundle, StudySuccessCaseDetailsActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        // Only the country list is fetched here; the list itself is loaded by the refresh that the
        // country callback starts.
        countryStudySuccessApi();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull resets paging so the response replaces the list instead of being added to it.
        body.setPageIndex(1);
        studySuccessListApi();
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the page index left by the last successful response, so there is no reset here.
        studySuccessListApi();
    }

    private void countryStudySuccessApi() {
        homeApi.showLoading();
        homeApi.countryStudySuccessApi(new RxView<ArrayList<CountryBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<CountryBean>> data, String msg) {
                homeApi.dismissLoading();
                if (isSuccess) {
                    for (CountryBean countryBean : data.getBussData()) {
                        ScreenPopBean screenPopBean = new ScreenPopBean();
                        screenPopBean.setContent(countryBean.getChinesename());
                        screenPopBean.setId(countryBean.getId());
                        countryList.add(screenPopBean);
                    }
                }
                // Runs on success and on failure alike, so the list still loads if the countries
                // fail; starting the refresh calls onRefresh, which loads page 1.
                refreshLayout.autoRefresh(0, 250, 1);
            }
        });
    }

    //文章列表
    private void studySuccessListApi() {
        // Each call takes a new number. For example, if a filter change sends request 3 while
        // request 2 is still in flight, the response to request 2 is ignored.
        final int seq = ++listRequestSeq;
        homeApi.studySuccessListApi(body, new RxView<ArrayList<StudySuccessCaseBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<StudySuccessCaseBean>> data, String msg) {
                // A newer request has been sent since this one, so this response is out of date.
                if (seq != listRequestSeq) {
                    return;
                }
                // Ends the refresh animation after a 250 ms delay, whether the request succeeded
                // or failed.
                refreshLayout.finishRefresh(250);
                if (isSuccess) {
                    // Page 1 replaces the data and later pages are added to the end.
                    if (body.getPageIndex() == 1) {
                        adapter.setNewData(data.getBussData());
                    } else {
                        adapter.addData(data.getBussData());
                    }
                    // Example with a page count of 3: page 2 reports more to come and the index
                    // becomes 3; page 3 meets the count, so the adapter stops asking for more.
                    if (body.getPageIndex() >= data.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    body.setPageIndex(body.getPageIndex() + 1);
                } else {
                    // The page index stays unchanged, so a retry asks for the same page.
                    adapter.loadMoreFail();
                }
            }
        });
    }

    private void addAdapterHeadView() {
        // Inflated with no parent because the adapter inserts it as a header.
        View view = getLayoutInflater().inflate(R.layout.study_success_case_head_layout, null);
        headViewHolder = new HeadViewHolder(view);
        adapter.addHeaderView(view);
    }

    /**
     * Owns the header's filter controls and the single popup that both filters share; it reads and
     * writes the activity's body and country list directly.
     */
    public class HeadViewHolder {

        @BindView(R.id.country_tv)
        TextView countryTv;
        @BindView(R.id.study_tv)
        TextView studyTv;
        @BindView(R.id.auto_lin)
        AutoNewLineLayout autoLin;
        private ScreenPopupWindow screenPopupWindow;
        ArrayList<ScreenPopBean> stageList;

        private OnScreenPopListener onScreenPopListener = new OnScreenPopListener() {
            @Override
            public void onScreen(int type, int position, ScreenPopBean bean) {
                // The type is the one passed to setNewData when the popup was opened: 1 for
                // countries, 2 for stages.
                switch (type) {
                    case 1://国家筛选
                        // Each chosen country adds a chip and its id, then the list reloads from
                        // page 1 filtered by every chosen country.
                        addAutoView(bean);
                        body.setPageIndex(1);
                        selectCountryList.add(bean.getId());
                        body.setCountryIdIn(selectCountryList);
                        studySuccessListApi();
                        break;
                    case 2://阶段筛选
                        body.setPageIndex(1);
                        // Clears every other stage so that at most one stays selected; the tapped
                        // entry keeps whatever selection the popup gave it.
                        for (int i = 0; i < stageList.size(); i++) {
                            ScreenPopBean stageBean = stageList.get(i);
                            if (i != position) {
                                stageBean.setSelection(false);
                            }
                        }
                        // If the tap deselected the stage, the degree filter is dropped and the
                        // label goes back to its default text.
                        body.setDegreeLike(bean.isSelection() ? bean.getContent() : null);
                        studyTv.setText(bean.isSelection() ? bean.getContent() : "学习阶段");
                        studySuccessListApi();
                        break;
                }
            }
        };

        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
            stageList = new ArrayList<>();
            for (String s : studyStages) {
                ScreenPopBean bean = new ScreenPopBean();
                bean.setContent(s);
                stageList.add(bean);
            }
        }

        @OnClick(R.id.country_tv)
        public void countryClick() {
            // Country entries cannot be deselected in the popup; a country is removed by tapping
            // its chip.
            newPopupWindow().setCancelSelection(false).setNewData(1, countryList).showPop(countryTv);
        }

        @OnClick(R.id.study_tv)
        public void studyClick() {
            // Stage entries can be toggled off, and doing so clears the stage filter.
            newPopupWindow().setNewData(2, stageList).setCancelSelection(true).showPop(studyTv);
        }

        private ScreenPopupWindow newPopupWindow() {
            // Created on first use and then reused, so both filters share one popup and one
            // listener.
            if (screenPopupWindow == null) {
                screenPopupWindow = new ScreenPopupWindow(StudySuccessCaseActivity.this).setListener(onScreenPopListener);
            }
            return screenPopupWindow;
        }
    }


    /**
     * Adds a chip for a chosen country to the header's wrapping layout, as wide as its text and
     * with a fixed height taken from a dimension resource.
     */
    private void addAutoView(ScreenPopBean bean) {
        int height = getResources().getDimensionPixelOffset(R.dimen.y102);
        TextView tv = (TextView) getLayoutInflater().inflate(R.layout.auto_text_view, null);
        tv.setText(bean.getContent());
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the chip undoes that country filter: it removes the id, reloads from
                // page 1, clears the entry's selection so the popup shows it unselected, and
                // removes the chip.
                selectCountryList.remove(bean.getId());
                body.setCountryIdIn(selectCountryList);
                body.setPageIndex(1);
                studySuccessListApi();
                bean.setSelection(false);
                headViewHolder.autoLin.removeView(v);
            }
        });
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        headViewHolder.autoLin.addView(tv, new ViewGroup.MarginLayoutParams(params));
    }
}
