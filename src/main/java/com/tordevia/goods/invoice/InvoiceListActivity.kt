/*
 * Shows a pull-to-refresh list of invoice orders for the order ids passed in through the router,
 * with a header giving the order count and the summed amount. initViews sets up the list adapter
 * and the refresh handler, and then shows the loading state to start the first load. On each
 * refresh the ids field is sent as a request parameter, so it must be set before a refresh fires.
 * The returned list both fills the header texts and becomes the adapter data.
 */
package com.tordevia.goods.invoice

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.applyApp
import com.tordevia.base.net.BaseListResult
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.R
import com.tordevia.goods.databinding.ActivityInvoiceListBinding
import com.tordevia.goods.databinding.ItemInvoiceListBinding
import com.tordevia.goods.invoice.bean.InvoiceOrderBean
import com.tordevia.utils.NumberUtils
import com.therouter.router.Autowired

class InvoiceListActivity : BaseBindingActivity<ActivityInvoiceListBinding>() {

    /**
     * Filled from the "ids" route value by InvoiceListActivity__TheRouter__Autowired; read again
     * on every refresh.
     */
    @JvmField
    @Autowired(name = "ids")
    var ids: String? = null

    /**
     * executePendingBindings applies the bean at once, so a recycled row does not briefly show the
     * previous order's values.
     */
    private fun onBindInvoice(binding: ItemInvoiceListBinding, bean: InvoiceOrderBean) {
        binding.data = bean
        binding.executePendingBindings()
    }

    override fun getLayout() = R.layout.activity_invoice_list
    override fun initData(bundle: Bundle?) {
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        mBinding.navBar.addBackButton {
            finish()
        }

        mBinding.navBar.applyApp()

        // Rows are 8 dp apart, and because startVisible is set a gap is also drawn above the first
        // row.
        mBinding.rvList.linear().divider {
            startVisible = true
            setDivider(8, true)
        }.setup {
            addType<InvoiceOrderBean>(R.layout.item_invoice_list)

            onBind {
                // The binding is nullable and type-checked, so a row without an
                // ItemInvoiceListBinding is left unbound.
                val binding = getBindingOrNull<ViewBinding>()
                if (binding is ItemInvoiceListBinding) {
                    onBindInvoice(binding, getModel())
                }
            }
        }

        mBinding.pageRefresh.onRefresh {
            scope {
                val result = NetApiProvider.run {
                    getAsync<BaseListResult<InvoiceOrderBean>>(UrlConfig.openInvoiceOrderListUrl) {
                        param("ids", ids)
                    }
                }.await()
                // A missing list counts as 0 orders. The price line sums order_amount with null
                // amounts as 0.0, so amounts 12.5, 3 and null give 15.5, shown with at most two
                // decimals.
                mBinding.tvOrder.text = "共${result.lists?.size ?: 0}个订单，"
                // Total of all order amounts; stays null when the list is missing
                mBinding.tvPrice.text = "￥${result.lists?.let { list ->
                    NumberUtils.format(list.sumOf { v -> v.order_amount?.toDouble() ?: 0.0 }, "#.##")
                }}"
                // Returning false marks that there are no further pages, so the whole list comes
                // from this one request.
                addData(result.lists) {
                    false
                }
            }
        }

        mBinding.pageRefresh.showLoading()
    }
}
