/*
 * Lets the user pick up to maxSize photos from device albums in a three-column grid and returns
 * their paths. ScanningManager delivers the albums asynchronously, and the first album at index is
 * shown. The directory dialog reports a newly chosen album index to handler. Tapping a photo opens
 * PhotoActivity over the whole current album. Tapping its select area toggles it in selectList,
 * which is renumbered in selection order. "完成" returns the selected paths under "data" with
 * RESULT_OK.
 */
package com.ym.yimin.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.ImageDirBean;
import com.ym.yimin.net.bean.PictureBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.adapter.PictureAdapter;
import com.ym.yimin.ui.dialog.PictureDirDialog;
import com.ym.yimin.ui.model.ScanningManager;
import com.ym.yimin.utils.ToastUtils;
import com.ym.yimin.utils.WindowManagerUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * 图片选择
 */

public class PictureActivity extends BaseActivity {

    /**
     * Static, so a change here affects every later instance of this screen.
     */
    public static int maxSize = 10;

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_right_tv)
    TextView titleBarRightTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.dir_tv)
    TextView dirTv;
    @BindView(R.id.preview_tv)
    TextView previewTv;

    private PictureAdapter adapter;
    /**
     * Albums from the scan; it stays null until the scan callback runs, so the click handlers
     * guard or rely on it being set.
     */
    private ArrayList<ImageDirBean> list;
    /**
     * Selected photos in the order they were picked; each photo's index is its one-based position
     * here.
     */
    private ArrayList<PictureBean> selectList;
    /**
     * Position in list of the album now on screen; it starts at the first album.
     */
    private int index = 0;

    /**
     * Expects arg1 to hold an album position. The handler is passed to PictureDirDialog, and a
     * message for the album already shown is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 判断相册类型有无改变
            if (msg.arg1 != index) {
                index = msg.arg1;
                ImageDirBean entity = list.get(index);
                adapter.setNewData(entity.getList());
                dirTv.setText(entity.getName());
                // Returns the grid to the top, since the previous album's scroll offset means
                // nothing in the new one.
                recyclerView.scrollToPosition(0);
            }
        }
    };

    @OnClick(R.id.title_bar_right_tv)
    public void rightClick() {
        if (selectList.size() == 0) {
            ToastUtils.showShort("请选择图片");
        } else {
            ArrayList<String> data = new ArrayList<>();
            for (PictureBean entity : selectList) {
                data.add(entity.getPath());
            }
            Intent intent = new Intent();
            // The paths go in as an ArrayList<String>, in selection order.
            intent.putExtra("data", data);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @OnClick(R.id.dir_tv)
    public void dirClick() {
        if (list != null && list.size() > 0) {
            new PictureDirDialog(this, list, index, handler).show();
        }
    }

    @OnClick(R.id.preview_tv)
    public void previewClick() {
        if (selectList.size() == 0) {
            return;
        }
        ArrayList<String> data = new ArrayList<>();
        for (PictureBean entity : selectList) {
            data.add(entity.getPath());
        }
        Bundle bundle = new Bundle();
        // The paths are stored under "pictures", the key PhotoActivity reads its list from, so
        // only the selected photos are previewed.
        bundle.putSerializable("pictures", data);
        startActivityClass(bundle, PhotoActivity.class);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_picture;
    }

    @Override
    protected void initViews() {
        titleBarCenterTv.setText("选择图片");
        setLeftBackClick(titleBarLeftImg);
        titleBarRightTv.setVisibility(View.VISIBLE);
        titleBarRightTv.setText("完成");
        titleBarRightTv.setTextSize(16);

        // 网格列表
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        selectList = new ArrayList<>();

        ScanningManager.getInstance().scanningPicture(this, new Consumer<ArrayList<ImageDirBean>>() {
            @Override
            public void accept(ArrayList<ImageDirBean> imageDirEntities) throws Exception {
                list = imageDirEntities;
                // The size check avoids an out-of-range get when the scan finds fewer albums than
                // index; with no albums, no adapter is set and the grid stays empty.
                if (list.size() > index) {
                    ImageDirBean entity = list.get(index);
                    adapter = new PictureAdapter(entity.getList());
                    recyclerView.setAdapter(adapter);
                    dirTv.setText(entity.getName());
                }
            }
        });


        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArrayList<String> data = new ArrayList<>();
                // Sends every photo path in the current album, plus the tapped position as
                // "index", so the viewer opens on the tapped photo and can swipe through the rest.
                for (PictureBean item : list.get(index).getList()) {
                    data.add(item.getPath());
                }
                Intent intent = new Intent(PictureActivity.this, PhotoActivity.class);
                intent.putExtra("pictures", data).putExtra("index", position);

                WindowManagerUtil.startActivityCompatPhoto(PictureActivity.this, view, intent);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // position indexes the current album's list, which matches the adapter because the
                // adapter always shows list.get(index).
                final PictureBean entity = list.get(index).getList().get(position);
                switch (view.getId()) {
                    case R.id.select_relative:
                        if (entity.isSelect()) {
                            entity.setSelect(false);
                            if (selectList.contains(entity)) {
                                selectList.remove(entity);
                            }
                        } else {
                            if (selectList.size() >= maxSize) {
                                ToastUtils.showShort("最多可选"+maxSize+"张");
                                // This break leaves the switch before renumbering, so reaching the
                                // limit changes nothing on screen apart from the toast.
                                break;
                            } else {
                                entity.setSelect(true);
                                if (!selectList.contains(entity)) {
                                    selectList.add(entity);
                                }
                            }
                        }
                        int size = selectList.size();
                        // Renumbers after every change so the numbers stay continuous. For
                        // example, select A, B, C, then unselect B: A keeps 1 and C becomes 2.
                        for (int i = 0; i < size; i++) {
                            selectList.get(i).setIndex(i + 1);
                        }
                        adapter.notifyDataSetChanged();
                        // An empty selection greys out the preview label and drops the count from
                        // the title; otherwise three picks read "完成(3)".
                        if (size == 0) {
                            titleBarRightTv.setText("完成");
                            previewTv.setTextColor(getResources().getColor(R.color.colorGreyMedium));
                        } else {
                            titleBarRightTv.setText("完成(" + size + ")");
                            previewTv.setTextColor(getResources().getColor(R.color.colorBlue));
                        }
                        break;
                }
            }
        });
    }
}
