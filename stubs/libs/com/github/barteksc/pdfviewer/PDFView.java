/*
 * Stand-in for barteksc AndroidPdfViewer (com.github.barteksc.pdfviewer.PDFView): own code written
 * from this app's callers; only the members the app calls. Plain stand-in for a renderer: load()
 * draws the first page through android.graphics.pdf.PdfRenderer, scaled to the view's width; when
 * that cannot be done it draws the file name and the page count (or that it cannot be shown).
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.io.File;

public class PDFView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mPage;
    private String mName = "";
    private String mInfo = "";

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mPaint.setColor(Color.DKGRAY);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {

        private final File mFile;

        private Configurator(File file) {
            mFile = file;
        }

        public void load() {
            render(mFile);
        }
    }

    private void render(File file) {
        mName = file.getName();
        mPage = null;
        int pages = 0;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            pages = renderer.getPageCount();
            if (pages > 0) {
                try (PdfRenderer.Page page = renderer.openPage(0)) {
                    Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    mPage = bitmap;
                }
            }
        } catch (Exception | LinkageError e) {
            // Not a readable PDF, or no renderer on this platform: the name is drawn instead.
            mPage = null;
        }
        mInfo = pages > 0 ? "共 " + pages + " 页" : "无法显示此文件";
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.LTGRAY);
        if (mPage != null) {
            int height = getWidth() * mPage.getHeight() / mPage.getWidth();
            canvas.drawBitmap(mPage, null, new Rect(0, 0, getWidth(), height), mPaint);
        } else {
            canvas.drawText(mName, getWidth() / 2f, getHeight() / 2f, mPaint);
            canvas.drawText(mInfo, getWidth() / 2f, getHeight() / 2f + mPaint.getTextSize() * 1.5f, mPaint);
        }
    }
}
