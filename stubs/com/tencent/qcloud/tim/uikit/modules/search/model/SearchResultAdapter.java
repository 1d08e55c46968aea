/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.modules.search.model;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The kit's search results: one row a result (a group by its name, a user by remark or nickname),
 * the searched words shown in blue; a tap is told the row's position.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {

    /** Told which row was tapped. */
    public interface onItemClickListener {
        void onClick(View view, int position);
    }

    private final Context mContext;
    private List<SearchDataBean> mDataSource;
    private String mText;
    private int mViewType;
    private onItemClickListener mListener;

    public SearchResultAdapter(Context context) {
        mContext = context;
    }

    public void setText(String text) {
        mText = text;
        notifyDataSetChanged();
    }

    public void setDataSource(List<SearchDataBean> dataSource, int viewType) {
        mDataSource = dataSource;
        mViewType = viewType;
        notifyDataSetChanged();
    }

    public List<SearchDataBean> getDataSource() {
        return mDataSource;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return mViewType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(mContext);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, mContext.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setTextColor(Color.parseColor("#FF222222"));
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchDataBean bean = mDataSource.get(position);
        String title = !TextUtils.isEmpty(bean.getGroupID()) ? bean.getGroupName()
                : TextUtils.isEmpty(bean.getRemark()) ? bean.getNickname() : bean.getRemark();
        SpannableString text = new SpannableString(title == null ? "" : title);
        if (!TextUtils.isEmpty(mText) && title != null) {
            for (int at = title.indexOf(mText); at >= 0; at = title.indexOf(mText, at + mText.length())) {
                text.setSpan(new ForegroundColorSpan(Color.parseColor("#FF006EDC")), at, at + mText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        holder.title.setText(text);
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataSource == null ? 0 : mDataSource.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(TextView view) {
            super(view);
            title = view;
        }
    }
}
