/*
 * A BaseAdapter that inflates one layout for every row and leaves the binding to subclasses
 * through convert. getView reuses a recycled row by taking the AbsViewHolder stored in its tag,
 * which works because each holder tags its own row view.
 */
package com.tencent.qcloud.tim.uikit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter for AbsListView/GridView: one layout a row, each row bound by {@link #convert}
 * through its {@link AbsViewHolder}.
 */
public abstract class AbsCommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;

    public AbsCommonAdapter(Context context, int layoutId, List<T> data) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = data;
    }

    public abstract void convert(AbsViewHolder holder, T t, int position);

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated with the parent for layout params but not attached; the holder's
        // constructor tags it for later reuse.
        AbsViewHolder holder = convertView == null
                ? new AbsViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false))
                : (AbsViewHolder) convertView.getTag();
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }
}
