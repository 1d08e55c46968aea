// Stands in for com.drake.brv (BRV, liangjingkanji), which Maven Central does not serve: its RecyclerView adapter.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.item.ItemExpand
import com.drake.brv.listener.OnBindViewHolderListener

/**
 * An adapter of models of several types: each model class is given its item layout ([addType]);
 * [onBind] fills a row, with the row's model ([BindingViewHolder.getModel]) and its data binding
 * ([BindingViewHolder.getBinding]). Expanded [ItemExpand] models show their sublists below them.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    var rv: RecyclerView? = null

    /** Model class to its layout (by the model and its position). */
    val typePool = mutableMapOf<Class<*>, Any?.(Int) -> Int>()

    val onBindViewHolders = mutableListOf<OnBindViewHolderListener>()

    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        @Suppress("UNCHECKED_CAST")
        typePool[M::class.java] = block as Any?.(Int) -> Int
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    // ---- data -----------------------------------------------------------------------------

    var headers: List<Any?> = mutableListOf()
        set(value) {
            field = value.toMutableList()
            notifyDataSetChanged()
        }

    var footers: List<Any?> = mutableListOf()
        set(value) {
            field = value.toMutableList()
            notifyDataSetChanged()
        }

    val headerCount get() = headers.size
    val footerCount get() = footers.size
    val modelCount get() = _data?.size ?: 0

    /** The rows' models, expanded sublists included. */
    var _data: MutableList<Any?>? = null

    /** The models; setting them replaces the list (expanded items bring their sublists). */
    var models: List<Any?>?
        get() = _data
        set(value) {
            _data = if (value == null) null else flatten(value)
            notifyDataSetChanged()
        }

    /** The models as a list that can be changed (created empty if there is none). */
    val mutable: MutableList<Any?>
        get() = _data ?: mutableListOf<Any?>().also { _data = it }

    /** Appends [models] (or inserts them at [index]). */
    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val items = flatten(models)
        val at = if (index < 0 || index > list.size) list.size else index
        list.addAll(at, items)
        if (animation) notifyItemRangeInserted(headerCount + at, items.size) else notifyDataSetChanged()
    }

    fun isHeader(position: Int) = position in 0 until headerCount

    fun isFooter(position: Int) = position >= headerCount + modelCount && position < itemCount

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = when {
        isHeader(position) -> headers[position]
        isFooter(position) -> footers[position - headerCount - modelCount]
        else -> _data!![position - headerCount]
    } as M

    private fun flatten(list: List<Any?>, groupPosition: Int = 0): MutableList<Any?> {
        val out = mutableListOf<Any?>()
        list.forEach { item ->
            out.add(item)
            if (item is ItemExpand) {
                item.itemGroupPosition = groupPosition
                if (item.itemExpand) item.getItemSublist()?.let { out.addAll(flatten(it, groupPosition + 1)) }
            }
        }
        return out
    }

    // ---- RecyclerView.Adapter ----------------------------------------------------------------

    override fun getItemCount(): Int = headerCount + modelCount + footerCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position)
        val cls = model?.javaClass
        val layout = cls?.let { c -> typePool[c] ?: typePool.entries.firstOrNull { it.key.isAssignableFrom(c) }?.value }
        ?: throw NoSuchElementException("no item layout for ${cls?.name} (addType it)")
        return layout(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // a binding layout is bound when its holder is made, as BRV does
        return BindingViewHolder(view).apply { viewBinding = DataBindings.bind(itemView); onCreate?.invoke(this, viewType) }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder._data = getModel<Any?>(position)
        rv?.let { rv -> onBindViewHolders.forEach { it.onBindViewHolder(rv, this, holder, position) } }
        // Unlike BRV, this stub never sets the model into the row's data binding through
        // BRV.modelId, so onBind alone fills the row.
        onBind?.invoke(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    // ---- the row -------------------------------------------------------------------------------

    /** One row: its view, model and (data) binding. */
    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context
        val adapter: BindingAdapter get() = this@BindingAdapter

        /** This row's model. */
        var _data: Any? = null
            internal set

        /** The binding of this row, once made (by [getBinding] or set by the caller). */
        var viewBinding: ViewBinding? = null

        /** Position of this row's model among the models (headers left out). */
        val modelPosition get() = layoutPosition - headerCount

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        /** The data binding of the row's layout (a binding layout), made once and kept. */
        @Suppress("UNCHECKED_CAST")
        fun <B : ViewBinding> getBinding(): B =
            getBindingOrNull<B>() ?: throw NullPointerException("the item layout is not a data binding layout")

        /**
         * In this stub a binding comes only from a data-binding layout, through DataBindings,
         * whereas BRV's getBinding also makes plain view-binding classes through their static
         * bind(View).
         */
        @Suppress("UNCHECKED_CAST")
        fun <B : ViewBinding> getBindingOrNull(): B? {
            viewBinding?.let { return it as? B }
            viewBinding = DataBindings.bind(itemView)
            return viewBinding as? B
        }


        /** Adapter position of the expandable row whose sublist holds this row's model, or -1. */
        fun findParentPosition(): Int {
            val list = this@BindingAdapter._data ?: return -1
            for (i in modelPosition - 1 downTo 0) {
                val m = list[i]
                if (m is ItemExpand && m.getItemSublist()?.contains(_data) == true) return i + headerCount
            }
            return -1
        }

        /** Shows or hides this row's sublist; returns how many rows came or went. */
        fun expandOrCollapse(scrollTop: Boolean = false, depth: Int = 0): Int {
            val item = _data as? ItemExpand ?: return 0
            return if (item.itemExpand) collapse(depth) else expand(scrollTop, depth)
        }

        private fun expand(scrollTop: Boolean, depth: Int): Int {
            val item = _data as? ItemExpand ?: return 0
            if (item.itemExpand) return 0
            item.itemExpand = true
            val sub = item.getItemSublist()
            if (sub.isNullOrEmpty()) {
                notifyItemChanged(layoutPosition)
                return 0
            }
            val items = flatten(sub, item.itemGroupPosition + 1)
            val at = modelPosition + 1
            mutable.addAll(at, items)
            notifyItemChanged(layoutPosition)
            notifyItemRangeInserted(headerCount + at, items.size)
            if (scrollTop) rv?.scrollToPosition(layoutPosition)
            return items.size
        }

        private fun collapse(depth: Int): Int {
            val item = _data as? ItemExpand ?: return 0
            if (!item.itemExpand) return 0
            item.itemExpand = false
            val list = mutable
            val at = modelPosition + 1
            val count = visibleCount(item)
            repeat(count) { if (at < list.size) list.removeAt(at) }
            notifyItemChanged(layoutPosition)
            if (count > 0) notifyItemRangeRemoved(headerCount + at, count)
            return count
        }

        private fun visibleCount(item: ItemExpand): Int {
            val sub = item.getItemSublist() ?: return 0
            return sub.sumOf { 1 + if (it is ItemExpand && it.itemExpand) visibleCount(it) else 0 }
        }
    }
}
