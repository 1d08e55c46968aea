/*
 * A personal-page list item that binds one FbwPersonalBean to its layout and reports taps back
 * through itemClick.
 */
package com.tordevia.login.mine.item

import com.drake.brv.BindingAdapter
import com.tordevia.base.brv.BaseAutoPageItem
import com.tordevia.login.databinding.ItemCommonPersonalBinding
import com.tordevia.login.mine.bean.FbwPersonalBean
import com.tordevia.utils.onClick

/**
 * 个人台公共项
 */
class CommonPersonalItem(val data: FbwPersonalBean, val itemClick: (FbwPersonalBean) -> Unit) :
    BaseAutoPageItem<ItemCommonPersonalBinding, FbwPersonalBean>(data) {
    init {
        config.condition = { false }
    }
    override fun onBind(binding: ItemCommonPersonalBinding, holder: BindingAdapter.BindingViewHolder) {
        super.onBind(binding, holder)
        binding.apply {
            // Inside apply, data refers to the binding's variable, so the layout gets itemData; a
            // tap on the root view passes that same bean to itemClick.
            data = itemData
            root.onClick { itemClick.invoke(itemData) }
        }
    }
}
