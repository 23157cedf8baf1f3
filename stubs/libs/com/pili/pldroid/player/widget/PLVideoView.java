/*
 * Stand-in for PLDroid player (com.pili.pldroid.player.widget.PLVideoView): own code written from
 * this app's callers; only the members the app calls. Hands on to Android: it is an
 * android.widget.VideoView (which plays and does start/pause/stopPlayback); this class adds the
 * PLDroid controller, the buffering indicator and looping through MediaPlayer.setLooping.
 */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import com.pili.pldroid.player.IMediaController;

public class PLVideoView extends VideoView implements IMediaController.MediaPlayerControl {

    private IMediaController mController;
    private View mBufferingIndicator;
    private boolean mLooping;
    private MediaPlayer.OnPreparedListener mOnPreparedListener;

    public PLVideoView(Context context) {
        this(context, null);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(mLooping);
                showIndicator(false);
                if (mController != null) {
                    mController.setEnabled(true);
                    mController.show();
                }
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared(mp);
                }
            }
        });
        setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START || what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    showIndicator(what == MediaPlayer.MEDIA_INFO_BUFFERING_START);
                }
                return false;
            }
        });
        setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                showIndicator(false);
                return false;
            }
        });
    }

    /** The controller gets this view as its player and anchor; it is enabled once prepared. */
    public void setMediaController(IMediaController controller) {
        mController = controller;
        controller.setMediaPlayer(this);
        controller.setAnchorView(this);
        controller.setEnabled(false);
    }

    /** Shown from setVideoPath until prepared, and while the player buffers. */
    public void setBufferingIndicator(View view) {
        mBufferingIndicator = view;
    }

    /** Applied to the MediaPlayer when the video is prepared. */
    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    @Override
    public void setVideoPath(String path) {
        showIndicator(true);
        super.setVideoPath(path);
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    /** A touch shows the controller, or hides it when it is showing. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && mController != null) {
            if (mController.isShowing()) {
                mController.hide();
            } else {
                mController.show();
            }
        }
        return super.onTouchEvent(ev);
    }

    private void showIndicator(boolean show) {
        if (mBufferingIndicator != null) {
            mBufferingIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
