/*
 * Shows one label–value pair built by InquireDetailViewModel as a list row, with the app font
 * applied and the binding flushed at once so the row is right before it is drawn.
 */
package com.tordevia.inquiresearch.item

import com.drake.brv.BindingAdapter
import com.tordevia.base.brv.BaseAutoPageItem
import com.tordevia.base.front.FontProxy
import com.tordevia.inquiresearch.bean.InquireDetailItemBean
import com.tordevia.inquiresearch.databinding.ItemDetailBinding

class InquireDetailItem(val itemBean: InquireDetailItemBean) :
    BaseAutoPageItem<ItemDetailBinding, InquireDetailItemBean>(itemBean) {
    override fun onBind(
        binding: ItemDetailBinding,
        holder: BindingAdapter.BindingViewHolder
    ) {
        super.onBind(binding, holder)
        FontProxy.applyApp(binding.root)
        binding.data = itemBean
        binding.executePendingBindings()
    }
}
