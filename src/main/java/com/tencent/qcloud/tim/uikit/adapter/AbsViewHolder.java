/*
 * Caches the views of one row by id and offers chainable setters, so repeated binds skip
 * findViewById.
 */
package com.tencent.qcloud.tim.uikit.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * The row of an {@link AbsCommonAdapter}: it finds its views by id once (kept in a SparseArray)
 * and sets them by id. It rides on the row view as its tag, so a recycled row keeps its holder.
 */
public class AbsViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public AbsViewHolder(View convertView) {
        this.convertView = convertView;
        // Tagging the row here is what lets AbsCommonAdapter get this holder back from a recycled
        // view.
        convertView.setTag(this);
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A found view is kept, so the lookup runs once per id. For example, two setText calls on
        // one id search the row only the first time.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public AbsViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /** true shows the view, false hides it (GONE). */
    public AbsViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
