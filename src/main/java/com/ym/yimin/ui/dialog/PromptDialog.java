package com.ym.yimin.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ym.yimin.R;
import com.ym.yimin.utils.ScreenUtils;

/**
 * 提示对话框：标题、内容和两个按钮。按钮一先关闭对话框再执行其监听，按钮二只关闭对话框。
 * 每个设置方法都返回this，可以链式调用后show()
 */
public class PromptDialog extends BaseDialog {

    private TextView titleTv;
    private TextView contentTv;
    private TextView btOneTv;
    private TextView btTwoTv;

    private View.OnClickListener btOneListener;

    public PromptDialog(Context context) {
        super(context, R.layout.dialog_prompt);
        setDialogWidth(ScreenUtils.getScreenWidth() * 4 / 5);
        titleTv = findViewById(R.id.title_tv);
        contentTv = findViewById(R.id.content_tv);
        btOneTv = findViewById(R.id.tv_ok);
        btTwoTv = findViewById(R.id.tv_cancel);
        btOneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (btOneListener != null) {
                    btOneListener.onClick(view);
                }
            }
        });
        btTwoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public PromptDialog setTitle(String title) {
        titleTv.setText(title);
        return this;
    }

    public PromptDialog setContent(String content) {
        contentTv.setText(content);
        return this;
    }

    public PromptDialog setBtNameOne(String name, View.OnClickListener listener) {
        btOneTv.setText(name);
        btOneListener = listener;
        return this;
    }

    public PromptDialog setBtNameTwo(String name) {
        btTwoTv.setText(name);
        return this;
    }
}
