/*
 * Binds one Implementation record to a list row, uses the record's relateType as the row's type
 * text, and sends a tap on the detail view to the case-detail screen. The record is serialized
 * with Gson and passed with type code 2 and uType, which InquireDetailViewModel.convertData uses
 * to rebuild it and choose person or company labels.
 */
package com.tordevia.inquiresearch.item

import com.drake.brv.BindingAdapter
import com.tordevia.base.brv.BaseAutoPageItem
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.inquiresearch.bean.Implementation
import com.tordevia.inquiresearch.databinding.ItemImplementationBinding
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ClickUtils
import com.google.gson.Gson

class ImplementationItem(
    val implementation: Implementation,
    val uType: Int
) : BaseAutoPageItem<ItemImplementationBinding, Implementation>(implementation) {

    override fun onBind(
        binding: ItemImplementationBinding,
        holder: BindingAdapter.BindingViewHolder
    ) {
        super.onBind(binding, holder)
        FontProxy.applyApp(binding.root)
        binding.data = implementation
        binding.uType = uType
        binding.type = implementation.relateType
        binding.tvDetail.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            HiRouter.navigate(
                "/app/inquire/caseDetailActivity",
                BundleBuilder()
                    .putInt("type", 2)
                    .putInt("uType", uType)
                    .putString("detailJson",Gson().toJson(implementation))
                    .bundle)
        }
        // Applies the bindings now rather than on the next frame, so a recycled row never draws
        // the previous record's values.
        binding.executePendingBindings()
    }
}
