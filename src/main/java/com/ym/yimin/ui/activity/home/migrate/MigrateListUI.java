/*
 * Shows a paged, filterable list of migration projects for one or more countries. At startup,
 * getList loads the country choices. Its reply triggers a pull-to-refresh, which calls onRefresh
 * and then getMigrate for page one; later pages come from the adapter's load-more callback. The
 * shared MigrateBody holds the page index, the country ids and the name text. Every filter change
 * resets the page to 1 before reloading: typing in the search field, picking a country in the
 * header popup, or tapping a country chip to remove it. A request counter makes sure only the
 * latest reply updates the list.
 */
package com.ym.yimin.ui.activity.home.migrate;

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
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.MigrateCountryBean;
import com.ym.yimin.net.bean.MigrateProjectBean;
import com.ym.yimin.net.bean.ScreenPopBean;
import com.ym.yimin.net.body.MigrateBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.migrate.adapter.MigrateProjectAdapter;
import com.ym.yimin.ui.listener.OnScreenPopListener;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.popupwindow.ScreenPopupWindow;
import com.ym.yimin.ui.view.AutoNewLineLayout;
import com.ym.yimin.ui.view.DrawableCenterEditText;
import com.ym.yimin.ui.view.RefreshFooterView2;
import com.ym.yimin.utils.BarUtils;

import java.util.ArrayList;

