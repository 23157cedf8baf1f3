/*
 * Base fragment that puts off binding and setup until its view exists and the user can see it.
 * onCreateView inflates the layout from setLayoutResID and marks the view as created. The
 * visibility callbacks update isVisibleToUser and then call init: setUserVisibleHint (pager
 * preloading), onHiddenChanged (show/hide), onResume and onPause. init binds ButterKnife and runs
 * initVariables, initViews and loadData, in that order, once per view. Once init has run, every
 * callback except onPause also passes the flag to an optional listener. It also has helpers that
 * start activities, with optional extras and request code, and one that finds the host activity's
 * decor view.
 */
package com.ym.yimin.ui.activity.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ym.yimin.ui.listener.OnFragmentIsVisibleListener;

public abstract class BaseFragment extends Fragment {


    /**
     * Binding handle created in init and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * 可见状态
     */
    protected boolean isVisibleToUser = false;
    /**
     * 初始化
     */
    private boolean isInit = false;
    /**
     * 创建View
     */
    private boolean isCreateView = false;
    /**
     * Set in onAttach by casting the context, so attaching to a non-Activity context throws
     * ClassCastException.
     */
    protected Activity mActivity;
    protected LayoutInflater mInflater;
    /**
     * Root view from onCreateView; init binds the annotated fields against it.
     */
    protected View mParentView;
    private OnFragmentIsVisibleListener isVisibleListener;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mParentView = mInflater.inflate(setLayoutResID(), container, false);
        // init needs this flag. A setUserVisibleHint(true) that arrives before the view exists
        // only records visibility, and setup then runs later from onResume.
        isCreateView = true;
        return mParentView;
    }

    protected abstract int setLayoutResID();

    /**
     * 预加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // init runs before visibleListener, so the event that finishes setup is also sent to the
        // listener (first visible call: isInit becomes true, then onIsVisibleToUser(true)).
        init();
        visibleListener();
    }

    /**
     * show和hide使用
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisibleToUser = !hidden;
        init();
        visibleListener();
    }

    /**
     * 恢复时尝试初始化并通知可见状态
     */
    @Override
    public void onResume() {
        super.onResume();
        // A page that is shown again after a pause counts as visible once more.
        if (getUserVisibleHint() && !isHidden()) {
            // Both checks are needed: preloaded neighbour pages in a pager have a false hint, and
            // fragments hidden with hide report isHidden, so both stay invisible.
            isVisibleToUser = true;
        }
        init();
        visibleListener();
    }

    /**
     * 暂停时标记为不可见
     */
    @Override
    public void onPause() {
        // onResume sets the flag back to true if the page is still the shown one.
        this.isVisibleToUser = false;
        super.onPause();
    }

    /**
     * 初始化方法的调用
     */
    private void init() {
        // Runs at most once per view. isInit is set only after loadData returns, so if a step
        // throws, the next visibility event retries the whole sequence.
        if (!isInit && isVisibleToUser && isCreateView) {
            unbinder = ButterKnife.bind(this, mParentView);
            initVariables();
            initViews();
            loadData();
            isInit = true;
        }
    }

    /**
     * 可见状态监听
     */
    private void visibleListener() {
        // Nothing is reported before setup has run, so the listener never sees a fragment whose
        // views are not bound.
        if (isInit && isVisibleListener != null) {
            isVisibleListener.onIsVisibleToUser(isVisibleToUser);
        }
    }

    /**
     * 子类继承重写此方法
     */
    protected void initVariables() {

    }

    protected abstract void initViews();

    /**
     * 服务器加载数据
     */
    protected void loadData() {

    }

    /**
     * Passing null stops notifications.
     */
    public void setIsVisibleListener(OnFragmentIsVisibleListener isVisibleListener) {
        this.isVisibleListener = isVisibleListener;
    }


    /**
     * 启动Activity
     */
    protected void startActivityClass(Class<?> clx) {
        // Uses mActivity, so these helpers only work after onAttach.
        Intent intent = new Intent(mActivity, clx);
        startActivity(intent);
    }

    protected void startActivityClass(Class<?> clx, int requestCode) {
        Intent intent = new Intent(mActivity, clx);
        // The result is delivered to this fragment's onActivityResult with the same requestCode.
        startActivityForResult(intent, requestCode);
    }

    /**
     * 启动Activity携带参数
     */
    protected void startActivityClass(Bundle bundle, Class<?> clx) {
        Intent intent = new Intent(mActivity, clx);
        // A null bundle starts the activity without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 启动Activity携带参数
     */
    protected void startActivityClass(Bundle bundle, Class<?> clx, int requestCode) {
        Intent intent = new Intent(mActivity, clx);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    //向上查找宿主Activity（最多4层），返回其DecorView
    protected View getTargetView() {
        // Normally mActivity is already an Activity and the loop does not run. A ContextWrapper is
        // unwrapped at most four times, and any other Context returns null at once.
        Context context = mActivity;
        int tryCount = 0;
        while (tryCount < 4 && context != null && !(context instanceof Activity)) {
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
                tryCount++;
            } else {
                return null;
            }
        }
        if (context instanceof Activity) {
            return ((Activity) context).getWindow().getDecorView();
        }
        return null;
    }

    /**
     * A view made again later (a pager page or back stack entry) is bound and set up again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing isCreateView keeps init from binding a destroyed view until onCreateView runs
        // again.
        isInit = false;
        isCreateView = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder stays null if the fragment was never visible, because init never bound it.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
