/*
 * Shows a paged list of colleges in a SmartRefreshLayout, with every list request described by one
 * shared CollegeBody that holds the country, name filter, condition index and page number. For
 * type 2 or 3, the adapter gets a header strip of TextViews built from a majors or regions fetch.
 * The first entry is selected and written into the body, and that fetch's callback then starts the
 * refresh that loads the list. Filters passed to setBodyData without isFirstLoad are only held in
 * fields until onIsVisibleToUser finds they differ from the body and reloads. collegeListApi
 * advances the page after each success and ignores responses overtaken by a newer request.
 */
package com.ym.yimin.ui.activity.home.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.CollegeBean;
import com.ym.yimin.net.bean.CollegeRegionBean;
import com.ym.yimin.net.body.CollegeBody;
import com.ym.yimin.ui.activity.base.BaseFragment;
import com.ym.yimin.ui.activity.home.adapter.CollegeListAdapter;
import com.ym.yimin.ui.activity.home.study.CollegeDetailsActivity;
import com.ym.yimin.ui.listener.OnFragmentIsVisibleListener;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.RefreshFooterView;

import java.util.ArrayList;

public class CollegeListFragment extends BaseFragment implements OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, OnFragmentIsVisibleListener {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * These hold the latest requested filters, which can differ from the ones in body until the
     * fragment becomes visible; chinesenameLike starts empty.
     */
    private String countryId, chinesenameLike = "";
    /**
     * type picks the mode: 2 builds a majors header, 3 a regions header, and any other value shows
     * a plain list. The style values are resolved once in initVariables.
     */
    private int type, textSize, selectTextColor, unSelectTextColor, selectTextBg, unSelectTextBg,
            marginLeft, paddingLeftRight, paddingTopBottom;
    private CollegeListAdapter adapter;
    private LinearLayout headContentLin;
    /**
     * The currently highlighted header entry, kept so selectText can return it to the unselected
     * style.
     */
    private TextView lastTextView;
    private HomeApi homeApi;
    private CollegeBody body;
    /**
     * Incremented for every list request; a response is applied only while the sequence number it
     * captured still equals this field.
     */
    private int listRequestSeq;

    @Override
    protected void initVariables() {
        textSize = getResources().getDimensionPixelSize(R.dimen.x43);
        selectTextColor = getResources().getColor(R.color.colorWhite);
        unSelectTextColor = getResources().getColor(R.color.colorBlack34);
        selectTextBg = R.drawable.corners_blue_radius37;
        unSelectTextBg = R.drawable.corners_gray_radius37;
        paddingLeftRight = getResources().getDimensionPixelOffset(R.dimen.x60);
        paddingTopBottom = getResources().getDimensionPixelOffset(R.dimen.y17);
        marginLeft = getResources().getDimensionPixelOffset(R.dimen.x25);
        type = getArguments().getInt("type");
        // countryId is read from the arguments only if it is still null, so a value stored earlier
        // by setBodyData is kept.
        if (countryId == null) countryId = getArguments().getString("countryId");
        homeApi = new HomeApi(mActivity);
        adapter = new CollegeListAdapter();
        body = new CollegeBody();
        body.setCondindex(type);
        body.setCountryId(countryId);
        body.setChinesenameLike(chinesenameLike);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_college_list;
    }

