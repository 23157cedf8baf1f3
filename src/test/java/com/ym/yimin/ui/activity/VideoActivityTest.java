package com.ym.yimin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.PopupWindow;

import com.pili.pldroid.player.widget.PLVideoView;
import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

public class VideoActivityTest extends AppTestBase {

    @Test
    public void playsTheBannerVideoWithItsControls() {
        String path = "http://127.0.0.1:8360/file/video/camp.mp4";
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        VideoActivity.startVideoActivity(detail, path);
        ActivityController<VideoActivity> controller =
                Robolectric.buildActivity(VideoActivity.class, nextStarted(detail)).setup();
        VideoActivity activity = controller.get();
        PLVideoView video = activity.findViewById(R.id.PLVideoView);
        ShadowVideoView shadow = shadowOf(video);
        assertEquals(path, shadow.getVideoPath());
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading).getVisibility());

        shadow.getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        PopupWindow bar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(bar.isShowing());

        controller.pause();
        assertFalse(bar.isShowing());
        assertEquals(ShadowVideoView.STOP, shadow.getCurrentVideoState());
    }
}
