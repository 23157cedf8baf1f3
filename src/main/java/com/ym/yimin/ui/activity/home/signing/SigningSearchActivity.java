/*
 * Shows a paged list of visa centers that can be narrowed by a typed name, by one or more
 * countries picked from a popup, and by service-fee order. Every filter lives in the shared
 * request body. Each filter change writes to the body, resets the page to 1 and calls
 * signingCenterApi, which replaces the list for page 1 and appends for later pages. Startup first
 * loads the country choices, then triggers an automatic refresh that fetches page 1. A request
 * counter lets only the newest response update the list, since edits can fire many overlapping
 * requests.
 */
package com.ym.yimin.ui.activity.home.signing;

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
import com.ym.yimin.net.bean.CountryBean;
import com.ym.yimin.net.bean.ScreenPopBean;
import com.ym.yimin.net.bean.SigningCenterBean;
import com.ym.yimin.net.body.SigningCenterBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.adapter.SigningCenterAdapter;
import com.ym.yimin.ui.listener.OnScreenPopListener;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.popupwindow.ScreenPopupWindow;
import com.ym.yimin.ui.view.AutoNewLineLayout;
import com.ym.yimin.ui.view.DrawableCenterEditText;
import com.ym.yimin.ui.view.RefreshFooterView;
import com.ym.yimin.utils.BarUtils;

import java.util.ArrayList;

/**
 * @function 签证中心搜索页
 */
