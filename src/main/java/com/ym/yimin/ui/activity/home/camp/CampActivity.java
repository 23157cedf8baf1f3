/*
 * Screen that lists winter and summer camps in pages, filtered by a search text, by chosen
 * countries and by a price sort order. One CampBody holds all the current filters and the page
 * index. Every filter change resets the page to 1 and calls campListApi. Loading starts with the
 * country list, whose response then triggers a pull-to-refresh and so the first page. A request
 * serial makes sure that only the newest list request changes the adapter and the page counter.
 * The header holder shows the country and price pickers and the removable country tags.
 */
package com.ym.yimin.ui.activity.home.camp;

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
import com.ym.yimin.net.bean.CampBean;
import com.ym.yimin.net.bean.CountryBean;
import com.ym.yimin.net.bean.ScreenPopBean;
import com.ym.yimin.net.body.CampBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.adapter.CampAdapter;
import com.ym.yimin.ui.listener.OnScreenPopListener;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.popupwindow.ScreenPopupWindow;
import com.ym.yimin.ui.view.AutoNewLineLayout;
import com.ym.yimin.ui.view.DrawableCenterEditText;
import com.ym.yimin.ui.view.RefreshFooterView;
import com.ym.yimin.utils.BarUtils;

import java.util.ArrayList;

