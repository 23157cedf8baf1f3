// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): own code written from this
// app's callers; only the members the app calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Footer view declared in XML inside a SmartRefreshLayout: a line of text, laid out below the
 * content. The app loads pages through the list adapter, so the layout never pulls it into view.
 */
public class ClassicsFooter extends InternalAbstract {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(DensityUtil.dp2px(60));
        TextView title = new TextView(context);
        title.setText("上拉加载更多");
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(title, params);
    }
}
