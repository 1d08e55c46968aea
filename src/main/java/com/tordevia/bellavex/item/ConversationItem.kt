/*
 * Renders one conversation group: a title with an arrow, and a nested RecyclerView holding one
 * ConversationChildItem per entry in the bean's list. Each bind rebuilds the nested list from
 * scratch with a new DefaultAdapter and layout manager. It also resets the item decorations to a
 * single spacing decoration and wires the title and arrow to collapse or expand the list. Delete
 * taps and row taps from the children both go to the one DelConversationListener passed in.
 */
package com.tordevia.bellavex.item

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.base.library.callback.NoDoubleClickListener
import com.base.library.util.DensityUtil
import com.tordevia.common.listener.DelConversationListener
import com.tordevia.common.widget.CustomLinearLayoutManager
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemConversationBinding
import com.tordevia.main.bean.ConversationListBean

// 28 is the data-binding variable id the bean is bound to
class ConversationItem(
    bean: Any,
    private val delClick: DelConversationListener
) : DefaultAdapter.BaseItem(
    R.layout.item_conversation, bean, 28
) {
    /**
     * This spacing decoration is shared by every bind of this item. It leaves a 2dp gap below each
     * child row and no space on the other sides.
     */
    private val itemDecoration = @SuppressLint("UseCompatLoadingForDrawables")
    object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            outRect.set(
                0, 0, 0, DensityUtil.dp2px(
                    view.context, 2
                )
            )
        }
    }

    /**
     * Walks the decorations from the last index down to 0, so removing one never shifts an index
     * still to be visited; with 3 decorations it checks 2, then 1, then 0.
     */
    private fun removeAllItemDecorations(
        recyclerView: RecyclerView,
        itemDecorationClass: Class<out RecyclerView.ItemDecoration>
    ) {
        var i = recyclerView.itemDecorationCount
        while (--i >= 0) {
            val itemDecoration: RecyclerView.ItemDecoration = recyclerView.getItemDecorationAt(i)
            // isInstance also matches subclasses, so passing the base ItemDecoration class, as
            // onBindViewHolder does, removes every decoration.
            if (itemDecorationClass.isInstance(itemDecoration)) {
                recyclerView.removeItemDecoration(itemDecoration)
            }
        }
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: DefaultViewHolder, binding: ViewDataBinding?, position: Int) {
        super.onBindViewHolder(holder, binding, position)

        val bean = bean as ConversationListBean
        val binding = binding as ItemConversationBinding

        // Without clearing first, each rebind of a recycled view would stack another decoration on
        // top of those left by earlier binds, and the gaps would grow.
        removeAllItemDecorations(
            binding.rlvData,
            RecyclerView.ItemDecoration::class.java
        )
        binding.rlvData.addItemDecoration(itemDecoration)
        binding.rlvData.layoutManager = CustomLinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)
        val adapter = DefaultAdapter(holder.itemView.context as Activity?)
        binding.rlvData.adapter = adapter
        val list = bean.list
        if (list != null) {
            list.forEach {
                // Each child gets this group's position as parentPos, which lets a delete report
                // say which group the conversation belongs to.
                val item = ConversationChildItem(it, position, delClick)
                // A tap on the child row itself reports its groupId and is_deep_think flag through
                // onItemClick, separately from the delete tap on ivDel.
                item.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        delClick.onItemClick(it.groupId,it.is_deep_think)
                    }
                })
                // Children are added without a notification each, and the adapter is refreshed
                // once after the loop; when the list is null, the nested adapter stays empty.
                adapter.addItemNoNotify(item)
            }
            adapter.notifyDataSetChanged()
        }
        // The title and the arrow toggle the list the same way. A visible list is hidden and gets
        // the down arrow; a hidden list is shown and gets the up arrow.
        binding.tvTitle.setOnClickListener {
                if (binding.rlvData.visibility == View.VISIBLE) {
                    binding.rlvData.visibility = View.GONE
                    binding.ivStatus.setImageResource(com.tordevia.base.R.drawable.ic_arrow_down_gray)
                } else {
                    binding.rlvData.visibility = View.VISIBLE
                    binding.ivStatus.setImageResource(com.tordevia.base.R.drawable.ic_arrow_up_gray)
                }
        }
        binding.ivStatus.setOnClickListener {
                if (binding.rlvData.visibility == View.VISIBLE) {
                    binding.rlvData.visibility = View.GONE
                    binding.ivStatus.setImageResource(com.tordevia.base.R.drawable.ic_arrow_down_gray)
                } else {
                    binding.rlvData.visibility = View.VISIBLE
                    binding.ivStatus.setImageResource(com.tordevia.base.R.drawable.ic_arrow_up_gray)
                }
        }

    }
}
