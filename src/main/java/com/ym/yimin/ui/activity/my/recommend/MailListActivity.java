package com.ym.yimin.ui.activity.my.recommend;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.MailListItemBean;
import com.ym.yimin.net.bean.MailListTitleBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.adapter.MailListAdapter;
import com.ym.yimin.ui.model.MailComparator;
import com.ym.yimin.ui.model.ScanningManager;
import com.ym.yimin.ui.view.DrawableCenterEditText;
import com.ym.yimin.ui.view.SideBar;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.LetterUtils;
import com.ym.yimin.utils.SharedPreferencesUtils;
import com.ym.yimin.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 通讯录
 */
public class MailListActivity extends BaseActivity implements TextWatcher{

    @BindView(R.id.title_bar_left_img) ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv) TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin) LinearLayout titleBarLin;
    @BindView(R.id.edit_text) DrawableCenterEditText editText;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.side_bar) SideBar sideBar;
    private TextView headTextView;

    private MyApi myApi;
    private MailListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private ArrayList<MultiItemEntity> list, searchList;   //MultiItemEntity 包含标题和items列表的model，用来给adapter做数据源 list是全部列表 searchList搜索结果列表
    private ArrayList<MailListItemBean> phoneList;  //本地通讯录列表

    @Override
    protected void initVariables() {
        list = new ArrayList<>();
        searchList = new ArrayList<>();
        myApi = new MyApi(this);
        adapter = new MailListAdapter(list);
        linearLayoutManager = new LinearLayoutManager(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_mail_list;
    }

    @Override
    protected void initViews() {
        //设置沉浸式的状态栏
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("通讯录");
        addAdapterHeadView();
        editText.addTextChangedListener(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // position is a data index, but item view types count the header view added in
                // addAdapterHeadView, hence the +1. Only rows of type 2 react to child clicks.
                if (adapter.getItemViewType(position + 1) == 2) {
                    switch (view.getId()) {
                        case R.id.message_img:  //短信拉新
                            // Falls back to an empty id when none is stored.
                            String userId = (String) SharedPreferencesUtils.getParam("userId","");
                            String url = "https://share.example/sys/static/share?socialParentId=" + userId;
                            // Opens the SMS app addressed to the tapped contact, with the share
                            // link prefilled as the message body.
                            Intent intentMessage = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + ((MailListItemBean) adapter.getItem(position)).getPhone()));
                            intentMessage.putExtra("sms_body", url);
                            startActivity(intentMessage);
                            break;
                    }
                }
            }
        });
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                boolean isHas = false;
                // Walks the data currently shown, so during a search only letters present in the
                // results can be reached.
                for (int i = 0, size = adapter.getData().size(); i < size; i++) {
                    //标题和item都继承自MultiItemEntity
                    MultiItemEntity entity = (MultiItemEntity) adapter.getData().get(i);
                    if (entity instanceof MailListTitleBean) {
                        MailListTitleBean titleBean = (MailListTitleBean) entity;
                        if (titleBean.getInitial().equals(s)) {
                            View view = ToastUtils.showCustomShort(R.layout.toast_layout);
                            TextView textView = view.findViewById(R.id.text);
                            textView.setText(s);
                            // Puts the matching title at the top of the list.
                            linearLayoutManager.scrollToPositionWithOffset(i, 0);
                            isHas = true;
                            break;
                        }
                    }

                }
                // Reached when no title has this letter, including before contacts have loaded.
                if (!isHas) {
                    ToastUtils.showShort("不存在");
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // The loading view stays up until the empty-contacts branch or the registration reply
        // dismisses it.
        myApi.showLoading();
        // 获取通讯录
        ScanningManager.getInstance().scanningPhone(this, new Consumer<ArrayList<MailListItemBean>>() {
            @Override
            public void accept(ArrayList<MailListItemBean> phoneEntities) throws Exception {
                // The same list object is sorted below, so phoneList keeps the sorted order that
                // search relies on.
                phoneList = phoneEntities;
                int size = phoneEntities.size();
                if (size == 0) {
                    ToastUtils.showShort("通讯录为空");
                    myApi.dismissLoading();
                } else {
                    for (MailListItemBean bean : phoneEntities) {
                        // The initial must be set before sorting and grouping, since both read it.
                        bean.setInitial(LetterUtils.getLetter(bean.getName()));
                    }
                    Collections.sort(phoneEntities, new MailComparator());    //排序
                    //整理数据为 标题 + 列表形式
                    String frontInitial = "";
                    int index = -1;
                    // Groups consecutive contacts that share an initial under one title; index
                    // always points at the last title added. Only neighbours are merged, so the
                    // sort above must keep equal initials together, or a letter gets several
                    // titles.
                    for (int i = 0; i < size; i++) {
                        MailListItemBean currentBean = phoneEntities.get(i);
                        if (frontInitial.equals(currentBean.getInitial())) {
                            ((MailListTitleBean) list.get(index)).addSubItem(currentBean);
                        } else {
                            MailListTitleBean titleBean = new MailListTitleBean();
                            titleBean.addSubItem(currentBean);
                            frontInitial = currentBean.getInitial();
                            titleBean.setInitial(frontInitial);
                            list.add(titleBean);
                            index++;
                        }
                    }
                    // The list is not shown yet; it is refreshed and expanded once the
                    // registration reply arrives.
                    mailListApi();
                }
            }
        });
    }

    // 请求是否注册的接口
    private void mailListApi() {
        // Sends every contact's phone in sorted order, duplicates included.
        ArrayList<String> mobiles = new ArrayList<>();
        for (MailListItemBean bean : phoneList) {
            mobiles.add(bean.getPhone());
        }
        myApi.mailListApi(mobiles, new RxView<ArrayList<String>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<String>> data, String msg) {
                // On failure the header text stays blank, but the list is still shown below.
                myApi.dismissLoading();
                if (isSuccess) {
                    int downloadNumber = 0;
                    // Every match between a contact and a returned number counts, so a number
                    // repeated in either list raises the downloaded count more than once.
                    for (MailListItemBean bean : phoneList) {
                        for (String phone : data.getBussData()) {
                            if (bean.getPhone().equals(phone)) {
                                bean.setSelected(true);
                                downloadNumber++;
                            }
                        }
                    }

                    int size = phoneList.size();
                    headTextView.setText("总共：" + size + "人   已下载：" + downloadNumber + "人   未下载：" + (size - downloadNumber) + "人");
                }
                // Titles hold contacts as sub-items; expanding every title is what makes the
                // contact rows visible.
                adapter.notifyDataSetChanged();
                adapter.expandAll();      //展开全部列表项
            }
        });
    }

    private void addAdapterHeadView() {
        // Added as the adapter header, this view shifts every adapter position by one.
        headTextView = new TextView(this);
        int textSize = getResources().getDimensionPixelSize(R.dimen.x40);
        int color = getResources().getColor(R.color.colorGrey64);
        int top = getResources().getDimensionPixelOffset(R.dimen.y50);
        // Size is given in pixels because the dimension was read as pixels.
        headTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        headTextView.setTextColor(color);
        headTextView.setGravity(Gravity.CENTER);
        headTextView.setPadding(0, top, 0, top);
        adapter.addHeaderView(headTextView);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only changes made while the field has focus trigger a search; other text changes are
        // ignored.
        if (editText.hasFocus()) {
            if (TextUtils.isEmpty(s)) {
                //查询为空时显示全部列表
                adapter.setNewData(list);
                adapter.expandAll();
            } else {
                // Before contacts have loaded, or when there are none, typing leaves the list
                // unchanged.
                if (phoneList != null && phoneList.size() > 0) {
                    searchList.clear();
                    int size = phoneList.size();
                    String frontInitial = "";
                    int index = -1;
                    //查询结果整理成同样的标题 + 列表形式
                    for (int i = 0; i < size; i++) {
                        MailListItemBean currentBean = phoneList.get(i);
                        // Case-sensitive substring match against either name or phone.
                        if (currentBean.getName().contains(s) ||  currentBean.getPhone().contains(s)) {
                            // Same grouping as in loadData. Matches arrive in sorted order, so
                            // each letter gets one title.
                            if (frontInitial.equals(currentBean.getInitial())) {
                                ((MailListTitleBean) searchList.get(index)).addSubItem(currentBean);
                            } else {
                                MailListTitleBean titleBean = new MailListTitleBean();
                                titleBean.addSubItem(currentBean);
                                frontInitial = currentBean.getInitial();
                                titleBean.setInitial(frontInitial);
                                searchList.add(titleBean);
                                index++;
                            }
                        }
                    }
                    // searchList is cleared and reused each time, so the adapter gets the same
                    // list object with new contents.
                    adapter.setNewData(searchList);
                    adapter.expandAll();
                }
            }
        }

    }
}
