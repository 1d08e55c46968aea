/*
 * Binds one MineItemBean into a services row and hands layout taps to the caller's onClick lambda.
 * Because the listener is replaced on each bind, a recycled row never reports the bean of an
 * earlier item.
 */
package com.tordevia.main.fag.item

import com.drake.brv.BindingAdapter
import com.tordevia.base.brv.BaseAutoPageItem
import com.tordevia.main.bean.MineItemBean
import com.tordevia.main.databinding.ItemMineServicesBinding
import com.tordevia.utils.onClick

class MineServicesItem(item: MineItemBean, val onClick: (MineItemBean) -> Unit) : BaseAutoPageItem<ItemMineServicesBinding, MineItemBean>(item) {

    init {
        config.setCondition { false }
    }

    override fun onBind(binding: ItemMineServicesBinding, holder: BindingAdapter.BindingViewHolder) {
        super.onBind(binding, holder)
        binding.itemBean = itemData
        binding.layoutItem.onClick {
            onClick(itemData)
        }
        binding.executePendingBindings()
    }
}
