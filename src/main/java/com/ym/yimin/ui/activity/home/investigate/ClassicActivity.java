/*
 * Shows a paged, pull-to-refresh list of classic routes that the user can filter by a typed name,
 * by one or more countries, by price order and by month. Every filter lives in one shared
 * ClassicBody. Each change resets its page to 1 and calls classicListApi, which replaces the list
 * on page 1, appends on later pages, and then moves the page on. Loading starts by fetching the
 * country choices, and the callback of that fetch triggers the refresh that loads the first page.
 * A request counter makes sure that only the response to the newest list request is applied.
 */
package com.ym.yimin.ui.activity.home.investigate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ym.yimin.net.bean.ClassicBean;
import com.ym.yimin.net.bean.CountryBean;
import com.ym.yimin.net.bean.ScreenPopBean;
import com.ym.yimin.net.body.ClassicBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.adapter.ClassicAdapter;
import com.ym.yimin.ui.listener.OnScreenPopListener;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.popupwindow.ScreenPopupWindow;
import com.ym.yimin.ui.view.AutoNewLineLayout;
import com.ym.yimin.ui.view.DrawableCenterEditText;
import com.ym.yimin.ui.view.RefreshFooterView;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.DateUtils;

import java.util.ArrayList;

/**
 * Acts as its own search-box watcher, pull-to-refresh listener and load-more listener, so all
 * three entry points lead into classicListApi.
 */
