/*
 * Shows a paged contact list grouped under alphabetical headers, with a side letter bar and text
 * search. A refresh or a load-more request fetches one page through MyApi; each response is
 * appended to the flat phoneList, and list is rebuilt from all of it as header entries holding
 * their contacts. The side bar and changed() both work from that same state, and changed() can
 * swap the adapter between list and searchList. Each request is numbered, and only the response to
 * the most recently sent request is applied.
 */
package com.ym.yimin.ui.activity.my.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.Crm2Bean;
import com.ym.yimin.net.bean.Crm2TitleBean;
import com.ym.yimin.net.body.CrmBody;
import com.ym.yimin.ui.activity.base.BaseFragment;
import com.ym.yimin.ui.activity.my.LinkupLogUI;
import com.ym.yimin.ui.activity.my.adapter.Crm2Adapter;
import com.ym.yimin.ui.model.CRMComparator;
import com.ym.yimin.ui.model.EmptyManager;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.RefreshFooterView;
import com.ym.yimin.ui.view.SideBar;
import com.ym.yimin.utils.LetterUtils;
import com.ym.yimin.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

public class Crm2Fragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.side_bar)
    SideBar sideBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    MyApi api;
    CrmBody body;
    LinearLayoutManager linearLayoutManager;
    /**
     * Header entries, each holding its contacts, built from phoneList; the adapter is built on
     * this list.
     */
    private ArrayList<MultiItemEntity> list;
    /**
     * Filtered header entries that changed() builds for a non-empty query.
     */
    private ArrayList<MultiItemEntity> searchList;
    /**
     * Flat list of every contact loaded across all pages so far; page 1 clears it.
     */
    private ArrayList<Crm2Bean> phoneList;
    private Crm2Adapter adapter;
    /**
     * Number of the most recently sent getData request, used to drop responses that are out of
     * date.
     */
    private int listRequestSeq;

    @Override
    protected void initVariables() {
        api = new MyApi(mActivity);
        body = new CrmBody();
        list = new ArrayList<>();
        searchList = new ArrayList<>();
        phoneList = new ArrayList<>();
        adapter = new Crm2Adapter(list);
        linearLayoutManager = new LinearLayoutManager(mActivity);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_crm;
    }

    @Override
    protected void initViews() {
        srl.setOnRefreshListener(this);
        // Scrolling to the end of recyclerView calls onLoadMoreRequested, which fetches the next
        // page.
        adapter.setOnLoadMoreListener(this, recyclerView);

        adapter.setLoadMoreView(new RefreshFooterView());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y29, -1));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapters, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_info:
                        Bundle bundle = new Bundle();
                        // Only the tv_info child of a contact row is handled; the entry at that
                        // position is cast to Crm2Bean and its id goes to LinkupLogUI as a string
                        // under "id".
                        bundle.putString("id", String.valueOf(((Crm2Bean) adapter.getData().get(position)).getId()));
                        startActivityClass(bundle, LinkupLogUI.class);
                        break;
                }
            }
        });
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Scans whatever the adapter shows (full or filtered) for the first header whose
                // initial equals the touched letter.
                boolean isHas = false;
                int size = adapter.getData().size();
                for (int i = 0; i < size; i++) {
                    MultiItemEntity baseBean = (MultiItemEntity) adapter.getData().get(i);
                    if (baseBean instanceof Crm2TitleBean) {
                        Crm2TitleBean levelBeen = (Crm2TitleBean) baseBean;
                        if (levelBeen.getInitial().equals(s)) {
                            View toastView = ToastUtils.showCustomShort(R.layout.toast_layout);
                            ((TextView) toastView.findViewById(R.id.text)).setText(s);
                            // Offset 0 puts the matching header at the top of the list.
                            linearLayoutManager.scrollToPositionWithOffset(i, 0);
                            isHas = true;
                            break;
                        }
                    }
                }
                if (!isHas) {
                    // No header with that letter is shown, so a short toast appears instead of
                    // scrolling.
                    ToastUtils.showShort("不存在");
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Plays the refresh animation with no delay, which triggers onRefresh and so loads page 1.
        srl.autoRefresh(0, 250, 1);
    }


    void getData() {
        // Both refresh and load-more bump this number, so a refresh started after a load-more
        // drops the load-more's response, and the reverse also holds.
        final int seq = ++listRequestSeq;
        api.getCrm2(body, new RxView<ArrayList<Crm2Bean>>() {
            @Override
            public void onResponse(boolean success, BussData<ArrayList<Crm2Bean>> bean, String msg) {
                // A newer request has been sent since this one, so this response is out of date.
                if (seq != listRequestSeq) {
                    return;
                }
                // Ends the refresh animation on success or failure alike.
                srl.finishRefresh(250);
                if (success) {
                    // Page index is read when the response arrives, not when the request was sent;
                    // page 1 replaces the loaded contacts and later pages add to them.
                    if (body.getPageIndex() == 1) {
                        phoneList.clear();
                    }
                    // The grouped list is rebuilt from all loaded contacts
                    list.clear();
                    phoneList.addAll(bean.getBussData());
                    for (Crm2Bean phoneBean : phoneList) {
                        phoneBean.setInitial(LetterUtils.getLetter(phoneBean.getName()));
                    }
                    // Sorting phoneList in place also fixes the order that changed() filters and
                    // groups.
                    Collections.sort(phoneList, new CRMComparator());
                    String lastInitial = "";
                    // Index in list of the most recent header; -1 until the first header is added.
                    int position = -1;
                    for (int i = 0; i < phoneList.size(); i++) {
                        Crm2Bean phoneBean = phoneList.get(i);
                        // Contacts with the same initial that sit next to each other share one
                        // header. For example, initials A, A, B give two headers: A with two
                        // contacts and B with one, and position ends at 1.
                        if (lastInitial.equals(phoneBean.getInitial())) {
                            ((Crm2TitleBean) list.get(position)).addSubItem(phoneBean);
                        } else {
                            Crm2TitleBean levelBeen = new Crm2TitleBean();
                            levelBeen.addSubItem(phoneBean);
                            lastInitial = phoneBean.getInitial();
                            levelBeen.setInitial(lastInitial);

                            list.add(levelBeen);
                            position++;
                        }
                    }
                    // The grouped data is redrawn, then expandAll shows the contacts under every
                    // header.
                    adapter.notifyDataSetChanged();
                    adapter.expandAll();
                    // Example: with pageCount 3, loading page 3 ends load-more, and any earlier
                    // page leaves it enabled.
                    if (body.getPageIndex() >= bean.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }

                    // Advancing only on success means a failed load-more asks again for the same
                    // page.
                    body.setPageIndex(body.getPageIndex() + 1);
                } else {
                    // A failed request leaves list, phoneList and the page index as they were.
                    adapter.loadMoreFail();
                }
                EmptyManager.setEmptyView(recyclerView, 0);
            }
        });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Starts again from page 1, which the response handler treats as a signal to clear
        // phoneList.
        body.setPageIndex(1);
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        getData();
    }

    /**
     * Filters loaded contacts by a search query; an empty query shows the full grouped list again.
     */
    public void changed(String content) {
        if (TextUtils.isEmpty(content)) {
            adapter.setNewData(list);
            adapter.expandAll();
        } else {
            // With no contacts loaded, a non-empty query leaves the adapter showing what it had.
            if (phoneList != null && phoneList.size() > 0) {
                searchList.clear();
                int size = phoneList.size();
                String lastInitial = "";
                int position = -1;
                for (int i = 0; i < size; i++) {
                    Crm2Bean phoneBean = phoneList.get(i);
                    // A case-sensitive substring match on either name or mobile keeps the contact,
                    // and kept contacts are grouped under headers exactly as getData groups them.
                    if(phoneBean.getName().contains(content) || phoneBean.getMobile().contains(content)) {
                        if (lastInitial.equals(phoneBean.getInitial())) {
                            ((Crm2TitleBean) searchList.get(position)).addSubItem(phoneBean);
                        } else {
                            Crm2TitleBean levelBeen = new Crm2TitleBean();
                            levelBeen.addSubItem(phoneBean);
                            lastInitial = phoneBean.getInitial();
                            levelBeen.setInitial(lastInitial);
                            searchList.add(levelBeen);
                            position++;
                        }
                    }
                }
                adapter.setNewData(searchList);
                adapter.expandAll();
            }
        }
    }
}
