/*
 * Lets the user pick one image directory from a bottom sheet that spans the full screen width and
 * 60% of its height. The list and index feed PictureDirAdapter. A tap sends the tapped position to
 * the caller's Handler as arg1 of a new Message and closes the dialog, so the caller learns the
 * choice only through that Handler.
 */
package com.ym.yimin.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.ImageDirBean;
import com.ym.yimin.ui.adapter.PictureDirAdapter;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.utils.ScreenUtils;

import java.util.ArrayList;

public class PictureDirDialog extends BaseDialog{

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ArrayList<ImageDirBean> list;
    /**
     * Handed to PictureDirAdapter unchanged; how it marks an entry is up to that adapter.
     */
    private int index;
    private Handler handler;

    public PictureDirDialog(Context context, ArrayList<ImageDirBean> list, int index, Handler handler) {
        super(context, R.layout.dialog_picture_dir);
        this.list = list;
        this.index = index;
        this.handler = handler;
        ButterKnife.bind(this);
        setDialogWidth(ScreenUtils.getScreenWidth());
        // For example, on a 1920-pixel-tall screen the height is (int)(1920 * 0.6f) = 1152 pixels.
        setDialogHeight((int)(ScreenUtils.getScreenHeight() * 0.6f));
        setBottomAnimation();
        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y1, R.color.colorLine));
        recyclerView.setAdapter(new PictureDirAdapter(list, index));
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only arg1 is set; what stays 0 and obj stays null, so the receiver must read the
                // position from arg1.
                Message message = new Message();
                message.arg1 = position;
                // The message is queued on the Handler's looper, so the caller handles the
                // position after this click returns.
                handler.sendMessage(message);
                dismiss();
            }
        });


    }


}
