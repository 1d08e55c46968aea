/*
 * Shows the hot services as a two-column grid nested inside a list item, using BRV. The first bind
 * adds the divider decoration and sets up the adapter. Later binds reuse the existing adapter and
 * only replace its models. Each cell is filled by bindHotService, which also opens the goods
 * detail route with the service's goodsId and goodsType.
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
import com.tordevia.main.databinding.ItemFindHotBinding
import com.tordevia.main.databinding.ItemHotServiceBinding
import com.tordevia.uilib.widget.GridDividerItemDecoration
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ResUtils
import com.tordevia.utils.onClick

class FindHotItem(item: List<ServiceDataBean.HotService>) :
    BaseAutoPageItem<ItemFindHotBinding, List<ServiceDataBean.HotService>>(item) {
    init {
        config.setCondition { false }
    }

    override fun onBind(
        binding: ItemFindHotBinding,
        holder: BindingAdapter.BindingViewHolder,
    ) {
        super.onBind(binding, holder)
        with(binding.rvList) {
            // Despite its name, this value is the grid's BindingAdapter. Setup runs only when no
            // adapter exists yet, so reused views do not add another divider decoration or a
            // second setup.
            val decoration = if (adapter == null) {
                binding.rvList.addItemDecoration(GridDividerItemDecoration(ResUtils.dp2px(15f), ResUtils.dp2px(12f), 0))
                binding.rvList.grid(2).setup {
                    addType<ServiceDataBean.HotService>(R.layout.item_hot_service)
                    onBind {
                        // Only ItemHotServiceBinding cells are filled. Any other binding is left
                        // as it is.
                        when (val bind = getBinding<ViewBinding>()) {
                            is ItemHotServiceBinding -> {
                                bindHotService(bind, getModel())
                            }

                            else -> {
                                //nothing to do
                            }
                        }
                    }
                }
            } else {
                binding.rvList.adapter as BindingAdapter
            }
            // Assigning models replaces the grid's contents with this item's list.
            decoration.models = itemData

        }
        binding.executePendingBindings()
    }

    /**
     * Binds one hot service to its cell and sets its click action. It is called for every cell the
     * grid binds.
     */
    fun bindHotService(
        binding: ItemHotServiceBinding,
        hotService: ServiceDataBean.HotService,
    ) {
        binding.itemBean = hotService
        binding.layoutItem.onClick {
            HiRouter.navigateWithBundle(
                "/app/goodsDetailActivity",
                BundleBuilder().putString("goodsId", hotService.goodsId)
                    .putInt("goodType", hotService.goodsType).bundle
            )
        }
        // Flushes the binding right away, so the recycled cell shows the new itemBean immediately.
        binding.executePendingBindings()
    }
}
