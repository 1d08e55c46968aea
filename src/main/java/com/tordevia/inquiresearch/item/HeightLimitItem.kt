/*
 * Binds one HeightLimit record to a list row and opens the case-detail screen when its detail view
 * is tapped. Unlike the other record items, the row's type text is fixed here rather than read
 * from relateType. The record is sent as Gson JSON with type code 3 and uType, which
 * InquireDetailViewModel.convertData turns back into detail rows.
 */
package com.tordevia.inquiresearch.item

import com.drake.brv.BindingAdapter
import com.tordevia.base.brv.BaseAutoPageItem
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.inquiresearch.bean.HeightLimit
import com.tordevia.inquiresearch.databinding.ItemHeightLimitBinding
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ClickUtils
import com.google.gson.Gson

class HeightLimitItem(
    val heightLimit: HeightLimit,
    val uType: Int
) : BaseAutoPageItem<ItemHeightLimitBinding, HeightLimit>(heightLimit) {

    override fun onBind(
        binding: ItemHeightLimitBinding,
        holder: BindingAdapter.BindingViewHolder
    ) {
        super.onBind(binding, holder)
        FontProxy.applyApp(binding.root)
        binding.data = heightLimit
        binding.uType = uType
        binding.type = "限制高消费"
        binding.tvDetail.setOnClickListener {
            // A tap that ClickUtils.isFastClick flags returns before any navigation happens.
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            HiRouter.navigate(
                "/app/inquire/caseDetailActivity",
                BundleBuilder()
                    .putInt("type", 3)
                    .putInt("uType", uType)
                    .putString("detailJson",Gson().toJson(heightLimit))
                    .bundle)
        }
        binding.executePendingBindings()
    }
}
