/*
 * Shows a list of packages as a two-column grid nested inside a single outer row. The inner
 * adapter is reused when the row is bound again. On the first bind the grid gets its divider
 * decoration and adapter. Later binds take the existing adapter and only replace its models. Each
 * inner cell shows its package, and a tap opens the meal screen with that package's goodsId.
 */
package com.tordevia.main.fag.item

import androidx.viewbinding.ViewBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.tordevia.base.brv.BaseAutoPageItem
import com.tordevia.base.nav.HiRouter
import com.tordevia.main.R
import com.tordevia.main.bean.ServiceDataBean
import com.tordevia.main.databinding.ItemPackageBinding
import com.tordevia.main.databinding.ItemPackageServiceBinding
import com.tordevia.uilib.widget.GridDividerItemDecoration
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ResUtils
import com.tordevia.utils.onClick

class FindPackageItem(item: List<ServiceDataBean.Package>) :
    BaseAutoPageItem<ItemPackageServiceBinding, List<ServiceDataBean.Package>>(item) {

    init {
        config.setCondition { false }
    }

    override fun onBind(binding: ItemPackageServiceBinding, holder: BindingAdapter.BindingViewHolder) {
        super.onBind(binding, holder)
        // Checking for a null adapter means the decoration and setup run only on the first bind of
        // this RecyclerView. Adding the decoration on every bind would stack extra dividers each
        // time the row is recycled.
        val adapter = if (binding.rvList.adapter == null) {
            binding.rvList.addItemDecoration(
                GridDividerItemDecoration(ResUtils.dp2px(15f), ResUtils.dp2px(12f), 0)
            )
            binding.rvList.grid(2).setup {
                addType<ServiceDataBean.Package>(R.layout.item_package) //设置 Model 和 Item 的映射关系
                onBind {
                    getBinding<ViewBinding>().run {
                        // getBinding is asked for the general ViewBinding type, so this check
                        // guards the cast, and only ItemPackageBinding cells receive a package.
                        if (this is ItemPackageBinding) {
                            bindPackage(getModel<ServiceDataBean.Package>())
                        }
                    }
                }
            }
        } else {
            binding.rvList.adapter as BindingAdapter
        }
        // Setting the models on every bind makes a recycled row show this item's packages instead
        // of the ones from its previous use.
        adapter.models = itemData
        binding.executePendingBindings()
    }

    private fun ItemPackageBinding.bindPackage(p: ServiceDataBean.Package) {
        itemBean = p
        layoutItem.onClick {
            // The listener captures p, so a tap sends the goodsId of the package bound last, even
            // in a reused cell.
            HiRouter.navigateWithBundle(
                "/app/vipMealActivity",
                BundleBuilder().putString("goodsId", p.goodsId).bundle
            )
        }
        executePendingBindings()
    }
}
