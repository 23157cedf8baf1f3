/*
 * Collects an appeal form (project location, name, type and description, plus at least one
 * picture) and posts it to the server, opening a success screen when it is accepted. Pictures are
 * picked through MatisseUtil and uploaded one at a time in onActivityResult. They are tracked in
 * three parallel collections: the adapter's items, which end with an empty placeholder tile;
 * listImg, holding the server file keys; and lisSee, holding local paths for preview. Removing a
 * tile removes the same index from all three, so they must stay in step.
 */
package com.ym.yimin.ui.activity.home.migrate;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.api.UploadDownFileApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.ImageBean;
import com.ym.yimin.net.bean.OSSUploadUrlBean;
import com.ym.yimin.net.body.MigrateAppealBody;
import com.ym.yimin.ui.activity.PhotoActivity;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.adapter.ImageAdapter;
import com.ym.yimin.ui.model.CallPhoneModel;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.MatisseUtil;
import com.ym.yimin.utils.ToastUtils;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交诉求
 */
public class AppealUI extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_type)
    EditText et_type;
    HomeApi api;

    UploadDownFileApi fileApi;

    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.rv_img)
    RecyclerView rv_img;

    /**
     * Grid of picked images, whose last item is always the empty add tile created in
     * initVariables.
     */
    ImageAdapter adapter;
    /**
     * Index i in listImg (uploaded file keys, sent with the appeal) and in lisSee (local paths,
     * shown in PhotoActivity) matches adapter item i.
     */
    List<String> listImg, lisSee;
    MigrateAppealBody body;

    @Override
    protected void initVariables() {
        api = new HomeApi(this);
        fileApi = new UploadDownFileApi(this);
        body = new MigrateAppealBody();
        adapter = new ImageAdapter();
        // An item with an empty url marks the add tile; uploads are inserted before it, so it
        // stays last.
        adapter.addData(new ImageBean(""));
        listImg = new ArrayList<>();
        lisSee = new ArrayList<>();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_appeal;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("提交诉求");
        rv_img.setLayoutManager(new GridLayoutManager(this, 2));
        rv_img.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_img:
                        // An empty url means the add tile was tapped, so the picker opens; any
                        // other tile opens the preview at its own index.
                        if (TextUtils.isEmpty(((ImageBean) AppealUI.this.adapter.getItem(position)).url)) {
                            MatisseUtil.takePicture(AppealUI.this);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("index", position);
                            // The cast holds because lisSee is created as an ArrayList in
                            // initVariables.
                            bundle.putStringArrayList("pictures", (ArrayList<String>) lisSee);
                            startActivityClass(bundle, PhotoActivity.class);
                        }

                        break;
                    case R.id.iv_clean:
                        // The same position is removed from all three lists, which relies on
                        // uploaded images sitting at indices 0 to n-1 with the placeholder after
                        // them.
                        AppealUI.this.adapter.remove(position);
                        listImg.remove(position);
                        lisSee.remove(position);
                        break;
                }
            }
        });

    }

    void addAppeal() {
        String address = et_address.getText().toString().trim();
        String name = et_name.getText().toString().trim();

        String type = et_type.getText().toString().trim();
        String remark = et_remark.getText().toString().trim();
        // Fields are checked in screen order and only the first empty one is reported; nothing is
        // sent until every check passes.
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请输入项目地点");
        } else if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入项目名称");
        } else if (TextUtils.isEmpty(type)) {
            ToastUtils.showShort("请输入项目类型");
        } else if (TextUtils.isEmpty(remark)) {
            ToastUtils.showShort("请输入项目说明");
        } else if (listImg.size() == 0) {
            ToastUtils.showShort("请上传图片");
        } else {
            body.pos = address;
            body.name = name;
            body.type = type;
            body.meno = remark;
            String img = "";
            // Joins the keys with commas and no trailing comma, so keys k1 and k2 give "k1,k2".
            for (int i = 0; i < listImg.size(); i++) {
                if (i < listImg.size() - 1)
                    img += listImg.get(i) + ",";
                else {
                    img += listImg.get(i);
                }
            }
            body.imageskey = img;
            api.showLoading();
            // On failure the loading dialog is dismissed and the form is left as it is for another
            // attempt.
            api.addMigraateAppeal(body, new RxView() {
                @Override
                public void onResponse(boolean isSuccess, BussData data, String msg) {
                    api.dismissLoading();
                    if (isSuccess) {

                        // Success opens the confirmation screen and closes this form so the back
                        // button does not return to it.
                        startActivityClass(ReservationSuccessfulUI.class);
                        finish();
                    }
                }
            });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with RESULT_OK and request code 17 are handled; a cancelled picker changes
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 17:
                    List<String> Path = Matisse.obtainPathResult(data);
                    // Only the first chosen path is uploaded, even if the picker returns several.
                    if (Path != null && Path.size() > 0) {
                        fileApi.showLoading();
                        fileApi.startUploadFile(Path.get(0), new RxView<OSSUploadUrlBean>() {
                            @Override
                            public void onResponse(boolean isSuccess, BussData<OSSUploadUrlBean> data, String msg) {
                                fileApi.dismissLoading();
                                if (isSuccess) {
                                    // Inserting at size-1 puts the image just before the
                                    // placeholder: with one image plus the placeholder (size 2),
                                    // the new image goes to index 1 and the placeholder moves to
                                    // 2.
                                    adapter.addData(adapter.getData().size() - 1, new ImageBean((String) Path.get(0)));
                                    lisSee.add(Path.get(0));
                                    // listImg keeps the server's file key rather than the local
                                    // path, because addAppeal sends these keys.
                                    listImg.add(data.getBussData().getFileKey());
                                }

                            }
                        });
                    }
                    break;

            }
        }
    }

    @OnClick({R.id.tv_service2})
    public void serviseClick() {
        // Starts a phone call to the service line through CallPhoneModel.
        CallPhoneModel.callPhone(this, "400-0000-000");
    }

    @OnClick({R.id.tv_next})
    void submit() {
        addAppeal();
    }

}