public class SigningSearchActivity extends BaseActivity implements TextWatcher
        ,OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;

    @BindView(R.id.edit_text)
    DrawableCenterEditText editText;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private HeadViewHolder headViewHolder;//头布局

    private SigningCenterAdapter adapter;

    private SigningCenterBody body;//请求体

    /**
     * Incremented before every list request; a response whose captured number no longer matches is
     * ignored.
     */
    private int requestSeq;//最近一次列表请求的序号

    //国家list
    private ArrayList<ScreenPopBean> countryList;
    private HomeApi homeApi;//api

    /**
     * Ids of the countries currently shown as chips, sent as the body's country filter; removing a
     * chip drops one matching id.
     */
    private ArrayList<String> selectCountryList;//选择的国家id list

    @Override
    protected void initVariables() {
        adapter=new SigningCenterAdapter();

        homeApi=new HomeApi(this);

        countryList=new ArrayList<>();

        body=new SigningCenterBody();

        selectCountryList=new ArrayList<>();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_signing_search;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);

        titleBarCenterTv.setText("签证中心");

        BarUtils.setStatusBarPaddingTop(titleBarLin,this);

        addAdapterHeadView();

        editText.addTextChangedListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y20,-1));

        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);

        // Load-more calls onLoadMoreRequested, which reuses whatever page index the body currently
        // holds.
        adapter.setOnLoadMoreListener(this,recyclerView);

        adapter.setLoadMoreView(new RefreshFooterView());//添加加载视图

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();

                // The id of the tapped center is passed to the details page under the key "id".
                bundle.putString("id",SigningSearchActivity.this.adapter.getItem(position).getId());

                startActivityClass(bundle,SigningDetailsActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        // Only the country list is requested here; the first list page follows from the refresh
        // its callback triggers.
        countrySigningApi();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page 1 but keeps every other filter already in the body.
        body.setPageIndex(1);

        signingCenterApi();
    }

    @Override
    public void onLoadMoreRequested() {
        // No reset here: the body already holds the next page, set by the last successful
        // response.
        signingCenterApi();
    }

    /**
     * @function 获取国家列表
     */
    private void countrySigningApi(){
        homeApi.showLoading();//显示等待框

        homeApi.countrySigningApi(new RxView<ArrayList<CountryBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<CountryBean>> data, String msg) {
                homeApi.dismissLoading();

                if(isSuccess){//成功
                    //保存国家list
                    for(CountryBean countryBean:data.getBussData()){
                        ScreenPopBean screenPopBean=new ScreenPopBean();

                        screenPopBean.setContent(countryBean.getChinesename());

                        screenPopBean.setId(countryBean.getId());

                        countryList.add(screenPopBean);
                    }
                }

                // Runs whether or not the countries loaded, so the list still appears after a
                // failed country call; the refresh calls onRefresh, which fetches page 1.
                refreshLayout.autoRefresh(0,250,1.0f);//主动刷新
            }
        });
    }

    /**
     * @function 根据条件获取签证中心list
     */
    private void signingCenterApi(){
        // The page is captured before the call, so the response knows whether it answered a page-1
        // request even if a later filter change has reset the body in the meantime.
        final int pageIndex=body.getPageIndex();
        final int seq=++requestSeq;

        homeApi.signingCenterApi(body, new RxView<ArrayList<SigningCenterBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<SigningCenterBean>> data, String msg) {
                // Ends the refresh animation for every response, including outdated ones, so a
                // superseded refresh does not keep spinning.
                refreshLayout.finishRefresh(250);

                // Only the latest request may change the list.
                if(seq!=requestSeq)return;

                if(isSuccess){//请求成功
                    //设置或者添加数据
                    if(pageIndex==1){
                        adapter.setNewData(data.getBussData());
                    }else{
                        adapter.addData(data.getBussData());
                    }

                    // For example, with 3 pages, page 2 marks load-more complete and sets the next
                    // page to 3; page 3 reaches the count, so the adapter is told no more data
                    // follows.
                    if(pageIndex>=data.getPageCount()){
                        adapter.loadMoreEnd();
                    }else{
                        adapter.loadMoreComplete();
                    }

                    // The body only advances on success, so a failed page is requested again on
                    // the next load-more.
                    body.setPageIndex(pageIndex+1);//页加一
                }else{//加载失败
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * @function 添加适配器头布局
     */
    private void addAdapterHeadView(){
        View view=getLayoutInflater().inflate(R.layout.signing_head_layout,null);

        headViewHolder=new HeadViewHolder(view);

        adapter.addHeaderView(view);
    }

    /**
     * @function 动态添加已选国家view
     */
    private void addAutoView(ScreenPopBean bean) {
        // Each chip has a fixed height from the y102 dimension and wraps its text width.
        int height=this.getResources().getDimensionPixelOffset(R.dimen.y102);

        TextView textView = (TextView) getLayoutInflater().inflate(R.layout.auto_text_view, null);
        textView.setText(bean.getContent());
        textView.setTag(bean);

        //点击移除
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Undoes what onScreen type 1 did: drops the id, refetches page 1 with the shorter
                // filter, clears the entry's selection in the popup list and removes the chip.
                selectCountryList.remove(bean.getId());

                body.setCountryIdIn(selectCountryList);
                body.setPageIndex(1);

                signingCenterApi();

                bean.setSelection(false);

                headViewHolder.autoLin.removeView(view);
            }
        });

        ViewGroup.LayoutParams params;

        params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);

        headViewHolder.autoLin.addView(textView, new ViewGroup.MarginLayoutParams(params));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only edits made while the field has focus start a search; each such edit resets to page
        // 1 and sends a request, and the request counter discards all but the last response.
        if(editText.hasFocus()){
            body.setNameLike(editable.toString());
            body.setPageIndex(1);

            signingCenterApi();
        }
    }

    //头布局
    public class HeadViewHolder{
        /**
         * Created on first use and then shared by both header buttons; the data passed each time
         * decides which list it shows.
         */
        private ScreenPopupWindow screenPopupWindow;

        @BindView(R.id.country_tv)
        TextView countryTv;
        @BindView(R.id.price_tv)
        TextView priceTv;

        @BindView(R.id.auto_lin)
        AutoNewLineLayout autoLin;

        /**
         * Field initializers, including priceList and the listener, run before this body, so the
         * two price entries can be added here; their order makes position 0 ascending and position
         * 1 descending.
         */
        HeadViewHolder(View view){
            ButterKnife.bind(this,view);

            //初始化价格list
            ScreenPopBean bean=new ScreenPopBean();

            bean.setContent("从低到高");

            priceList.add(bean);

            bean=new ScreenPopBean();

            bean.setContent("从高到低");

            priceList.add(bean);
        }

        private OnScreenPopListener onScreenPopListener=new OnScreenPopListener() {
            @Override
            public void onScreen(int type, int position, ScreenPopBean bean) {
                // Type 1 comes from the country list and type 2 from the price list, matching the
                // numbers passed to setNewData.
                switch (type){
                    case 1://选择国家

                        // Each pick adds a chip and appends its id to the country filter.
                        addAutoView(bean);

                        body.setPageIndex(1);

                        selectCountryList.add(bean.getId());

                        body.setCountryIdIn(selectCountryList);

                        signingCenterApi();
                        break;

                    case 2://选择价格
                        // Only one price order is active at a time: picking one clears the other
                        // entry's selection and empties the opposite sort field in the body.
                        if(position==0){//低到高
                            priceList.get(1).setSelection(false);//取消高的勾选

                            body.setAscOrderBy("servicefee");
                            body.setDescOrderBy("");
                        }else{
                            priceList.get(0).setSelection(false);

                            body.setDescOrderBy("servicefee");
                            body.setAscOrderBy("");
                        }

                        body.setPageIndex(1);

                        signingCenterApi();

                        priceTv.setText(bean.getContent());
                        break;
                }
            }
        };

        ArrayList<ScreenPopBean> priceList=new ArrayList<>();

        @OnClick(R.id.country_tv)
        public void countryClick(){
            // Does nothing until the country call has filled the list, for instance when that call
            // failed.
            if(countryList.size()==0)return;

            newPopupWindow().setNewData(1,countryList).showPop(countryTv);
        }

        @OnClick(R.id.price_tv)
        public void priceClick(){
            newPopupWindow().setNewData(2,priceList).showPop(priceTv);
        }

        private ScreenPopupWindow newPopupWindow(){
            if(screenPopupWindow==null){
                screenPopupWindow=new ScreenPopupWindow(SigningSearchActivity.this).setListener(onScreenPopListener);
            }

            return screenPopupWindow;
        }
    }
}
