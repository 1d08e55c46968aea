/*
 * Binds one MineItemBean into a function row and passes taps on its layout to the onClick callback
 * supplied at construction. The listener is set again on each bind, so it always reports this
 * item's bean.
 */
package com.tordevia.main.fag.item

import com.drake.brv.BindingAdapter
import com.tordevia.base.brv.BaseAutoPageItem
import com.tordevia.main.bean.MineItemBean
import com.tordevia.main.databinding.ItemMineFunBinding
import com.tordevia.utils.onClick

class MineFunctionItem(item: MineItemBean, val onClick: (MineItemBean) -> Unit) : BaseAutoPageItem<ItemMineFunBinding, MineItemBean>(item) {

    init {
        config.setCondition { false }
    }

    override fun onBind(binding: ItemMineFunBinding, holder: BindingAdapter.BindingViewHolder) {
        super.onBind(binding, holder)
        binding.itemBean = itemData
        binding.layoutItem.onClick {
            onClick(itemData)
        }
        binding.executePendingBindings()
    }
}