    @Override
    protected void initViews() {
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(R.dimen.y30, -1);
        // Types 2 and 3 get a header view that holds the filter entries; only the plain list sets
        // the first-item top spacing.
        if (type == 2 || type == 3) {
            addAdapterHeadView();
        } else {
            spacesItemDecoration.setFirstTopSpace(true);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(spacesItemDecoration);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new RefreshFooterView());
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", ((CollegeBean) CollegeListFragment.this.adapter.getItem(position)).getId());
                startActivityClass(bundle, CollegeDetailsActivity.class);
            }
        });
        setIsVisibleListener(this);
    }

    @Override
    protected void loadData() {
        // For types 2 and 3 the header options are fetched first. Their callbacks start the
        // refresh, so the list request already carries the first entry's filter.
        if (type == 2) {
            collegeMajorListApi();
        } else if (type == 3) {
            collegeRegionListApi();
        } else {
            // Triggers the refresh with no delay, which calls onRefresh and so loads page 1.
            refreshLayout.autoRefresh(0, 250, 1);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Page 1 makes the response replace the adapter data instead of being appended to it.
        body.setPageIndex(1);
        recyclerView.scrollToPosition(0);
        collegeListApi();
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the pageIndex that the last successful response already advanced.
        collegeListApi();
    }

    /**
     * With isFirstLoad false, only the fields change and body is updated later by
     * onIsVisibleToUser. With true, body is updated at once and reloaded, which needs
     * initVariables to have run.
     */
    public void setBodyData(String countryId, String chinesenameLike, boolean isFirstLoad) {
        this.countryId = countryId;
        this.chinesenameLike = chinesenameLike;
        if (isFirstLoad) {
            body.setCountryId(countryId);
            body.setChinesenameLike(chinesenameLike);
            body.setPageIndex(1);
            loadData();
        }
    }

    @Override
    public void onIsVisibleToUser(boolean isVisible) {
        if (isVisible) {
            // Reloads only when a stored filter differs from the body. For example,
            // setBodyData("5", "abc", false) while hidden leaves body on the old country, so
            // showing the fragment applies "5" and calls loadData.
            if (!countryId.equals(body.getCountryId())
                    || !chinesenameLike.equals(body.getChinesenameLike())) {
                body.setCountryId(countryId);
                body.setChinesenameLike(chinesenameLike);
                loadData();
            }
        }
    }

    private void collegeMajorListApi() {
        homeApi.collegeMajorListApi(countryId, chinesenameLike, new RxView<ArrayList<String>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<String>> data, String msg) {
                if (isSuccess) {
                    // The header is rebuilt from scratch and professLike is cleared before being
                    // set to the first name. An empty result leaves it as "", and a failed call
                    // leaves the previous value.
                    int mSize = data.getBussData().size();
                    headContentLin.removeAllViews();
                    body.setProfessLike("");
                    for (int i = 0; i < mSize; i++) {
                        String name = data.getBussData().get(i);
                        addHeadContentView(null, name, mSize, i);
                        if (i == 0) {
                            body.setProfessLike(name);
                        }
                    }
                }
                // Runs even on failure, so the list is still fetched with whatever filter body
                // holds.
                refreshLayout.autoRefresh(0, 250, 1);
            }
        });
    }

    private void collegeRegionListApi() {
        // Created lazily so the list can be cleared and refilled in place by the callbacks and the
        // click handler.
        if (body.getRegionIdIn() == null) {
            body.setRegionIdIn(new ArrayList<String>());
        }
        homeApi.collegeRegionListApi(countryId, new RxView<ArrayList<CollegeRegionBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<CollegeRegionBean>> data, String msg) {
                if (isSuccess) {
                    int mSize = data.getBussData().size();
                    headContentLin.removeAllViews();
                    // Only the first region's id is added, so the list starts filtered to a single
                    // region.
                    body.getRegionIdIn().clear();
                    for (int i = 0; i < mSize; i++) {
                        CollegeRegionBean regionBean = data.getBussData().get(i);
                        addHeadContentView(regionBean.getId(), regionBean.getRegion(), mSize, i);
                        if (i == 0) {
                            body.getRegionIdIn().add(regionBean.getId());
                        }
                    }
                }
                refreshLayout.autoRefresh(0, 250, 1);
            }
        });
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
                // Runs for load-more responses as well as refreshes.
                refreshLayout.finishRefresh(250);
                if (isSuccess) {
                    if (body.getPageIndex() == 1) {
                        adapter.setNewData(data.getBussData());
                    } else {
                        adapter.addData(data.getBussData());
                    }
                    // Example: with pageIndex 3 and pageCount 3, loading more ends. With pageIndex
                    // 2, loading completes and pageIndex becomes 3 for the next request.
                    if (body.getPageIndex() >= data.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    // Advanced only on success, so after a failure the next load-more retries the
                    // same page.
                    body.setPageIndex(body.getPageIndex() + 1);
                } else {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    private void addAdapterHeadView() {
        View headView = mInflater.inflate(R.layout.college_list_head_layout, null);
        // Kept so addHeadContentView can add entries to it; it is only set for types 2 and 3.
        headContentLin = headView.findViewById(R.id.content_lin);
        adapter.addHeaderView(headView);
    }

    /**
     * Entry 0 is selected and gets a double left margin, and the last entry gets a double right
     * margin. Example with mSize 3: left margins 2m, m, m and right margin 2m on entry 2. With
     * mSize 1, the position-0 branch runs, so no right margin is set.
     */
    private void addHeadContentView(String id, String name, final int mSize, final int position) {
        final TextView textView = new TextView(mActivity);
        textView.setText(name);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (position == 0) {
            selectText(textView);
            params.leftMargin = marginLeft * 2;
        } else {
            textView.setTextColor(unSelectTextColor);
            textView.setBackgroundResource(unSelectTextBg);
            params.leftMargin = marginLeft;
            if (position == mSize - 1) {
                params.rightMargin = marginLeft * 2;
            }
        }
        // The tag is null for majors and holds the region id for regions.
        textView.setTag(id);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView view = (TextView) v;
                // Type 2 filters by the tapped entry's text; type 3 replaces the region list with
                // the tapped entry's id.
                if (type == 2) {
                    body.setProfessLike(view.getText().toString());
                } else if (type == 3) {
                    String id = (String) textView.getTag();
                    body.getRegionIdIn().clear();
                    body.getRegionIdIn().add(id);
                }
                body.setPageIndex(1);
                // Loads page 1 directly, without onRefresh, so there is no scroll to the top. The
                // sequence check drops any response still pending for the previous entry.
                collegeListApi();

                selectText(view);
            }
        });
        headContentLin.addView(textView, params);
    }

    /**
     * Returns the previously highlighted entry to the unselected style before highlighting this
     * one, so one entry at a time is styled as selected.
     */
    private void selectText(TextView textView) {
        if (lastTextView != null) {
            lastTextView.setTextColor(unSelectTextColor);
            lastTextView.setBackgroundResource(unSelectTextBg);
        }
        textView.setTextColor(selectTextColor);
        textView.setBackgroundResource(selectTextBg);
        lastTextView = textView;
    }
}
