/*
 * Customer-service chat screen: it shows fetched messages in a bottom-anchored list and sends
 * typed text or a picked image. Every network call takes one of two routes depending on whether
 * the "sessionId" preference is empty: the visitor endpoints (keyed by MyApplication's visitor id)
 * or the session endpoints. A send starts from the keyboard's send action, or from an image pick
 * that first uploads the file and then sends its returned key. A successful send calls
 * serviceListApi again. That fetch uses the shared body's creation-time lower bound, which is
 * advanced after each non-empty result, and appends the results to the adapter.
 */
package com.ym.yimin.ui.activity.consult;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ym.yimin.R;
import com.ym.yimin.app.MyApplication;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.ConsultApi;
import com.ym.yimin.net.api.UploadDownFileApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.OSSUploadUrlBean;
import com.ym.yimin.net.bean.ServiceBean;
import com.ym.yimin.net.body.ServiceBody;
import com.ym.yimin.net.body.ServiceSendBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.adapter.ServiceAdapter;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.MatisseUtil;
import com.ym.yimin.utils.SharedPreferencesUtils;
import com.ym.yimin.utils.ToastUtils;
import com.ym.yimin.utils.WindowManagerUtil;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

public class ServiceActivity extends BaseActivity implements TextView.OnEditorActionListener, OnRefreshListener {

    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    /**
     * Holds every message shown. Fetched lists are appended to it and never replaced.
     */
    private ServiceAdapter adapter;
    private ConsultApi consultApi;
    /**
     * Reused for every fetch, so the user id and the creation-time lower bound carry over from one
     * call to the next.
     */
    private ServiceBody body;
    /**
     * Shared by text and image sends. Each path clears the other field before sending, so a
     * message carries either text or an image key.
     */
    private ServiceSendBody sendBody;
    private UploadDownFileApi fileApi;

    @Override
    protected void initVariables() {
        body = new ServiceBody();
        sendBody = new ServiceSendBody();
        adapter = new ServiceAdapter();
        consultApi = new ConsultApi(this);
        fileApi = new UploadDownFileApi(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_service;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        super.setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("客服");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short conversation anchored at the bottom, as in a chat.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y50, -1).setFirstTopSpace(true).setLastBottomSpace(true));
        recyclerView.setAdapter(adapter);

        editText.setOnEditorActionListener(this);

        rootLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                // When a layout change coincides with the soft keyboard showing, the list jumps to
                // its last message so it is not left behind the keyboard. An empty list is skipped
                // because scrolling to position -1 is not valid.
                if (WindowManagerUtil.isSoftShowing(ServiceActivity.this)) {
                    // 键盘被打开
                    if (adapter.getData().size() > 0) {
                        recyclerView.scrollToPosition(adapter.getData().size() - 1);
                    }
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // This loader is dismissed in the fetch callbacks, or in the early return when no visitor
        // id exists.
        consultApi.showLoading();
        serviceListApi();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        serviceListApi();
    }

    private void serviceListApi() {
        if (TextUtils.isEmpty((String) SharedPreferencesUtils.getParam("sessionId", ""))) {
            // Without a visitor id the visitor endpoint cannot be called, so only a toast is
            // shown and the loaders are dismissed.
            if (TextUtils.isEmpty(MyApplication.getVistorId())) {
                ToastUtils.showShort("服务未连接，请稍后再试！");
                fileApi.dismissLoading();
                consultApi.dismissLoading();
                return;
            }
            // The visitor id is stored as a string and parsed into the body's integer user id.
            body.setUserId(Integer.parseInt(MyApplication.getVistorId()));
            consultApi.findlistByVistorApi(body, new RxView<ArrayList<ServiceBean>>() {
                @Override
                public void onResponse(boolean isSuccess, BussData<ArrayList<ServiceBean>> data, String msg) {
                    // Both loaders are dismissed whatever the result, because the upload that can
                    // lead here shows fileApi's loader and a text send shows consultApi's loader.
                    fileApi.dismissLoading();
                    consultApi.dismissLoading();
                    if (isSuccess && data.getBussData() != null && data.getBussData().size() > 0) {
                        // Example: if the last message fetched was created at time T, the next
                        // fetch asks only for messages created after T. The appended list
                        // therefore repeats nothing. A failed or empty response leaves the cursor
                        // and the list unchanged.
                        body.setGmtCreatedGreaterThan(data.getBussData().get(data.getBussData().size() - 1).getGmtCreated());
                        adapter.addData(data.getBussData());
                        recyclerView.scrollToPosition(adapter.getData().size() - 1);
                    }
                }
            });
        } else {
            // Session route: the response is handled exactly as in the visitor branch above.
            consultApi.serviceListApi(body, new RxView<ArrayList<ServiceBean>>() {
                @Override
                public void onResponse(boolean isSuccess, BussData<ArrayList<ServiceBean>> data, String msg) {
                    fileApi.dismissLoading();
                    consultApi.dismissLoading();
                    if (isSuccess && data.getBussData() != null && data.getBussData().size() > 0) {
                        body.setGmtCreatedGreaterThan(data.getBussData().get(data.getBussData().size() - 1).getGmtCreated());
                        adapter.addData(data.getBussData());
                        recyclerView.scrollToPosition(adapter.getData().size() - 1);
                    }
                }
            });
        }
    }