public class CampActivity extends BaseActivity implements TextWatcher, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    private CampAdapter adapter;
    private HomeApi homeApi;
    private ArrayList<ScreenPopBean> countryList;
    private CampBody body;
    private ArrayList<String> selectCountryList;
    private HeadViewHolder headViewHolder;
    /**
     * Increased on every list request. A response whose captured serial differs is dropped. For
     * example, typing "a" then "ab" sends serials 1 and 2, and a late reply to 1 is ignored.
     */
    private int campRequestSerial;

    @Override
    protected void initVariables() {
        adapter = new CampAdapter();
        homeApi = new HomeApi(this);
        countryList = new ArrayList<>();
        body = new CampBody();
        selectCountryList = new ArrayList<>();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_camp;
    }

    @Override
    protected void initViews() {
        super.setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("冬夏令营");
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        // The header is inflated with no parent and added to the adapter before setAdapter, so it
        // is the first row of the list.
        addAdapterHeadView();
        editText.addTextChangedListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y20, -1));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the user scrolls
        // to the end.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new RefreshFooterView());
        //点击了的跳转详情是
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The camp id goes into the bundle under the key "id" for the details screen.
                bundle.putString("id", CampActivity.this.adapter.getItem(position).getId());
                startActivityClass(bundle, CampDetailsActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        // Only the countries are requested here. The camp list follows from the autoRefresh in
        // their response.
        countryCampApi();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // A refresh always restarts at page 1, so campListApi replaces the data instead of
        // appending to it.
        body.setPageIndex(1);
        campListApi();
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the page index that the last successful response moved forward.
        campListApi();
    }

    private void countryCampApi() {
        homeApi.showLoading();
        homeApi.countryCampApi(new RxView<ArrayList<CountryBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<CountryBean>> bussData, String msg) {
                homeApi.dismissLoading();
                if (isSuccess) {
                    for (CountryBean countryBean : bussData.getBussData()) {
                        ScreenPopBean screenPopBean = new ScreenPopBean();
                        screenPopBean.setContent(countryBean.getChinesename());
                        screenPopBean.setId(countryBean.getId());
                        countryList.add(screenPopBean);
                    }
                }
                // This runs whether or not the countries loaded, so the list still loads. It
                // starts refreshing at once, which calls onRefresh and then the first page
                // request.
                refreshLayout.autoRefresh(0, 250, 1f);
            }
        });
    }

    private void campListApi() {
        // The page is captured now so that the response is judged against the page it asked for,
        // even if the filters reset body later.
        final int requestSerial = ++campRequestSerial;
        final int pageIndex = body.getPageIndex();
        homeApi.campListApi(body, new RxView<ArrayList<CampBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<CampBean>> response, String msg) {
                // The refresh spinner is stopped even for a stale response, so it never hangs.
                refreshLayout.finishRefresh(250);
                // Only the most recent request updates the list and the page counter.
                if (requestSerial != campRequestSerial) {
                    return;
                }
                if (isSuccess) {
                    // Page 1 replaces the rows and later pages append. With pageCount 3, a reply
                    // for page 3 appends, ends load-more and sets the next page to 4.
                    if (pageIndex == 1) {
                        adapter.setNewData(response.getBussData());
                    } else {
                        adapter.addData(response.getBussData());
                    }
                    if (pageIndex >= response.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    // Advanced only on success. After a failure the page stays the same, so the
                    // next load-more asks for it again.
                    body.setPageIndex(pageIndex + 1);
                } else {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    private void addAdapterHeadView() {
        View view = getLayoutInflater().inflate(R.layout.camp_head_layout, null);
        headViewHolder = new HeadViewHolder(view);
        adapter.addHeaderView(view);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only edits made while the field has focus start a search. Each one resets to page 1 with
        // the new name filter.
        if (editText.hasFocus()) {
            body.setNameLike(s.toString());
            body.setPageIndex(1);
            campListApi();
        }
    }

    /**
     * @param bean
     * @description 添加标签
     */
    private void addAutoView(final ScreenPopBean bean) {
        // Each tag has a fixed height of y102 pixels and wraps its width inside the
        // AutoNewLineLayout.
        int itemHight = getResources().getDimensionPixelOffset(R.dimen.y102);
        final TextView textView = (TextView) getLayoutInflater().inflate(R.layout.auto_text_view, null);
        textView.setText(bean.getContent());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a tag removes its country id from the filter, reloads from page 1,
                // clears the bean's selected flag and removes the tag itself.
                selectCountryList.remove(bean.getId());
                body.setCountryIdIn(selectCountryList);
                body.setPageIndex(1);
                campListApi();
                bean.setSelection(false);
                headViewHolder.autoLin.removeView(view);
            }
        });
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, itemHight);
        headViewHolder.autoLin.addView(textView, new ViewGroup.MarginLayoutParams(params));
    }

    public class HeadViewHolder {
        @BindView(R.id.country_tv)
        TextView countryTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.auto_lin)
        AutoNewLineLayout autoLin;
        private ScreenPopupWindow screenPopupWindow;
        /**
         * Handles choices from the popup: type 1 adds a country, type 2 sets the price order. Both
         * reload the list from page 1.
         */
        private OnScreenPopListener onScreenPopListener = new OnScreenPopListener() {
            @Override
            public void onScreen(int type, int position, ScreenPopBean screenPopBean) {
                switch (type) {
                    case 1:
                        addAutoView(screenPopBean);
                        body.setPageIndex(1);
                        selectCountryList.add(screenPopBean.getId());
                        body.setCountryIdIn(selectCountryList);
                        campListApi();
                        break;
                    case 2:
                        // Position 0 sorts by totalprice ascending and any other position sorts
                        // descending. The opposite entry is unselected and the opposite order
                        // field is emptied, so only one order is ever sent.
                        if (position == 0) {
                            priceList.get(1).setSelection(false);
                            body.setAscOrderBy("totalprice");
                            body.setDescOrderBy("");
                        } else {
                            priceList.get(0).setSelection(false);
                            body.setDescOrderBy("totalprice");
                            body.setAscOrderBy("");
                        }
                        body.setPageIndex(1);
                        campListApi();
                        priceTv.setText(screenPopBean.getContent());
                        break;
                }
            }
        };
        /**
         * The two price sort choices, ascending first and descending second. The positions used in
         * onScreen depend on this order.
         */
        ArrayList<ScreenPopBean> priceList = new ArrayList<>();

        /**
         * ButterKnife.bind fills the annotated fields and click handlers from the header view
         * before the price options are built.
         */
        HeadViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
            ScreenPopBean screenPopBean = new ScreenPopBean();
            screenPopBean.setContent("从低到高");
            priceList.add(screenPopBean);
            screenPopBean = new ScreenPopBean();
            screenPopBean.setContent("从高到低");
            priceList.add(screenPopBean);
        }

        /**
         * @description 选择国家
         */
        @OnClick(R.id.country_tv)
        public void countryClick() {
            // The country picker opens only after countries have loaded. Before that, or after a
            // failed load, the tap does nothing.
            if (countryList.size() != 0) {
                newPopupWindow().setNewData(1, countryList).showPop(countryTv);
            }
        }

        /**
         * @description 选择价格
         */
        @OnClick(R.id.price_tv)
        public void priceClick() {
            newPopupWindow().setNewData(2, priceList).showPop(priceTv);
        }

        /**
         * One popup is created lazily and shared by both pickers. setNewData sets its type and
         * entries each time before it is shown.
         */
        private ScreenPopupWindow newPopupWindow() {
            if (screenPopupWindow == null) {
                screenPopupWindow = new ScreenPopupWindow(CampActivity.this)
                        .setListener(onScreenPopListener);
            }
            return screenPopupWindow;
        }
    }
}
