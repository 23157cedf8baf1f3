/*
 * Lists the user's saved items of one category, chosen by the "type" argument, with pull-down
 * refresh and paged load-more. Each server record holds one sub-object per category, and
 * getSaveList picks out the one matching type, so every row is a MultiItemEntity of a single kind.
 * Paging works through the shared request body: refresh sets its page index to 1, each successful
 * response advances it, and load-more sends it as it stands. Tapping a row uses its item type,
 * from 1 to 8, to open the matching detail screen with the item's id.
 */
package com.ym.yimin.ui.activity.my.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.SaveBean;
import com.ym.yimin.net.body.SaveBody;
import com.ym.yimin.ui.activity.base.BaseFragment;
import com.ym.yimin.ui.activity.home.camp.CampDetailsActivity;
import com.ym.yimin.ui.activity.home.house.HousePropertyDetailsActivity;
import com.ym.yimin.ui.activity.home.investigate.ClassicDetailsActivity;
import com.ym.yimin.ui.activity.home.migrate.MigrateDetailUI;
import com.ym.yimin.ui.activity.home.signing.SigningDetailsActivity;
import com.ym.yimin.ui.activity.home.study.CollegeDetailsActivity;
import com.ym.yimin.ui.activity.home.study.StudyApplyDetailsActivity;
import com.ym.yimin.ui.activity.home.study.StudySuccessCaseDetailsActivity;
import com.ym.yimin.ui.activity.my.adapter.SaveAdapter;
import com.ym.yimin.ui.model.EmptyManager;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.RefreshFooterView;

import java.util.ArrayList;

