/*
 * Shows a paged list of invoice orders fetched from the server with status "3", ten per page,
 * while the view model binds each row and keeps the selection in selectMap. initData registers
 * this fragment with EventBus and attaches the view model to the lifecycle. initViews sets up the
 * list and the refresh callback that loads pages. loadData and any InvoiceEvent both call
 * showLoading, which in PageRefreshLayout starts onRefresh and reloads the list.
 */
package com.tordevia.goods.invoice.fag

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.tordevia.base.component.BaseBindFragment
import com.tordevia.base.net.BaseListResult
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.R
import com.tordevia.goods.databinding.FragmentInvoiceListBinding
import com.tordevia.goods.databinding.ItemInvoiceOrderBinding
import com.tordevia.goods.invoice.bean.InvoiceOrderBean
import com.tordevia.goods.invoice.event.InvoiceEvent
import com.tordevia.goods.invoice.vm.InvoiceListViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InvoiceListFragment : BaseBindFragment<FragmentInvoiceListBinding>() {
    private val viewModel by viewModels<InvoiceListViewModel>()

    companion object {
        fun newInstance() = InvoiceListFragment()
    }

    override fun getLayout() = R.layout.fragment_invoice_list

    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // The view model is a lifecycle observer, so it receives this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
        mBinding.vm = viewModel
    }

    override fun initViews() {
        mBinding.rvList.linear().divider {
            startVisible = true
            setDivider(8, true)
        }.setup {
            addType<InvoiceOrderBean>(R.layout.item_invoice_order)
            onBind {
                // The binding may be null or of another type, and such rows are left unbound.
                val binding = getBindingOrNull<ViewBinding>()
                if (binding is ItemInvoiceOrderBinding) {
                    viewModel.onBindInvoice(binding, getModel())
                }
            }
        }

        mBinding.pageRefresh.onRefresh {
            scope {
                val result: BaseListResult<InvoiceOrderBean> = with(NetApiProvider) { getAsync<BaseListResult<InvoiceOrderBean>>(UrlConfig.openInvoiceOrderListUrl) {
                    param("status","3")
                    // index is the page counter of pageRefresh, 1 on a fresh load and higher as
                    // more pages are loaded.
                    param("page_no", index)
                    param("page_size", 10)
                } }.await()

                // A refresh from the first page drops the previous selection
                if (index == 1) {
                    viewModel.selectMap.clear()
                    viewModel.unDateUi()
                }

                // The lambda tells whether more pages may follow: a null or empty list ends
                // loading more.
                addData(result.lists) {
                    !result.lists.isNullOrEmpty()
                }
            }
        }
    }

    override fun loadData() {
        mBinding.pageRefresh.showLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in initData, so EventBus stops holding the destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInvoice(event: InvoiceEvent){
        mBinding.pageRefresh.showLoading()
    }
}
