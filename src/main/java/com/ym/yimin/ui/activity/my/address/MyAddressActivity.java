/*
 * Shows the user's saved addresses in a swipeable list and manages them through MyApi. Tapping a
 * row's edit icon opens AddEditAddressActivity with the address id, and the delete icon removes
 * the address after a confirmation dialog. The title-bar button opens the same screen in add mode.
 * Both launches use request code 1057, and a RESULT_OK coming back reloads the list. When started
 * with type 1, the screen also acts as a chooser and returns a tapped address to its caller.
 */
package com.ym.yimin.ui.activity.my.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.AddressBean;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.my.adapter.MyAddressAdapter;
import com.ym.yimin.ui.dialog.HintDialog;
import com.ym.yimin.ui.model.EmptyManager;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.model.TextViewManager;
import com.ym.yimin.ui.view.SwipeItemLayout;
import com.ym.yimin.ui.view.SwipeMenuRecyclerView;
import com.ym.yimin.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 我的地址
 */
public class MyAddressActivity extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_right_tv)
    TextView titleBarRightTv;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;

    private MyAddressAdapter adapter;
    private MyApi myApi;

    /**
     * Read from the intent with default 0; only 1 enables returning a row on tap.
     */
    private int type; //1.下单处选择地址

    @Override
    protected void initVariables() {
        type = getIntent().getIntExtra("type", 0);
        adapter = new MyAddressAdapter();
        myApi = new MyApi(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_my_address;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("我的地址");
        titleBarRightTv.setText("新增地址");
        titleBarRightTv.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y1, R.color.colorLine));
        recyclerView.setAdapter(adapter);
        // 注册Item的Click事件
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter quickAdapter, View view, int i) {
                // Ignores a tap that lands while the swipe menu is still closing, so closing a row
                // does not also pick it. Otherwise the item goes back in the "data" extra, and the
                // cast requires AddressBean to be Serializable.
                if (type == 1 && !((SwipeItemLayout) view).isCloseAnimating()) {
                    Intent intent = new Intent();
                    intent.putExtra("data", (Serializable) adapter.getItem(i));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.bj_img:
                        Bundle bundle = new Bundle();
                        // Leaving out "type" while passing the id puts the edit screen in edit
                        // mode.
                        bundle.putString("id", adapter.getItem(position).getId());
                        startActivityClass(bundle, AddEditAddressActivity.class, 1057);
                        break;
                    case R.id.delete_img:
                        ((SwipeItemLayout) view.getParent()).close();
                        new HintDialog(MyAddressActivity.this).setInfo("是否删除地址", R.mipmap.tishi, TextViewManager.DRAWABLE_TOP)
                                .setCancel("取消")
                                .setCallBack(new HintDialog.CallBack() {
                                    @Override
                                    public void back() {
                                        // Uses the position captured when delete was tapped; the
                                        // row at that index is removed once the server confirms.
                                        deleteAddressApi(adapter.getItem(position).getId(), position);
                                    }
                                }).show();
                        break;
                }
            }
        });
    }

    @Override
    protected void loadData() {
        addressListApi();
    }

    /**
     * 地址列表
     */
    private void addressListApi() {
        myApi.showLoading();
        myApi.addressListApi(new RxView<ArrayList<AddressBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<AddressBean>> data, String msg) {
                myApi.dismissLoading();
                if (isSuccess) {
                    // Replaces the adapter's whole data set with the response.
                    adapter.setNewData(data.getBussData());
                }
                // Runs after success or failure, so an empty or failed load shows the empty-state
                // image.
                EmptyManager.setEmptyView(recyclerView, R.mipmap.wodedizhi);
            }
        });
    }

    /**
     * 删除地址
     */
    private void deleteAddressApi(String id, final int position) {
        myApi.showLoading();
        myApi.deleteAddressApi(id, new RxView() {
            @Override
            public void onResponse(boolean isSuccess, BussData data, String msg) {
                myApi.dismissLoading();
                if (isSuccess) {
                    ToastUtils.showShort("删除地址成功");
                    // Removes only this row locally instead of reloading the list.
                    adapter.remove(position);
                }
            }
        });
    }

    @OnClick(R.id.title_bar_right_tv)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // type 1 makes AddEditAddressActivity open in add mode.
        bundle.putInt("type", 1);
        startActivityClass(bundle, AddEditAddressActivity.class, 1057);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever the request code, reloads the list from the server so added or
        // edited addresses appear.
        if (resultCode == RESULT_OK) {
            addressListApi();
        }
    }
}
