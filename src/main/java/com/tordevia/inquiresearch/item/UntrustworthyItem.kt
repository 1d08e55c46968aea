/*
 * Binds one Untrustworthy record to a list row, uses its relateType as the row's type text, and
 * opens the case-detail screen when the detail view is tapped. The record goes along as Gson JSON
 * with type code 1 and uType, and InquireDetailViewModel.convertData rebuilds it and uses uType to
 * choose person or company labels.
 */
package com.tordevia.inquiresearch.item

import com.drake.brv.BindingAdapter
import com.tordevia.base.brv.BaseAutoPageItem
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.inquiresearch.bean.Untrustworthy
import com.tordevia.inquiresearch.databinding.ItemUntrustworkthyBinding
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ClickUtils
import com.google.gson.Gson

class UntrustworthyItem(
    val untrustworthy: Untrustworthy,
    val uType: Int
) : BaseAutoPageItem<ItemUntrustworkthyBinding, Untrustworthy>(untrustworthy) {

    override fun onBind(
        binding: ItemUntrustworkthyBinding,
        holder: BindingAdapter.BindingViewHolder
    ) {
        super.onBind(binding, holder)
        FontProxy.applyApp(binding.root)
        binding.data = untrustworthy
        binding.uType = uType
        binding.type = untrustworthy.relateType
        binding.tvDetail.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            HiRouter.navigate(
                "/app/inquire/caseDetailActivity",
                BundleBuilder()
                    .putInt("type",1)
                    .putInt("uType",uType)
                    .putString("detailJson",Gson().toJson(untrustworthy))
                    .bundle)
        }
        // Flushes the pending bindings at once, so a recycled row shows this record before it is
        // drawn.
        binding.executePendingBindings()
    }
}
