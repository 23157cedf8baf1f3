/*
 * Displays a PDF whose file path arrives as the "path" intent extra: initVariables reads the path,
 * and initViews sets the title and back button and loads the file into the bound viewer.
 */
package com.ym.yimin.ui.activity.my;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.ym.yimin.R;
import com.ym.yimin.ui.activity.base.BaseActivity;

import java.io.File;

public class SeePdfActivity extends BaseActivity {
    @BindView(R.id.pdfView)
    PDFView pdfView;
    String path;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;

    @Override
    protected void initVariables() {
        path = getIntent().getStringExtra("path");
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_see_pdf;
    }

    @Override
    protected void initViews() {
        titleBarCenterTv.setText("查看PDF文件");
        setLeftBackClick(titleBarLeftImg);

        // The extra is used as a plain filesystem path, wrapped directly in a File.
        pdfView.fromFile(new File(path)).load();
    }
}
