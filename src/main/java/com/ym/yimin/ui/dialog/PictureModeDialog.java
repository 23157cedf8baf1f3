/*
 * Bottom sheet that offers ways to obtain a picture and launches each one for a result from
 * whichever host built it: an Activity or a support Fragment. The camera option writes into a
 * newly created file. The album option opens PictureActivity or the system picker, depending on
 * setMyStartPicture. The host matches the request code in its result callback. For the camera it
 * then reads the target through getFile on this same dialog instance.
 */
package com.ym.yimin.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.PictureActivity;
import com.ym.yimin.utils.FileUtils;
import com.ym.yimin.utils.ScreenUtils;

import java.io.File;

public class PictureModeDialog extends BaseDialog{

    /**相机的请求*/
    public static final int REQUEST_CAMERA = 13348;
    /**系统相册*/
    public static final int REQUEST_SYSTEM = 17187;
    /**自定义相册*/
    public static final int REQUEST_CUSTOM = 21044;
    public static final int REQUEST_CROP = 38467;

    /**
     * Exactly one of mActivity and mFragment is set, depending on the constructor; each launch
     * checks mActivity first.
     */
    private Activity mActivity;
    private Fragment mFragment;
    /**
     * Replaced on every camera tap and every system-album tap, so getFile returns the file from
     * the latest such tap, or null before any.
     */
    private File mFile;

    /**
     * Defaults to false, which selects the system picker.
     */
    private boolean isMyStartPicture;


    public PictureModeDialog(Activity mActivity) {
        super(mActivity, R.layout.dialog_picture_mode);
        this.mActivity = mActivity;
        init();
    }

    public PictureModeDialog(Fragment mFragment) {
        super(mFragment.getActivity(), R.layout.dialog_picture_mode);
        this.mFragment = mFragment;
        init();
    }

    public void setMyStartPicture(boolean myStartPicture) {
        isMyStartPicture = myStartPicture;
    }

    private void init() {
        ButterKnife.bind(this);
        setDialogWidth(ScreenUtils.getScreenWidth());
        setBottomAnimation();
    }

    @OnClick(R.id.camera_tv)
    public void cameraClick() {
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mFile = FileUtils.getInstance().newCurrentTimeFile();
        // From API 24 (N) a file Uri passed to another app is rejected, so a FileProvider content
        // Uri with read permission is used; the authority string must match this app's declared
        // provider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            takeIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(mContext, "com.ym.yimin.fileprovider", mFile);
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mFile));
        }
        // If neither host is set, nothing is launched but the dialog still closes.
        if(mActivity != null) {
            mActivity.startActivityForResult(takeIntent, REQUEST_CAMERA);
        } else if(mFragment != null) {
            mFragment.startActivityForResult(takeIntent, REQUEST_CAMERA);
        }
        dismiss();
    }

    @OnClick(R.id.album_tv)
    public void albumClick() {
        // The custom picker path creates no file, so mFile keeps its previous value.
        if(isMyStartPicture) {
            if(mActivity != null) {
                mActivity.startActivityForResult(new Intent(mActivity, PictureActivity.class), REQUEST_CUSTOM);
            } else if(mFragment != null) {
                mFragment.startActivityForResult(new Intent(mFragment.getContext(), PictureActivity.class), REQUEST_CUSTOM);
            }
        } else {
            mFile = FileUtils.getInstance().newCurrentTimeFile();
            Intent albumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            if(mActivity != null) {
                mActivity.startActivityForResult(albumIntent, REQUEST_SYSTEM);
            } else if(mFragment != null) {
                mFragment.startActivityForResult(albumIntent, REQUEST_SYSTEM);
            }
        }
        dismiss();
    }

    @OnClick(R.id.no_tv)
    public void noClick() {
        dismiss();
    }

    /**
     * Read this in the host's REQUEST_CAMERA result handling; the camera app, not this class,
     * writes the picture into it.
     */
    public File getFile() {
        return mFile;
    }

}
