package com.ym.yimin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.ui.dialog.PictureModeDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

public class PictureActivityTest extends AppTestBase {

    /** The phone's images, newest first, as MediaStore answers them. */
    public static class Images extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : new String[]{"/sdcard/DCIM/Camera/a.jpg", "/sdcard/DCIM/Camera/b.jpg", "/sdcard/Pictures/Screenshots/c.png"})
                cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @After
    public void defaultLimit() {
        PictureActivity.maxSize = 10;
    }

    /** Opens the album option of PictureModeDialog with the app's own picker and answers its screen. */
    private static PictureActivity openFromTheDialog() {
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PictureModeDialog dialog = new PictureModeDialog(caller);
        dialog.setMyStartPicture(true);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        click(dialog.findViewById(R.id.album_tv));
        assertFalse(dialog.isShowing());
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(PictureModeDialog.REQUEST_CUSTOM, started.requestCode);
        PictureActivity activity = Robolectric.buildActivity(PictureActivity.class, started.intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 3);
        return activity;
    }

    private static View row(PictureActivity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(position);
    }

    private static void select(PictureActivity activity, int position) {
        click(row(activity, position).findViewById(R.id.select_relative));
    }

    @Test
    public void picksPhotosUpToTheLimitAndReturnsThem() {
        PictureActivity.maxSize = 2;
        PictureActivity activity = openFromTheDialog();
        assertEquals("所有图片", text(activity, R.id.dir_tv));
        select(activity, 2);
        select(activity, 0);
        assertEquals("完成(2)", text(activity, R.id.title_bar_right_tv));
        assertEquals("2", text(row(activity, 0), R.id.select_tv));
        select(activity, 1);
        assertEquals("最多可选2张", lastToast());
        select(activity, 2);
        assertEquals("1", text(row(activity, 0), R.id.select_tv));
        select(activity, 1);

        click(activity.findViewById(R.id.preview_tv));
        assertEquals(Arrays.asList("/sdcard/DCIM/Camera/a.jpg", "/sdcard/DCIM/Camera/b.jpg"),
                nextStarted(activity).getStringArrayListExtra("pictures"));
        click(activity.findViewById(R.id.title_bar_right_tv));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList("/sdcard/DCIM/Camera/a.jpg", "/sdcard/DCIM/Camera/b.jpg"),
                shadowOf(activity).getResultIntent().getStringArrayListExtra("data"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void albumsAndFullScreenView() {
        PictureActivity activity = openFromTheDialog();
        click(activity.findViewById(R.id.title_bar_right_tv));
        assertEquals("请选择图片", lastToast());

        click(activity.findViewById(R.id.dir_tv));
        Dialog albums = ShadowDialog.getLatestDialog();
        RecyclerView dirs = albums.findViewById(R.id.recycler_view);
        waitUntil(() -> dirs.getChildCount() == 3);
        assertEquals("Screenshots", text(dirs.getChildAt(2), R.id.title_tv));
        assertEquals("2张", text(dirs.getChildAt(1), R.id.size_tv));
        click(dirs.getChildAt(1));
        assertEquals("Camera", text(activity, R.id.dir_tv));

        click(row(activity, 1));
        Intent photos = nextStarted(activity);
        assertEquals(new ArrayList<>(Arrays.asList("/sdcard/DCIM/Camera/a.jpg", "/sdcard/DCIM/Camera/b.jpg")),
                photos.getStringArrayListExtra("pictures"));
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class, photos).setup().get();
        assertEquals("2 / 2", text(photo, R.id.index_tv));
        ((ViewPager) photo.findViewById(R.id.view_pager)).setCurrentItem(0);
        assertEquals("1 / 2", text(photo, R.id.index_tv));
    }
}
