/*
 * A list row that binds one MyOrderEntity into the order layout, showing pay time, subject, a
 * label for the pay type code and the amount paid.
 */
package com.tordevia.goods.order.item

import android.annotation.SuppressLint
import com.drake.brv.BindingAdapter
import com.tordevia.base.brv.BaseAutoPageItem
import com.tordevia.goods.databinding.ItemFbwOrderBinding
import com.tordevia.goods.order.bean.MyOrderEntity

class FbwOrderItem(data: MyOrderEntity) :
    BaseAutoPageItem<ItemFbwOrderBinding, MyOrderEntity>(data) {

    init {
        config.condition = { false }
    }
    /** 中文支付方式标签 */
    fun payTypeLabel(type: Int): String = when (type) {
        // Codes 1 to 4 map to fixed labels; any other code, such as 0, gives an empty string, so
        // the pay type text is blank.
        1 -> "支付方式：支付宝"
        2 -> "支付方式：微信"
        3 -> "支付方式：兑换码"
        4 -> "支付方式：其他"
        else -> ""
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(
        binding: ItemFbwOrderBinding,
        holder: BindingAdapter.BindingViewHolder
    ) {
        // The base binding runs first, and the fields below are written after it.
        super.onBind(binding, holder)
        binding.tvTime.text = "支付时间：" + itemData.pay_time
        binding.tvType.text = itemData.subject
        binding.tvPayType.text = payTypeLabel(itemData.pay_type)
        binding.tvPrice.text = "已支付：" + itemData.pay_amount + "\u2002元"
    }
}