public class ClassicActivity extends BaseActivity implements TextWatcher, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.edit_text)
    DrawableCenterEditText editText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Filters plus paging state shared by every list request; pageIndex is the page the next
     * request will fetch.
     */
    private ClassicBody body;
    private HomeApi homeApi;
    private ClassicAdapter adapter;
    /**
     * Filled only by countryClassicApi; while it is empty the country popup does not open.
     */
    private ArrayList<ScreenPopBean> countryList;//国家列表
    private HeadViewHolder headViewHolder;
    /**
     * Ids of the countries the user has chosen, sent as countryIdIn; each chip adds one id and
     * removes one id.
     */
    private ArrayList<String> selectCountryList;
    /**
     * Number of the latest list request; only its response is applied.
     */
    private int listRequestSeq;

    @Override
    protected void initVariables() {
        adapter = new ClassicAdapter();
        homeApi = new HomeApi(this);
        countryList = new ArrayList<>();
        body = new ClassicBody();
        selectCountryList=new ArrayList<>();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_classic;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("经典路线");
        BarUtils.setStatusBarPaddingTop(titleBarLin,this);
        // The header holds the country and price labels and the chip row, and it scrolls as the
        // first row of the list.
        addAdapterHeadView();
        // Each edit reaches afterTextChanged, which restarts the search from page 1.
        editText.addTextChangedListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y20,-1));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        // When the list is scrolled to its end, onLoadMoreRequested is called to fetch the page
        // held in body.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new RefreshFooterView());
        // A tapped route opens ClassicDetailsActivity with its id under the key "id".
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putString("id",adapter.getItem(position).getId());
                startActivityClass(bundle,ClassicDetailsActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        // Only the countries are fetched here; the first list page is loaded by the refresh that
        // their callback starts.
        countryClassicApi();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 1 makes the response replace the list instead of appending to it.
        body.setPageIndex(1);
        classicListApi();
    }

    @Override
    public void onLoadMoreRequested() {
        // Fetches whatever page the last successful response moved body on to.
        classicListApi();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reacts only while the field has focus, so text placed in it without focus does not start
        // a search; each keystroke sends a request, and older replies are then dropped by the
        // counter.
        if (editText.hasFocus()){
            body.setNameLike(editable.toString());
            body.setPageIndex(1);
            classicListApi();
        }

    }

    /**
     * 获取国家经典路线
     */
    private void countryClassicApi() {
        homeApi.showLoading();
        homeApi.countryClassicApi(new RxView<ArrayList<CountryBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<CountryBean>> data, String msg) {
                homeApi.dismissLoading();
                // On failure countryList stays empty, so the country popup will not open.
                if (isSuccess) {
                    for (CountryBean countryBean : data.getBussData()) {
                        ScreenPopBean screenPopBean = new ScreenPopBean();
                        screenPopBean.setContent(countryBean.getChinesename());
                        screenPopBean.setId(countryBean.getId());
                        countryList.add(screenPopBean);
                    }
                }
                // Runs whether or not the countries loaded: it opens the header with no delay over
                // 250 ms, which calls onRefresh and so loads page 1.
                refreshLayout.autoRefresh(0, 250, 1);
            }
        });
    }

    /**
     * 经典路线列表
     */
    private void classicListApi() {
        // Every request takes the next number, so after a quick run of edits only the reply whose
        // seq still equals listRequestSeq is used.
        final int seq = ++listRequestSeq;
        homeApi.classicListApi(body, new RxView<ArrayList<ClassicBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<ClassicBean>> data, String msg) {
                // A newer request has been sent since this one, so this response is out of date.
                if (seq != listRequestSeq) {
                    return;
                }
                // Called on success and on failure alike, so the pull-to-refresh header always
                // closes.
                refreshLayout.finishRefresh(250);
                if (isSuccess) {
                    // For example, the first request runs at page 1 and calls setNewData, and the
                    // page becomes 2; the next load-more then fetches page 2 and calls addData.
                    if (body.getPageIndex() == 1) {
                        adapter.setNewData(data.getBussData());
                    } else {
                        adapter.addData(data.getBussData());
                    }
                    // With pageCount 3, a reply for page 3 gives 3 >= 3, so loadMoreEnd stops
                    // further load-more calls; a reply for page 2 only completes the current load.
                    if (body.getPageIndex() >= data.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    // The page moves on only after a success, so a failed load-more retries the
                    // same page.
                    body.setPageIndex(body.getPageIndex() + 1);
                } else {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    private void addAdapterHeadView() {
        // Inflated with no parent because the adapter attaches it as a header view.
        View view = getLayoutInflater().inflate(R.layout.classic_head_layout, null);
        headViewHolder = new HeadViewHolder(view);
        adapter.addHeaderView(view);
    }

    /**
     * An inner class, so it reads and changes the activity's body and selectCountryList and calls
     * classicListApi directly.
     */
    public class HeadViewHolder {
        @BindView(R.id.country_tv)
        TextView countryTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.auto_lin)
        AutoNewLineLayout autoLin;
        private ScreenPopupWindow screenPopupWindow;
        /**
         * The popup reports type 1 for a country pick, type 2 for a price order and type 3 for a
         * month, with position being the index in the list shown.
         */
        private OnScreenPopListener onScreenPopListener = new OnScreenPopListener() {
            @Override
            public void onScreen(int type, int position, ScreenPopBean bean) {
                switch (type) {
                    case 1:
                        // A picked country becomes a removable chip, and its id joins the filter
                        // sent from page 1.
                        addAutoView(bean);
                        body.setPageIndex(1);
                        selectCountryList.add(bean.getId());
                        body.setCountryIdIn(selectCountryList);
                        classicListApi();
                        break;
                    case 2:
                        // Position 0 is the "low to high" entry of priceList: it deselects the
                        // other entry and clears the descending field, so only one sort order is
                        // ever sent.
                        if (position==0){
                            priceList.get(1).setSelection(false);
                            body.setAscOrderBy("totalprice");
                            body.setDescOrderBy("");
                        }else {
                            priceList.get(0).setSelection(false);
                            body.setDescOrderBy("totalprice");
                            body.setAscOrderBy("");
                        }
                        body.setPageIndex(1);
                        classicListApi();
                        // The price label shows the chosen order's text.
                        priceTv.setText(bean.getContent());
                        break;
                    case 3:
                        body.setPageIndex(1);
                        // only the chosen month stays selected
                        for (int i = 0; i < timeList.size(); i++) {
                            ScreenPopBean popBean = timeList.get(i);
                            if (i != position) {
                                popBean.setSelection(false);
                            }
                        }
                        // If the tapped month is still selected, its text is converted by
                        // DateUtils; a null month removes the filter.
                        body.setQueryMonth(bean.isSelection() ? DateUtils.getDateToString3(bean.getContent()) : null);
                        classicListApi();
                        break;
                }
            }
        };
        /**
         * Builds one country chip that is y102 high; tapping it takes the country out of the
         * filter and reloads from page 1.
         */
        private void addAutoView(ScreenPopBean bean) {
            int height = getResources().getDimensionPixelOffset(R.dimen.y102);
            TextView textView = (TextView) getLayoutInflater().inflate(R.layout.auto_text_view, null);
            textView.setText(bean.getContent());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only one matching id is removed, and deselecting the bean lets the popup
                    // show that country as unselected again.
                    selectCountryList.remove(bean.getId());
                    body.setCountryIdIn(selectCountryList);
                    body.setPageIndex(1);
                    classicListApi();
                    bean.setSelection(false);
                    autoLin.removeView(view);
                }
            });
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
            autoLin.addView(textView, new ViewGroup.MarginLayoutParams(params));
        }
        /**
         * Index 0 is ascending and index 1 is descending; case 2 of the listener depends on this
         * order.
         */
        ArrayList<ScreenPopBean> priceList=new ArrayList<>();
        /**
         * One entry per month string that DateUtils.getDateMonthArray returns, in the same order.
         */
        ArrayList<ScreenPopBean> timeList=new ArrayList<>();

        HeadViewHolder(View view) {
            // Binding comes first so the label and chip fields are set before any click can reach
            // them.
            ButterKnife.bind(this, view);
            ScreenPopBean  bean=new ScreenPopBean();
            bean.setContent("从低到高");
            priceList.add(bean);
            bean=new ScreenPopBean();
            bean.setContent("从高到低");
            priceList.add(bean);
            ArrayList<String> dates = DateUtils.getDateMonthArray();
            for (String date : dates) {
                ScreenPopBean popBean = new ScreenPopBean();
                popBean.setContent(date);
                timeList.add(popBean);
            }
        }

        @OnClick(R.id.country_tv)
        public void countryClick() {
            // Skipped until the countries have loaded.
            if (countryList.size() != 0) {
                newPopupWindow().setNewData(1, countryList).showPop(countryTv);
            }
        }

        @OnClick(R.id.price_tv)
        public void priceClick() {
            newPopupWindow().setNewData(2, priceList).showPop(priceTv);
        }

        /**
         * One popup is created lazily and shared by both labels; setNewData swaps in the list and
         * type before each showing.
         */
        private ScreenPopupWindow newPopupWindow() {
            if (screenPopupWindow == null) {
                screenPopupWindow = new ScreenPopupWindow(ClassicActivity.this)
                        .setPaddingLeftRight(getResources().getDimensionPixelOffset(R.dimen.x30))
                        .setListener(onScreenPopListener);
            }
            return screenPopupWindow;
        }
    }
}
