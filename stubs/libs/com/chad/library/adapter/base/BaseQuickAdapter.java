// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): own code written
// from this app's callers; only the members the app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter over a list of T. Rows from the top: one header row holding every header view, the data
 * rows (or the empty view while the data is empty), one footer row holding every footer view, and
 * the load-more row (only while there is data). Listeners, getItem, addData and remove use data
 * positions (headers excluded); getItemViewType, expand and collapse use adapter positions.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int HEADER_VIEW = 0x10000111;
    private static final int LOADING_VIEW = 0x10000222;
    private static final int FOOTER_VIEW = 0x10000333;
    private static final int EMPTY_VIEW = 0x10000555;

    protected Context mContext;

    private final int mLayoutResId;
    private List<T> mData;
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private View mEmptyView;
    private RecyclerView mRecyclerView;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private LoadMoreView mLoadMoreView;
    private boolean mLoadEndGone;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * The list is kept, not copied, so callers that change it and call notifyDataSetChanged()
     * are shown their changes. A null list starts an empty one.
     */
    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    @NonNull
    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Replaces the list (kept, not copied) and opens load-more again. */
    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (mLoadMoreView != null) mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        mLoadEndGone = false;
        notifyDataSetChanged();
    }

    public void addData(@NonNull T data) {
        addData(mData.size(), data);
    }

    public void addData(int position, @NonNull T data) {
        mData.add(position, data);
        if (mData.size() == 1) notifyDataSetChanged();
        else notifyItemInserted(position + getHeaderCount());
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        if (start == 0) notifyDataSetChanged();
        else notifyItemRangeInserted(start + getHeaderCount(), newData.size());
    }

    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty()) notifyDataSetChanged();
        else notifyItemRemoved(position + getHeaderCount());
    }

    /** Adds a view to the header row, which comes before the data; returns its index in that row. */
    public int addHeaderView(View header) {
        boolean first = mHeaderLayout == null;
        if (first) mHeaderLayout = newRowLayout(header.getContext());
        mHeaderLayout.addView(header);
        if (first) notifyItemInserted(0);
        return mHeaderLayout.getChildCount() - 1;
    }

    /** Adds a view to the footer row, which follows the data; returns its index in that row. */
    public int addFooterView(View footer) {
        boolean first = mFooterLayout == null;
        if (first) mFooterLayout = newRowLayout(footer.getContext());
        mFooterLayout.addView(footer);
        if (first) notifyItemInserted(getHeaderCount() + getBodyCount());
        return mFooterLayout.getChildCount() - 1;
    }

    /** Inflates the layout (against viewGroup, not attached) as the view shown while the data is empty. */
    public void setEmptyView(@LayoutRes int layoutResId, ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(view.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(view);
        mEmptyView = view;
        if (mData.isEmpty()) notifyDataSetChanged();
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    /** Turns load-more on: each time the load-more row is bound while idle, the listener is asked for the next page. */
    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = requestLoadMoreListener;
        if (recyclerView != null) mRecyclerView = recyclerView;
        if (!mData.isEmpty()) notifyDataSetChanged();
    }

    public void setLoadMoreView(LoadMoreView loadingView) {
        mLoadMoreView = loadingView;
        if (!mData.isEmpty()) notifyDataSetChanged();
    }

    /** The page asked for has arrived; the next bind of the load-more row asks for another. */
    public void loadMoreComplete() {
        setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT, false);
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** No more pages: the row shows its end view, or goes away when gone is true. */
    public void loadMoreEnd(boolean gone) {
        setLoadMoreStatus(LoadMoreView.STATUS_END, gone);
    }

    /** Whether a page asked for by load-more has not yet been answered. */
    public boolean isLoading() {
        return mLoadMoreView != null && mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_LOADING;
    }

    /** The page failed: the row shows its fail view, and a click on it asks again. */
    public void loadMoreFail() {
        setLoadMoreStatus(LoadMoreView.STATUS_FAIL, false);
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    /** Puts the sub items of the expandable item at this adapter position under it; returns how many. */
    public int expand(int position) {
        int dataPosition = position - getHeaderCount();
        AbstractExpandableItem<?> item = expandableAt(dataPosition);
        if (item == null || item.isExpanded()) return 0;
        int count = insertSubItems(dataPosition, item);
        notifyItemChanged(position);
        if (count > 0) notifyItemRangeInserted(position + 1, count);
        return count;
    }

    /** Takes the shown sub items of the expandable item at this adapter position out; returns how many. */
    public int collapse(int position) {
        int dataPosition = position - getHeaderCount();
        AbstractExpandableItem<?> item = expandableAt(dataPosition);
        if (item == null || !item.isExpanded()) return 0;
        int count = removeSubItems(dataPosition, item);
        notifyItemChanged(position);
        if (count > 0) notifyItemRangeRemoved(position + 1, count);
        return count;
    }

    /** Expands every collapsed expandable item in the data. */
    public void expandAll() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            AbstractExpandableItem<?> item = expandableAt(i);
            if (item != null && !item.isExpanded()) insertSubItems(i, item);
        }
        notifyDataSetChanged();
    }

    /** Data position of the expandable item whose sub items hold this item, or -1. */
    public int getParentPosition(@NonNull T item) {
        int position = indexOf(item, 0);
        for (int i = position - 1; i >= 0; i--) {
            AbstractExpandableItem<?> parent = expandableAt(i);
            if (parent != null && parent.getSubItems() != null) {
                for (Object sub : parent.getSubItems()) {
                    if (sub == item) return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getBodyCount() + getFooterCount() + getLoadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        int header = getHeaderCount();
        if (position < header) return HEADER_VIEW;
        int rest = position - header;
        if (!mData.isEmpty()) {
            if (rest < mData.size()) return getDefItemViewType(rest);
            rest -= mData.size();
        } else if (mEmptyLayout != null) {
            if (rest == 0) return EMPTY_VIEW;
            rest--;
        }
        return rest < getFooterCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        final K holder;
        switch (viewType) {
            case HEADER_VIEW:
                holder = createHolder(detached(mHeaderLayout));
                break;
            case FOOTER_VIEW:
                holder = createHolder(detached(mFooterLayout));
                break;
            case EMPTY_VIEW:
                holder = createHolder(detached(mEmptyLayout));
                break;
            case LOADING_VIEW:
                holder = createHolder(LayoutInflater.from(mContext).inflate(mLoadMoreView.getLayoutId(), parent, false));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        retryLoadMore();
                    }
                });
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemViewClick(holder, v);
                    }
                });
                break;
        }
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                bindLoadMore(holder);
                break;
            default:
                convert(holder, getItem(position - getHeaderCount()));
                break;
        }
    }

    /** Keeps the RecyclerView (its item touch listeners get the clicks); header, footer, empty and load-more rows span a whole grid row. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW || type == LOADING_VIEW)
                        return grid.getSpanCount();
                    return old.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mRecyclerView == recyclerView) mRecyclerView = null;
    }

    /** View type of a data row; BaseMultiItemQuickAdapter answers the item's own type. */
    int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    K createHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    /** A click on a data row's own view: to the item click listener and every item touch listener of the RecyclerView. */
    void onItemViewClick(BaseViewHolder holder, View view) {
        int position = dataPosition(holder);
        if (position < 0) return;
        if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(this, view, position);
        for (SimpleClickListener listener : touchListeners()) listener.onItemClick(this, view, position);
    }

    /** A click on a view registered with BaseViewHolder.addOnClickListener. */
    void onChildViewClick(BaseViewHolder holder, View view) {
        int position = dataPosition(holder);
        if (position < 0) return;
        if (mOnItemChildClickListener != null) mOnItemChildClickListener.onItemChildClick(this, view, position);
        for (SimpleClickListener listener : touchListeners()) listener.onItemChildClick(this, view, position);
    }

    private int dataPosition(BaseViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) position = holder.getLayoutPosition();
        if (position == RecyclerView.NO_POSITION) return -1;
        position -= getHeaderCount();
        return position < mData.size() ? position : -1;
    }

    /** The click listeners of this package added to the RecyclerView with addOnItemTouchListener, in their order. */
    private List<SimpleClickListener> touchListeners() {
        List<SimpleClickListener> listeners = new ArrayList<>();
        if (mRecyclerView == null) return listeners;
        try {
            Field field = RecyclerView.class.getDeclaredField("mOnItemTouchListeners");
            field.setAccessible(true);
            for (Object listener : (List<?>) field.get(mRecyclerView)) {
                if (listener instanceof SimpleClickListener) listeners.add((SimpleClickListener) listener);
            }
        } catch (ReflectiveOperationException e) {
            // Without the list only the adapter's own listeners hear the click.
        }
        return listeners;
    }

    private void bindLoadMore(K holder) {
        if (mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_DEFAULT) {
            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
            // Binding runs inside a layout pass, so the request (which may change the data) is posted.
            Runnable request = new Runnable() {
                @Override
                public void run() {
                    if (mRequestLoadMoreListener != null && mLoadMoreView != null
                            && mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_LOADING)
                        mRequestLoadMoreListener.onLoadMoreRequested();
                }
            };
            if (mRecyclerView != null) mRecyclerView.post(request);
            else request.run();
        }
        mLoadMoreView.convert(holder);
    }

    private void retryLoadMore() {
        if (mLoadMoreView == null || mLoadMoreView.getLoadMoreStatus() != LoadMoreView.STATUS_FAIL) return;
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
        notifyItemChanged(getHeaderCount() + getBodyCount() + getFooterCount());
        if (mRequestLoadMoreListener != null) mRequestLoadMoreListener.onLoadMoreRequested();
    }

    private void setLoadMoreStatus(int status, boolean endGone) {
        if (mLoadMoreView == null) return;
        mLoadMoreView.setLoadMoreStatus(status);
        mLoadEndGone = endGone;
        notifyDataSetChanged();
    }

    private int getHeaderCount() {
        return mHeaderLayout == null ? 0 : 1;
    }

    private int getFooterCount() {
        return mFooterLayout == null ? 0 : 1;
    }

    private int getBodyCount() {
        if (!mData.isEmpty()) return mData.size();
        return mEmptyLayout == null ? 0 : 1;
    }

    private int getLoadMoreCount() {
        if (mRequestLoadMoreListener == null || mLoadMoreView == null || mData.isEmpty()) return 0;
        return mLoadEndGone && mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_END ? 0 : 1;
    }

    private LinearLayout newRowLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /** The header, footer and empty rows reuse one view; a new holder takes it from the old one. */
    private static View detached(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }

    private AbstractExpandableItem<?> expandableAt(int position) {
        Object item = getItem(position);
        return item instanceof AbstractExpandableItem ? (AbstractExpandableItem<?>) item : null;
    }

    private int indexOf(Object item, int from) {
        for (int i = from; i < mData.size(); i++) {
            if (mData.get(i) == item) return i;
        }
        return -1;
    }

    /** Marks the item expanded and inserts its sub items (and those of expanded sub items) after it. */
    @SuppressWarnings("unchecked")
    private int insertSubItems(int position, AbstractExpandableItem<?> item) {
        item.setExpanded(true);
        int at = position + 1;
        if (item.getSubItems() != null) {
            for (Object sub : item.getSubItems()) {
                mData.add(at, (T) sub);
                at++;
                if (sub instanceof AbstractExpandableItem && ((AbstractExpandableItem<?>) sub).isExpanded())
                    at += insertSubItems(at - 1, (AbstractExpandableItem<?>) sub);
            }
        }
        return at - position - 1;
    }

    /** Marks the item collapsed and removes its shown sub items (and theirs) after it. */
    private int removeSubItems(int position, AbstractExpandableItem<?> item) {
        item.setExpanded(false);
        int count = 0;
        if (item.getSubItems() != null) {
            for (Object sub : item.getSubItems()) {
                int index = indexOf(sub, position + 1);
                if (index < 0) continue;
                if (sub instanceof AbstractExpandableItem && ((AbstractExpandableItem<?>) sub).isExpanded())
                    count += removeSubItems(index, (AbstractExpandableItem<?>) sub);
                mData.remove(index);
                count++;
            }
        }
        return count;
    }
}
