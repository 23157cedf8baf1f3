package com.ym.yimin.utils;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.ym.yimin.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.util.HashMap;

public class VideoUtilsTest extends AppTestBase {

    @Test
    public void theFirstFrameOfAVideoUrlComesBackAndAnUnreadableOneGivesNone() {
        String video = "http://127.0.0.1:8360/video/intro.mp4";
        Bitmap frame = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLUE);
        // The host's retriever answers a plain getFrameAtTime() with the frame it holds at 1 µs.
        ShadowMediaMetadataRetriever.addFrame(video, new HashMap<String, String>(), 1, frame);
        assertTrue(frame.sameAs(VideoUtils.getNetVideoBitmap(video)));

        String broken = "http://127.0.0.1:8360/video/broken.mp4";
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(broken, new HashMap<String, String>()),
                new IllegalArgumentException("unreadable"));
        assertNull(VideoUtils.getNetVideoBitmap(broken));
    }
}
