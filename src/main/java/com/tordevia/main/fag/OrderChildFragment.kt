/*
 * Shows a paged list of the user's orders for one status value. newInstance stores the status in
 * the fragment arguments, and initData reads it back. The rvPage refresh callback fetches one page
 * from the order list endpoint, wraps each order in an OrderChildItem and hands the page to
 * rvPage, which fills rvList.
 */
package com.tordevia.main.fag

import android.os.Bundle
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.tordevia.base.brv.setupPageAuto
import com.tordevia.base.component.BaseBindFragment
import com.tordevia.base.net.BaseListResult
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.main.R
import com.tordevia.main.bean.MyOrderBean
import com.tordevia.main.databinding.FragmentOrderChildBinding
import com.tordevia.main.fag.item.OrderChildItem
import com.tordevia.serviceslogin.LoginServiceProvider

class OrderChildFragment: BaseBindFragment<FragmentOrderChildBinding>() {

    /**
     * Sent as the request's status param, and 0 when no argument was given.
     */
    private var status = 0

    companion object {
        fun newInstance(status: Int): OrderChildFragment {
            val fragment = OrderChildFragment()
            val args = Bundle()
            args.putInt("status", status)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int = R.layout.fragment_order_child

    override fun initData(bundle: Bundle?) {
        // Falls back to 0 both when arguments is null and when the key is absent.
        status = arguments?.getInt("status", 0) ?: 0
    }

    override fun initViews() {
        mBinding.rvPage.onRefresh {
            scope {
                val listData = mutableListOf<OrderChildItem>()
                // A logged-out user gets an empty page and no network call, so hasMore reports
                // false and no further page is requested.
                if (!LoginServiceProvider.isLoggedIn()){
                    addData(listData, hasMore = { listData.isNotEmpty() })
                    return@scope
                }
                val orderListData = with(NetApiProvider) {
                    getAsync<BaseListResult<MyOrderBean>>(UrlConfig.myOrderListUrl) {
                        param("status", status)
                        // index is rvPage's current page counter.
                        param("page_no", index)
                        param("page_size", 25)
                    }
                }.await()
                // A null lists adds nothing, so the page is empty and paging stops the same way.
                orderListData.lists?.forEach {
                    listData.add(OrderChildItem(it))
                }
                // hasMore is true whenever a page had any rows, even 3 of a possible 25, so paging
                // ends only after an empty page.
                addData(listData, hasMore = { listData.isNotEmpty() })
            }
        }

        mBinding.rvList.linear().divider {
            startVisible = true
            endVisible = true
            setDivider(10, true)
        }.setup {
            addType<OrderChildItem>(R.layout.item_order_child)
            setupPageAuto()
        }
    }

    override fun onResume() {
        super.onResume()
        // Puts rvPage back into its loading state on every resume, not only the first.
        mBinding.rvPage.showLoading()
    }
}
