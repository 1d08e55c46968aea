/*
 * Binds one points-record row: the record goes to the layout's data variable, and the status text
 * shows the integral with a sign and colour chosen by the type passed in.
 */
package com.tordevia.goods.point.fag.item

import android.text.TextUtils

import com.drake.brv.BindingAdapter
import com.tordevia.base.brv.BaseAutoPageItem
import com.tordevia.goods.databinding.ItemFbwPointRecordBinding
import com.tordevia.goods.point.bean.IntegralRecord
import com.tordevia.utils.R
import com.tordevia.utils.ResUtils

class FbwPointRecordItem(data: IntegralRecord, val type:Int): BaseAutoPageItem<ItemFbwPointRecordBinding, IntegralRecord>(data) {
    init {
        config.setCondition{false}
    }



    override fun onBind(binding: ItemFbwPointRecordBinding, holder: BindingAdapter.BindingViewHolder) {
        super.onBind(binding, holder)
        binding.data = itemData
        // Type 1 gets a plus sign and the blue colour; every other value falls to the red minus
        // branch, e.g. integral 50 with type 2 shows "-50".
        when(type){
            1->{
                binding.tvStatus.setTextColor(ResUtils.getColor(R.color.color_006edc))
                binding.tvStatus.text = if (!TextUtils.isEmpty(itemData.integral.toString())) "+${itemData.integral}" else ""
            }

            else ->{
                binding.tvStatus.setTextColor(ResUtils.getColor(R.color.color_E62819))
                binding.tvStatus.text = if (!TextUtils.isEmpty(itemData.integral.toString())) "-${itemData.integral}" else ""
            }
        }
    }
}
