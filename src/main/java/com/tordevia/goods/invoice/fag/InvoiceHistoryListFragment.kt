/*
 * Shows a paged, pull-to-refresh list of invoice history records, requested with status 3 at ten
 * per page. initViews wires the list and the onRefresh block, which runs for every refresh and
 * page load. loadData starts the first load by calling showLoading. The fragment registers with
 * the default EventBus in initData and unregisters in onDestroy, and any InvoiceEvent received in
 * between reloads the list.
 */
package com.tordevia.goods.invoice.fag

import android.os.Bundle
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.tordevia.base.brv.autoPage
import com.tordevia.base.component.BaseBindFragment
import com.tordevia.base.net.BaseListResult
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.R
import com.tordevia.goods.databinding.FragmentInvoiceHistoryBinding
import com.tordevia.goods.invoice.bean.InvoiceDetail
import com.tordevia.goods.invoice.event.InvoiceEvent
import com.tordevia.goods.invoice.item.InvoiceHistoryItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//开票历史列表
class InvoiceHistoryListFragment : BaseBindFragment<FragmentInvoiceHistoryBinding>() {

    companion object {
        fun newInstance(): InvoiceHistoryListFragment {
            return InvoiceHistoryListFragment()
        }
    }

    override fun getLayout(): Int = R.layout.fragment_invoice_history

    override fun initData(savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroy, so this fragment stays subscribed for its whole
        // lifetime.
        EventBus.getDefault().register(this)
    }

    override fun initViews() {
        mBinding.rvList.linear().divider {
            startVisible = true
            setDivider(8, true)
        }.setup {
            addType<InvoiceHistoryItem>(R.layout.item_invoice_history)
            autoPage()
        }
        mBinding.pageRefresh.onRefresh {
            scope {
                // A fresh list is built for each request, so results from one page never leak into
                // the next.
                val list = ArrayList<InvoiceHistoryItem>()
                val beans = with(NetApiProvider) {
                    getAsync<BaseListResult<InvoiceDetail>>(UrlConfig.openInvoiceHistoryUrl) {
                        param("status", "3")
                        // index is the refresh layout's current page counter, so each load asks
                        // the server for the matching page.
                        param("page_no", index)
                        param("page_size", 10)
                    }
                }.await().lists
                // A null lists field leaves the list empty, which the check below treats as the
                // end of paging.
                beans?.forEach {
                    list.add(InvoiceHistoryItem(it))
                }
                // The lambda reports whether another page may follow, so an empty response stops
                // further page loads.
                addData(list) {
                    list.isNotEmpty()
                }
            }
        }
    }

    override fun loadData() {
        mBinding.pageRefresh.showLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInvoice(event: InvoiceEvent) {
        // Runs on the main thread, as the annotation requests, and restarts loading so the history
        // is fetched again.
        mBinding.pageRefresh.showLoading()
    }
}
