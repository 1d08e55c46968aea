/*
 * Holds one row's view and binding for DefaultAdapter, which makes the holder in
 * onCreateViewHolder and passes the binding to BaseItem.onBindViewHolder.
 */
package com.base.library.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of one DefaultAdapter row: its view and the data binding made from it (null when the
 * row's layout is not a data-binding layout).
 */
public class DefaultViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-visible so DefaultAdapter reads it directly.
     */
    final ViewDataBinding binding;

    public DefaultViewHolder(@NonNull View itemView, ViewDataBinding binding) {
        super(itemView);
        this.binding = binding;
    }
}