    /**
     * On success the loaders stay up, and serviceListApi's callback dismisses them. Only a
     * failure, or a missing visitor id, dismisses them here.
     */
    private void serviceSendApi() {
        if (TextUtils.isEmpty((String) SharedPreferencesUtils.getParam("sessionId", ""))) {
            if (TextUtils.isEmpty(MyApplication.getVistorId())) {
                ToastUtils.showShort("服务未连接，请稍后再试！");
                fileApi.dismissLoading();
                consultApi.dismissLoading();
                return;
            }
            sendBody.setUserId(Integer.parseInt(MyApplication.getVistorId()));
            consultApi.addmessageByVistorApi(sendBody, new RxView<ServiceBean>() {
                @Override
                public void onResponse(boolean isSuccess, BussData<ServiceBean> data, String msg) {
                    if (isSuccess) {
                        // The input is cleared only after a text send. An image send has a null
                        // message, so any draft the user has typed stays in place.
                        if (!TextUtils.isEmpty(sendBody.getMessage())) {
                            sendBody.setMessage(null);
                            editText.setText("");
                        }
                        // Fetching again returns the message just sent, since it was created after
                        // the current lower bound.
                        serviceListApi();
                    } else {
                        fileApi.dismissLoading();
                        consultApi.dismissLoading();
                    }
                }
            });
        } else {
            consultApi.serviceSendApi(sendBody, new RxView<ServiceBean>() {
                @Override
                public void onResponse(boolean isSuccess, BussData<ServiceBean> data, String msg) {
                    if (isSuccess) {
                        if (!TextUtils.isEmpty(sendBody.getMessage())) {
                            sendBody.setMessage(null);
                            editText.setText("");
                        }
                        serviceListApi();
                    } else {
                        fileApi.dismissLoading();
                        consultApi.dismissLoading();
                    }
                }
            });
        }

    }

    /**
     * Uploads the picked image and then sends its key as a message. The upload call used is chosen
     * by the same sessionId check as the other requests.
     */
    private void startUploadFile(String path) {
        fileApi.showLoading();
        if (TextUtils.isEmpty((String) SharedPreferencesUtils.getParam("sessionId", ""))) {
            fileApi.startUploadFile2(path, new RxView<OSSUploadUrlBean>() {
                @Override
                public void onResponse(boolean isSuccess, BussData<OSSUploadUrlBean> data, String msg) {
                    if (isSuccess) {
                        // The text is cleared so that the send carries only the image key.
                        sendBody.setMessage(null);
                        sendBody.setImagekey(data.getBussData().getFileKey());
                        serviceSendApi();
                    } else {
                        // Only fileApi's loader is dismissed, since it is the only one this path
                        // showed.
                        fileApi.dismissLoading();
                    }
                }
            });
        } else {
            fileApi.startUploadFile(path, new RxView<OSSUploadUrlBean>() {
                @Override
                public void onResponse(boolean isSuccess, BussData<OSSUploadUrlBean> data, String msg) {
                    if (isSuccess) {
                        sendBody.setMessage(null);
                        sendBody.setImagekey(data.getBussData().getFileKey());
                        serviceSendApi();
                    } else {
                        fileApi.dismissLoading();
                    }
                }
            });
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEND://点击键盘上的发送
                // The image key is cleared so that a text send does not also resend an earlier
                // image.
                sendBody.setImagekey(null);
                sendBody.setMessage(editText.getText().toString());
                consultApi.showLoading();
                serviceSendApi();
                break;
            default:
                break;
        }
        // Returning false marks the action as not consumed, so the default editor handling can
        // still run.
        return false;
    }

    @OnClick(R.id.add_img)
    public void addClick() {
        // The picked image comes back through onActivityResult.
        MatisseUtil.takePicture(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick is ignored. Only request code 17 is handled, and only the first
        // selected path is uploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 17:
                    List<String> mSelected = Matisse.obtainPathResult(data);
                    if (mSelected != null && mSelected.size() > 0) {
                        startUploadFile(mSelected.get(0));
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