public class MigrateListUI extends BaseActivity implements TextWatcher, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
    @BindView(R.id.classFooter)
    ClassicsFooter classFooter;

    /**
     * Holds the header's bound views. It is set in addAdapterHeadView and needed by addAutoView to
     * add or remove country chips.
     */
    HeadViewHolder headViewHolder;

    HomeApi api;

    MigrateProjectAdapter adapter;

    MigrateBody body;

    /**
     * Each getMigrate call increments this counter, and a reply is applied only if the value it
     * captured still equals this field.
     */
    private int migrateRequestSeq;

    /**
     * This is the same list object handed to the adapter, so clearing or appending here changes
     * what the adapter shows.
     */
    ArrayList<MultiItemEntity> list;

    String countryId, countryName;
    /**
     * Ids of the chosen countries. This very list is assigned to body.countryIdIn, so adding or
     * removing ids changes the filter sent with the next request.
     */
    ArrayList<String> selectCountryList;
    /**
     * Options for the country popup, filled from getMigrateCity; countryClick does not show the
     * popup while this is empty.
     */
    ArrayList<ScreenPopBean> countryList;

    @Override
    protected void initVariables() {
        countryId = getIntent().getStringExtra("countryId");
        countryName = getIntent().getStringExtra("countryName");
        api = new HomeApi(this);
        body = new MigrateBody();
        list = new ArrayList<>();
        selectCountryList = new ArrayList<>();
        countryList = new ArrayList<>();
        adapter = new MigrateProjectAdapter(list);

        // Starts at page 1 with the launching country as the only filter, which matches the one
        // chip added in addAdapterHeadView.
        body.setPageIndex(1);
        selectCountryList.add(countryId);
        body.countryIdIn = selectCountryList;
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_migrate_child_list;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("移民项目");

        BarUtils.setStatusBarPaddingTop(titleBarLin, this);

        // Builds the header and its first country chip, so it needs the adapter created in
        // initVariables.
        addAdapterHeadView();
        editText.addTextChangedListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y20, -1));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        // Ties load-more to this recycler view, so reaching the end calls onLoadMoreRequested,
        // which fetches body's current page index.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new RefreshFooterView2());

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the entry directly from list. Type 1 items open MigrateDetailUI with their
                // id as a string, and type 3 items do nothing.
                MigrateProjectBean entity = (MigrateProjectBean) list.get(position);
                //通过getItemType()获取该item类型
                if (entity.getItemType() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(entity.getId()));
                    startActivityClass(bundle, MigrateDetailUI.class);
                } else if (entity.getItemType() == 3) {

                }
            }
        });
    }

    void getMigrate() {
        // Both seq and page are captured now, so a reply is judged by the state at send time.
        // Example: typing "a" then "ab" sends seq 1 and then seq 2; if reply 1 arrives last, it is
        // ignored because the counter is already 2.
        final int seq = ++migrateRequestSeq;
        final int page = body.getPageIndex();
        api.getMigrateProject(body, new RxView<ArrayList<MigrateProjectBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<MigrateProjectBean>> data, String msg) {
                // This runs before the staleness check, so the pull-to-refresh indicator closes
                // whenever any reply arrives.
                refreshLayout.finishRefresh(250);
                // A newer request has replaced this one, so its result is outdated.
                if (seq != migrateRequestSeq)
                    return;
                if (isSuccess) {
                    // A page 1 reply replaces the list contents, while later pages append to them.
                    if (page == 1)
                        list.clear();
                    list.addAll(data.getBussData());
                    adapter.setNewData(list);

                    // Example: with a page count of 3, pages 1 and 2 call loadMoreComplete and
                    // page 3 calls loadMoreEnd, after which load-more stops. The index then moves
                    // to page + 1, so the next load-more fetches the following page.
                    if (page >= data.getPageCount())
                        adapter.loadMoreEnd();
                    else
                        adapter.loadMoreComplete();
                    body.setPageIndex(page + 1);
                } else
                    adapter.loadMoreFail();
            }
        });
    }

    /**
     * Called from loadData. It fetches the country options for the header popup and turns each one
     * into a ScreenPopBean holding its Chinese name and id. Whether the call succeeds or not, it
     * then starts an automatic refresh, which calls onRefresh and loads the first page of
     * projects.
     */
    void getList() {
        api.showLoading();
        api.getMigrateCity(new RxView<ArrayList<MigrateCountryBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<MigrateCountryBean>> data, String msg) {
                api.dismissLoading();
                if (isSuccess) {
                    for (MigrateCountryBean bean : data.getBussData()) {
                        ScreenPopBean entity = new ScreenPopBean();
                        entity.setContent(bean.getChinesename());
                        entity.setId(bean.getId());
                        countryList.add(entity);
                    }
                }
                refreshLayout.autoRefresh(0, 250, 1);
            }
        });
    }

    private void addAdapterHeadView() {
        View view = getLayoutInflater().inflate(R.layout.migrate_head_layout, null);
        headViewHolder = new HeadViewHolder(view);
        adapter.addHeaderView(view);

        // The launching country appears as a selected chip, so the user can remove it like any
        // chip picked later.
        ScreenPopBean entity = new ScreenPopBean();
        entity.setId(countryId);
        entity.setContent(countryName);
        entity.setSelection(true);
        addAutoView(entity);
    }

    @Override
    protected void loadData() {
        getList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull always restarts at page 1 with the current filters.
        body.setPageIndex(1);
        getMigrate();
    }

    @Override
    public void onLoadMoreRequested() {
        getMigrate();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only text that changes while the field has focus triggers a search. Each keystroke
        // resets to page 1 and sends a new request, and the request counter drops any older
        // replies.
        if (editText.hasFocus()) {
            body.nameLike = editable.toString();
            body.setPageIndex(1);
            getMigrate();
        }
    }

    public class HeadViewHolder {

        @BindView(R.id.country_tv)
        TextView countryTv;
        @BindView(R.id.auto_lin)
        AutoNewLineLayout autoLin;

        public HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.country_tv)
        public void countryClick() {
            // Does nothing until getList has filled countryList. The popup is built once in
            // newPopupWindow, then reused and refilled as type 1 on each tap.
            if (countryList.size() != 0)
                newPopupWindow().setNewData(1, countryList).showPop(countryTv);
        }

        private ScreenPopupWindow screenPopupWindow;

        private ScreenPopupWindow newPopupWindow() {
            if (screenPopupWindow == null)
                screenPopupWindow = new ScreenPopupWindow(MigrateListUI.this)
                        .setListener(onScreenPopListener);
            return screenPopupWindow;
        }

        private OnScreenPopListener onScreenPopListener = new OnScreenPopListener() {
            @Override
            public void onScreen(int type, int position, ScreenPopBean bean) {
                // Type 1 is the country list passed in countryClick. The picked country becomes a
                // chip and its id joins the filter before page 1 is reloaded.
                switch (type) {
                    case 1:
                        addAutoView(bean);

                        body.setPageIndex(1);
                        selectCountryList.add(bean.getId());
                        body.countryIdIn = selectCountryList;
                        getMigrate();
                        break;
                }
            }
        };

    }


    /**
     * Inflates a chip whose height comes from the y102 dimension and whose width wraps its text,
     * then adds it to the header's wrapping layout.
     */
    private void addAutoView(ScreenPopBean bean) {
        int height = getResources().getDimensionPixelOffset(R.dimen.y102);
        TextView textView = (TextView) getLayoutInflater().inflate(R.layout.auto_text_view, null);
        textView.setText(bean.getContent());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a chip undoes its selection. remove() drops only the first matching id;
                // then page 1 is reloaded, the bean is marked unselected and the chip's view is
                // removed.
                selectCountryList.remove(bean.getId());
                body.countryIdIn = selectCountryList;
                body.setPageIndex(1);
                getMigrate();
                bean.setSelection(false);
                headViewHolder.autoLin.removeView(view);
            }
        });
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(params);
        headViewHolder.autoLin.addView(textView, layoutParams);
    }

}
