/*
 * Lists overseas houses in a paged, pull-to-refresh list, filtered by a name typed into the search
 * field, by countries chosen from a popup, and sorted by price. All filter and paging state lives
 * in one HousePropertyBody, body. Each filter change resets its page to 1 and calls houseListApi,
 * while load-more calls it with the page already advanced. loadData first fetches the countries,
 * then triggers the refresh that loads page 1. Every houseListApi call takes a new serial number,
 * so a response to an older request is ignored when a newer one has been sent.
 */
package com.ym.yimin.ui.activity.home.house;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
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
import com.ym.yimin.net.bean.CountryBean;
import com.ym.yimin.net.bean.HousePropertyBean;
import com.ym.yimin.net.bean.ScreenPopBean;
import com.ym.yimin.net.body.HousePropertyBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.adapter.HousePropertyAdapter;
import com.ym.yimin.ui.listener.OnScreenPopListener;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.popupwindow.ScreenPopupWindow;
import com.ym.yimin.ui.view.AutoNewLineLayout;
import com.ym.yimin.ui.view.DrawableCenterEditText;
import com.ym.yimin.ui.view.RefreshFooterView;
import com.ym.yimin.utils.BarUtils;

import java.util.ArrayList;

public class HousePropertySearchActivity extends BaseActivity implements TextWatcher,
        OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.edit_text)
    DrawableCenterEditText editText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    private HousePropertyAdapter adapter;
    private HomeApi homeApi;
    /**
     * Incremented once per houseListApi call; a response is applied only if its captured serial
     * still equals this value.
     */
    private int houseListRequestSerial;

    @Override
    protected void initVariables() {
        adapter = new HousePropertyAdapter();
        homeApi = new HomeApi(this);
        countryList = new ArrayList<>();
        body = new HousePropertyBody();
        selectCountryList = new ArrayList<>();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_house_property_search;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("海外房产");
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        addAdapterHeadView();
        editText.addTextChangedListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y20,-1));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new RefreshFooterView());
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", adapter.getItem(position).getId());
                startActivityClass(bundle, HousePropertyDetailsActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        countryHouseApi();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes the response replace the adapter data instead of appending to it.
        body.setPageIndex(1);
        houseListApi();
    }

    private ArrayList<ScreenPopBean> countryList;
    private HeadViewHolder headViewHolder;
    private HousePropertyBody body;
    private ArrayList<String> selectCountryList;

    @Override
    public void onLoadMoreRequested() {
        // Requests whatever page body currently holds, which the last successful response has
        // already advanced.
        houseListApi();
    }

    /**
     * 所有的国家
     */
    private void countryHouseApi() {
        homeApi.showLoading();
        homeApi.countryHouseApi(new RxView<ArrayList<CountryBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<CountryBean>> data, String msg) {
                homeApi.dismissLoading();
                if (isSuccess) {
                    // Each country becomes a ScreenPopBean carrying its Chinese name and id. If
                    // the request fails, countryList stays empty, and countryClick then shows no
                    // popup.
                    for (CountryBean countryBean : data.getBussData()) {
                        ScreenPopBean screenPopBean = new ScreenPopBean();
                        screenPopBean.setContent(countryBean.getChinesename());
                        screenPopBean.setId(countryBean.getId());
                        countryList.add(screenPopBean);
                    }
                }
                // Called outside the success check, so the house list is still loaded even when
                // the country request fails.
                refreshLayout.autoRefresh(0, 250, 1f);
            }
        });
    }

    /**
     * 海外房产集合
     */
    private void houseListApi() {
        // Each call takes a new serial number for this request.
        final int serial = ++houseListRequestSerial;
        homeApi.houseListApi(body, new RxView<ArrayList<HousePropertyBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<HousePropertyBean>> data, String msg) {
                // Runs before the staleness check, so the refresh indicator is stopped even by a
                // response that is then discarded.
                refreshLayout.finishRefresh(250);
                // Only the response to the latest request updates the list and the page index.
                if (serial != houseListRequestSerial) {
                    return;
                }
                if (isSuccess) {
                    // The page number decides whether the results replace the list or are appended
                    // to it.
                    if (body.getPageIndex() == 1) {
                        adapter.setNewData(data.getBussData());
                    } else {
                        adapter.addData(data.getBussData());
                    }
                    // With a page count of 3, loading page 3 gives 3 >= 3, so load-more is ended.
                    // Pages 1 and 2 only mark the current load as complete.
                    if (body.getPageIndex() >= data.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    // Advanced only on success, so a failed load-more asks for the same page again
                    // on the next try.
                    body.setPageIndex(body.getPageIndex() + 1);
                } else {
                    // Marks a load-more failure for any failed response from the latest request,
                    // including a page-1 load.
                    adapter.loadMoreFail();
                }
            }
        });
    }

    private void addAdapterHeadView() {
        View headView = getLayoutInflater().inflate(R.layout.house_property_search_head_layout, null);
        headViewHolder = new HeadViewHolder(headView);
        adapter.addHeaderView(headView);
    }

    /**
     * Adds a chip for a chosen country to the header's wrapping layout, with the width wrapping
     * its text and a fixed height from y102. Tapping the chip removes one occurrence of that
     * country id from selectCountryList, writes the list back into body, reloads page 1, clears
     * the bean's selection and removes the chip.
     */
    private void addAutoView(final ScreenPopBean bean) {
        int height = getResources().getDimensionPixelOffset(R.dimen.y102);
        final TextView autoTv = (TextView) getLayoutInflater().inflate(R.layout.auto_text_view, null);
        autoTv.setText(bean.getContent());
        autoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCountryList.remove(bean.getId());
                body.setCountryIdIn(selectCountryList);
                body.setPageIndex(1);
                houseListApi();
                bean.setSelection(false);
                headViewHolder.autoLin.removeView(v);
            }
        });
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, height);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(params);
        headViewHolder.autoLin.addView(autoTv, marginLayoutParams);
    }

    /**
     * Holds the header's filter views and sort state. priceList and areaList each hold two
     * entries, with index 0 for ascending and index 1 for descending.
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
         * Type 1 comes from the country popup: it adds a chip and the country id, then reloads
         * page 1. Type 2 comes from the price popup: it rebuilds the sort strings from the chosen
         * position, reloads page 1 and shows the chosen label.
         */
        private OnScreenPopListener onScreenPopListener = new OnScreenPopListener() {
            @Override
            public void onScreen(int type, int position, ScreenPopBean bean) {
                switch (type) {
                    case 1:
                        addAutoView(bean);
                        body.setPageIndex(1);
                        selectCountryList.add(bean.getId());
                        body.setCountryIdIn(selectCountryList);
                        houseListApi();
                        break;
                    case 2:
                        notifySortData(position, priceList);
                        body.setPageIndex(1);
                        houseListApi();
                        priceTv.setText(bean.getContent());
                        break;
                }
            }
        };
        ArrayList<ScreenPopBean> priceList = new ArrayList<>();
        ArrayList<ScreenPopBean> areaList = new ArrayList<>();

        /**
         * The views must be bound before anything else here, since the listeners and the popup
         * anchor on them.
         */
        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
            priceList.add(newSortScreenPopBean(true));
            priceList.add(newSortScreenPopBean(false));
            areaList.add(newSortScreenPopBean(true));
            areaList.add(newSortScreenPopBean(false));
        }

        private ScreenPopBean newSortScreenPopBean(boolean isAsc) {
            ScreenPopBean bean = new ScreenPopBean();
            if (isAsc) {
                bean.setContent("从低到高");
            } else {
                bean.setContent("从高到低");
            }
            return bean;
        }

        /**
         * A single popup is created on first use and reused for both filters. setNewData switches
         * its type and items before each show.
         */
        private ScreenPopupWindow newPopupWindow() {
            if (screenPopupWindow == null) {
                screenPopupWindow = new ScreenPopupWindow(HousePropertySearchActivity.this)
                        .setPaddingLeftRight(getResources().getDimensionPixelOffset(R.dimen.x30))
                        .setListener(onScreenPopListener);
            }
            return screenPopupWindow;
        }

        /**
         * Clears the opposite entry of the chosen list, so the two directions exclude each other.
         * It then builds comma-separated field lists from the selection flags of both lists as
         * they stand. For example, price ascending with area descending gives asc "totalprice" and
         * desc "floorage", and both ascending gives asc "totalprice,floorage". The trailing comma
         * is cut only when a string is non-empty, and an empty string is written when nothing is
         * selected.
         */
        private void notifySortData(int position, ArrayList<ScreenPopBean> sortList) {
            if (position == 0) {
                sortList.get(1).setSelection(false);
            } else {
                sortList.get(0).setSelection(false);
            }
            String sortAsc = "";
            if (priceList.get(0).isSelection()) {
                sortAsc = sortAsc + "totalprice,";
            }
            if (areaList.get(0).isSelection()) {
                sortAsc = sortAsc + "floorage,";
            }
            if (!TextUtils.isEmpty(sortAsc))
                sortAsc = sortAsc.substring(0, sortAsc.length() - 1);
            String sortDesc = "";
            if (priceList.get(1).isSelection()) {
                sortDesc = sortDesc + "totalprice,";
            }
            if (areaList.get(1).isSelection()) {
                sortDesc = sortDesc + "floorage,";
            }
            if (!TextUtils.isEmpty(sortDesc))
                sortDesc = sortDesc.substring(0, sortDesc.length() - 1);
            body.setAscOrderBy(sortAsc);
            body.setDescOrderBy(sortDesc);
        }

        @OnClick(R.id.country_tv)
        public void countryClick() {
            // Until the countries have loaded, or if that request failed, the button shows no
            // popup.
            if (countryList.size() == 0) {
                return;
            }
            newPopupWindow().setNewData(1, countryList).showPop(countryTv);
        }

        @OnClick(R.id.price_tv)
        public void priceClick() {
            newPopupWindow().setNewData(2, priceList).showPop(priceTv);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only edits made while the field has focus trigger a search. Each such edit starts a
        // page-1 request, and the serial check keeps only the latest response.
        if (editText.hasFocus()) {
            body.setNameLike(s.toString());
            body.setPageIndex(1);
            houseListApi();
        }
    }
}
