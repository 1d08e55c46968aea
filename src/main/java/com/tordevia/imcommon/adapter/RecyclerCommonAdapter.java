/*
 * Binds a list of items of type T to a RecyclerView with one item layout, and leaves per-item
 * binding to subclasses through convert. onCreateViewHolder inflates mLayoutId, runs the
 * onViewHolderCreated hook and then setListener, which wires click and long-click on the item root
 * to listeners that can be set at any time. onBindViewHolder hands convert the item at the bound
 * position. The list is held by reference, so callers that change it must notify the adapter
 * themselves.
 */
package com.tordevia.imcommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.imcommon.viewholder.RecyclerViewHolder;

import java.util.List;

public abstract class RecyclerCommonAdapter<T> extends androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerViewHolder> {

    protected Context mContext;
    protected int mLayoutId;
    /**
     * Same list the caller passed in; getData and getDatas return it as is, and a null list is
     * allowed and shows as zero items.
     */
    protected List<T> mDatas;
    protected LayoutInflater mInflater;
    protected OnItemClickListener mOnItemClickListener;
    protected OnItemLongClickListener mOnItemLongClickListener;

    public RecyclerCommonAdapter(Context context, int layoutId, List<T> data) {
        mContext = context;
        mDatas = data;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the RecyclerView default, so every item shares one view type unless a subclass
        // overrides this.
        return super.getItemViewType(position);
    }

    public List<T> getData() {
        return mDatas;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which also keeps onBindViewHolder from ever reading from a
        // null list.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Called with the view type in setListener; returning false leaves that item root with no
     * click or long-click handler.
     */
    public boolean isEnabled(int viewType) {
        return true;
    }

    /**
     * Hook run once for each new holder, before its listeners are attached; empty by default.
     */
    public void onViewHolderCreated(RecyclerViewHolder holder, View itemView) {

    }

    public abstract void convert(RecyclerViewHolder holder, T t, int position);

    /**
     * Builds a holder from the given layout instead of mLayoutId, with the same hook and listener
     * steps as onCreateViewHolder, for subclasses that choose a layout per view type.
     */
    public RecyclerViewHolder setLayoutId(ViewGroup parent, int viewType, int layoutId) {
        final RecyclerViewHolder holder = RecyclerViewHolder.createViewHolder(mContext, parent, layoutId);
        onViewHolderCreated(holder, holder.getConvertView());
        setListener(parent, holder, viewType);
        return holder;
    }

    public void setListener(final ViewGroup parent, final RecyclerViewHolder viewHolder, int viewType) {
        if (!isEnabled(viewType)) return;
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after holders were created still
                // takes effect.
                if (mOnItemClickListener != null) {
                    // The position is read when clicked rather than captured at creation, because
                    // a holder is reused for different rows; it can be RecyclerView.NO_POSITION
                    // (-1) while the item is being removed or before a layout pass.
                    int position = viewHolder.getAdapterPosition();
                    mOnItemClickListener.onItemClick(view, viewHolder, position);
                }
            }
        });

        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mOnItemLongClickListener != null) {
                    int position = viewHolder.getAdapterPosition();
                    return mOnItemLongClickListener.onItemLongClick(view, viewHolder, position);
                }
                // With no listener the long click is not consumed, so normal long-press handling
                // continues.
                return false;
            }
        });

    }


    public interface OnItemClickListener {
        void onItemClick(View view, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // position lies within 0..size-1 because getItemCount sets the range RecyclerView binds.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder commonViewHolder = RecyclerViewHolder.createViewHolder(mContext, parent, mLayoutId);
        onViewHolderCreated(commonViewHolder, commonViewHolder.getConvertView());
        setListener(parent, commonViewHolder, viewType);
        return commonViewHolder;
    }

    public List<T> getDatas() {
        return mDatas;
    }
}