public class SaveFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    @BindView(R.id.refresh_layout) SmartRefreshLayout srl;
    @BindView(R.id.rv_project) RecyclerView rv_project;

    MyApi api;
    SaveBody body;
    private SaveAdapter adapter;
    /**
     * Category key such as "visa" or "house"; it sets both the server filter (outtype) and which
     * sub-object of each record is shown.
     */
    String type = "";
    /**
     * Handed to the adapter when it is built, and passed again as the replacement data on every
     * page-1 load.
     */
    private ArrayList<MultiItemEntity> list;
    /**
     * Counter for list requests; only the response to the most recent one is applied.
     */
    private int listRequestSeq;

    @Override
    protected void initVariables() {
        // Requires an arguments bundle; if the "type" key is missing, type is null, no branch in
        // getSaveList matches, and every page comes out empty.
        type = getArguments().getString("type");
        api = new MyApi(mActivity);
        body = new SaveBody();
        body.outtype = type;
        list = new ArrayList<>();
        adapter = new SaveAdapter(list);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_save;
    }

    @Override
    protected void initViews() {
        rv_project.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_project.addItemDecoration(new SpacesItemDecoration(R.dimen.y30, -1));
        rv_project.setAdapter(adapter);

        srl.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, rv_project);
        adapter.setLoadMoreView(new RefreshFooterView());

        rv_project.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item type is read from list, while the bean is cast from adapter.getItem, so
                // both must hold the same entry at this position.
                MultiItemEntity entity = list.get(position);
                // Each type number maps to one detail screen, and each cast assumes the matching
                // bean class, for example type 1 must be a MigrateBean; types outside 1 to 8 do
                // nothing.
                if (entity.getItemType() == 1){// 移民
                    SaveBean.MigrateBean migrateBean = (SaveBean.MigrateBean) SaveFragment.this.adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    // Ids are sent as strings under the "id" key, the same key for all eight
                    // screens.
                    bundle.putString("id", String.valueOf(migrateBean.getId()));
                    startActivityClass(bundle, MigrateDetailUI.class);
                }else if (entity.getItemType() == 2){// 签证
                    SaveBean.VisaBean visaBean = (SaveBean.VisaBean) SaveFragment.this.adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(visaBean.getId()));
                    startActivityClass(bundle, SigningDetailsActivity.class);
                }else if (entity.getItemType() == 3){// 房产
                    SaveBean.HouseBean houseBean = (SaveBean.HouseBean) SaveFragment.this.adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(houseBean.getId()));
                    startActivityClass(bundle, HousePropertyDetailsActivity.class);
                }else if (entity.getItemType() == 4){// 营地
                    SaveBean.CampBean campBean = (SaveBean.CampBean) SaveFragment.this.adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(campBean.getId()));
                    startActivityClass(bundle, CampDetailsActivity.class);
                }else if (entity.getItemType() == 5){// 经典旅游线路
                    SaveBean.LineBean lineBean = (SaveBean.LineBean) SaveFragment.this.adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(lineBean.getId()));
                    startActivityClass(bundle, ClassicDetailsActivity.class);
                }else if (entity.getItemType() == 6){// 留学申请信息
                    SaveBean.StudyBean studyBean = (SaveBean.StudyBean) SaveFragment.this.adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(studyBean.getId()));
                    startActivityClass(bundle, StudyApplyDetailsActivity.class);
                }else if (entity.getItemType() == 7){// 留学成功
                    SaveBean.StudySuccessBean studySuccessBean = (SaveBean.StudySuccessBean) SaveFragment.this.adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(studySuccessBean.getId()));
                    startActivityClass(bundle, StudySuccessCaseDetailsActivity.class);
                }else if (entity.getItemType() == 8){// 学校
                    SaveBean.SchoolBean schoolBean = (SaveBean.SchoolBean) SaveFragment.this.adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(schoolBean.getId()));
                    startActivityClass(bundle, CollegeDetailsActivity.class);
                }


            }
        });
    }

    /**
     * Fetches one page of saved items for the current page index and merges it into the adapter;
     * both refresh and load-more call it.
     */
    void getSaveList() {
        // Taking the new counter value before the call lets the callback detect that a later
        // request has since been sent.
        final int seq = ++listRequestSeq;
        api.mySave(body, new RxView<ArrayList<SaveBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<SaveBean>> data, String msg) {
                // A newer request has been sent since this one, so this response is out of date.
                if (seq != listRequestSeq) {
                    return;
                }
                // Called on the latest request's response, so the pull-down header always closes.
                srl.finishRefresh(250);
                if (isSuccess) {
                    // list is the adapter's own data, so a page is collected separately first
                    ArrayList<MultiItemEntity> pageItems = new ArrayList<>();
                    // Example: with type "house", a page of five records yields five rows, each
                    // taken from getHouse(); with an unknown type nothing is added.
                    for (int i = 0; i < data.getBussData().size(); i++) {
                        if ("visa".equals(type)){
                            pageItems.add(data.getBussData().get(i).getVisa());
                        }else if ("camp".equals(type)){
                            pageItems.add(data.getBussData().get(i).getCamp());
                        }else  if ("line".equals(type)){
                            pageItems.add(data.getBussData().get(i).getLine());
                        }else if ("study".equals(type)){
                            pageItems.add(data.getBussData().get(i).getStudy());
                        }else if ("studysuccess".equals(type)){
                            pageItems.add(data.getBussData().get(i).getStudySuccess());
                        }else if ("house".equals(type)){
                            pageItems.add(data.getBussData().get(i).getHouse());
                        }else if ("school".equals(type)){
                            pageItems.add(data.getBussData().get(i).getSchool());
                        }else if ("migrate".equals(type)){
                            pageItems.add(data.getBussData().get(i).getMigrate());
                        }
                    }
                    // On page 1 the old rows are dropped; later pages append only the new page
                    // items.
                    if (body.getPageIndex() == 1) {
                        list.clear();
                        list.addAll(pageItems);
                        adapter.setNewData(list);
                    } else {
                        adapter.addData(pageItems);
                    }
                    // Example: pageIndex 2 with pageCount 2 ends paging with the no-more-data
                    // footer, while pageIndex 1 of 2 keeps load-more available.
                    if (body.getPageIndex() >= data.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    // Advanced only after a success, so a failed load-more retries the same page.
                    body.setPageIndex(body.getPageIndex() + 1);
                } else {
                    // The page index is untouched, so the footer's retry sends the same page
                    // again.
                    adapter.loadMoreFail();
                }
                // Applied after each accepted response, success or failure.
                EmptyManager.setEmptyView(rv_project,R.mipmap.wodeshoucang);


            }
        });
    }


    @Override
    protected void loadData() {
        // Plays the header's refresh animation, which fires onRefresh below.
        srl.autoRefresh(0, 250, 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response replace the list rather than append to it.
        body.setPageIndex(1);
        getSaveList();
    }

    @Override
    public void onLoadMoreRequested() {
        // No page change here, because the previous successful response already moved the index to
        // the next page.
        getSaveList();
    }
}
