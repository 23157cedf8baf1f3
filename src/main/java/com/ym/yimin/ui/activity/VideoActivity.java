/*
 * Plays one video from a path passed in the launching intent, looping it with a media controller
 * and a progress bar shown while buffering. The static starters build that intent and initViews
 * reads it. onPause stops playback and onResume restarts it from the same intent extra, with
 * mPlaybackStopped carrying the state between them.
 */
package com.ym.yimin.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.pili.pldroid.player.widget.PLVideoView;
import com.ym.yimin.R;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.view.MediaController;

/**
 * 视频播放
 */
public class VideoActivity extends BaseActivity {

    public final static String VIDEO_PATH = "VIDEO_PATH";
    public final static String IMG_THUMB = "IMG_THUMB";

    @BindView(R.id.PLVideoView)
    PLVideoView mVideoView;
    @BindView(R.id.loading)
    ProgressBar loading;

    private MediaController mMediaController;
    private Bitmap videoBitmap;
    /**
     * Set in onPause after stopPlayback so onResume knows the source must be loaded again before
     * start.
     */
    private boolean mPlaybackStopped;

    @Override
    protected int setLayoutResID() {
        return R.layout.layout_video;
    }

    @Override
    protected void initViews() {
        String videoPath = getIntent().getStringExtra(VIDEO_PATH);
        String imgThumb = getIntent().getStringExtra(IMG_THUMB);

        mMediaController = new MediaController(this);
        mVideoView.setMediaController(mMediaController);
        mVideoView.setBufferingIndicator(loading);
        mVideoView.setLooping(true);
        mVideoView.setVideoPath(videoPath);

        if (!TextUtils.isEmpty(imgThumb)) {
        }
    }

    /**
     * Starts the player without a thumbnail, so IMG_THUMB is absent from the intent.
     */
    public static void startVideoActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoActivity.class);

        intent.putExtra(VIDEO_PATH, videoPath);
        context.startActivity(intent);
    }

    public static void startVideoActivity(Context context, String videoPath, String imgThumb) {
        Intent intent = new Intent(context, VideoActivity.class);

        intent.putExtra(VIDEO_PATH, videoPath);
        intent.putExtra(IMG_THUMB, imgThumb);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            // Playback was stopped in onPause, so the path is read from the intent again and set
            // before start. On the first resume the path set in initViews is used as is.
            if (mPlaybackStopped) {
                mVideoView.setVideoPath(getIntent().getStringExtra(VIDEO_PATH));
                mPlaybackStopped = false;
            }
            mVideoView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the controller's popup so it is not left showing while the activity is paused.
        if (mMediaController != null)
            mMediaController.getPopupWindow().dismiss();
        if (mVideoView != null) {
            mVideoView.pause();
            mVideoView.stopPlayback();
            mPlaybackStopped = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
        if (videoBitmap != null) {
            videoBitmap.recycle();
        }
    }
}
