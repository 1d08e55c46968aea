/*
 * Adds to a BindingAdapter a bind listener that finds the object at each bound position (header,
 * model or footer) and, when that object is a BaseAutoPageItem, passes the view holder to its bind
 * so the item binds itself. An optional onCreate callback is forwarded through the adapter's own
 * create hook. The aliases at the end all call attachPageItems with no callback.
 */
package com.tordevia.base.brv

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.OnBindViewHolderListener

/**
 * 为 [BaseAutoPageItem] 类条目提供绑定支持
 */
fun BindingAdapter.attachPageItems(
        onCreate: ((holder: BindingAdapter.BindingViewHolder, viewType: Int) -> Unit)? = null
): BindingAdapter = apply {
    // Installs a create hook that passes each new holder (as this) and its view type to the
    // optional callback; with null it does nothing.
    this.onCreate {
        onCreate?.invoke(this, it)
    }

    // Added to the list of bind listeners, so listeners already in that list stay in place.
    onBindViewHolders.add(object : OnBindViewHolderListener {
        override fun onBindViewHolder(
                rv: RecyclerView,
                adapter: BindingAdapter,
                holder: BindingAdapter.BindingViewHolder,
                position: Int
        ) {
            // Positions run headers first, then models, then footers; with 2 headers and 5 models,
            // position 1 is headers[1], position 4 is models[2] and position 8 is footers[8 - 2 -
            // 5] = footers[1].
            val data = when {
                this@attachPageItems.isHeader(position) -> {
                    this@attachPageItems.headers[position]
                }

                this@attachPageItems.isFooter(position) -> {
                    this@attachPageItems.footers[position - headerCount - modelCount]
                }

                else -> {
                    // getOrNull gives null when models is null or the index is past its end, so
                    // such a position binds nothing.
                    this@attachPageItems.models?.getOrNull(position - headerCount)
                }
            }

            // Anything that is not a BaseAutoPageItem, null included, is skipped; the item itself
            // obtains its binding and decides whether onBind runs.
            @Suppress("UNCHECKED_CAST")
            (data as? BaseAutoPageItem<*, *>)?.bind(holder)
        }
    })
}

/*
 * 调用方用过的其他名字，都是 [attachPageItems]
 */
fun BindingAdapter.pageAuto(): BindingAdapter = attachPageItems()

/**
 * Each alias adds one more bind listener per call, because attachPageItems appends to the listener
 * list every time.
 */
fun BindingAdapter.applyPageAuto(): BindingAdapter = attachPageItems()

fun BindingAdapter.autoPage(): BindingAdapter = attachPageItems()

fun BindingAdapter.autoPageConfig(): BindingAdapter = attachPageItems()

fun BindingAdapter.enablePageAuto(): BindingAdapter = attachPageItems()

fun BindingAdapter.setupPageAuto(): BindingAdapter = attachPageItems()
