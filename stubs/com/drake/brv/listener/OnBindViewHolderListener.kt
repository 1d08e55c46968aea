// Stands in for com.drake.brv (BRV, liangjingkanji), which Maven Central does not serve: a bind listener.
package com.drake.brv.listener

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

/** Told of every bind of a holder, before the adapter's onBind block. */
interface OnBindViewHolderListener {
    fun onBindViewHolder(
        rv: RecyclerView,
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder,
        position: Int
    )
}
