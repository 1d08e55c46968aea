/*
 * Builds a single-page discovery feed. A pull-to-refresh posts one request and turns each non-null
 * list in the response into one row model, plus a fixed free-offer row. It then hands those rows
 * to the page wrapper as the only page. The inner list registers one layout per row model class,
 * and loading begins by showing the wrapper's loading state.
 */
package com.tordevia.main.fag

import android.os.Bundle
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.tordevia.base.brv.pageAuto
import com.tordevia.base.component.BaseBindFragment
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.main.R
import com.tordevia.main.bean.ServiceDataBean
import com.tordevia.main.databinding.FragmentFindBinding
import com.tordevia.main.fag.item.FindBannerItem
import com.tordevia.main.fag.item.FindFreeItem
import com.tordevia.main.fag.item.FindHotItem
import com.tordevia.main.fag.item.FindPackageItem
import com.tordevia.utils.StatusBarUtils

class FindFragment : BaseBindFragment<FragmentFindBinding>() {

    companion object {
        fun newInstance() = FindFragment()
    }
    override fun getLayout(): Int {
        return R.layout.fragment_find
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initViews() {
        // Load-more is off because the whole feed arrives in one response.
        mBinding.rvPage.setEnableLoadMore(false)
        mBinding.rvPage.onRefresh {
            scope {
                val list = mutableListOf<Any>()
                val result = with(NetApiProvider) {
                    postAsync<ServiceDataBean>(UrlConfig.allServiceListUrl)
                }.await()
                // Absent lists are skipped, so if all three are null only the free-offer row
                // appears.
                result.carouselList?.let {
                    list.add(FindBannerItem(it))
                }
                // Added unconditionally, after any banner and before the hot row.
                list.add(FindFreeItem("限时免费"))
                result.hotServiceList?.let {
                    list.add(FindHotItem(it))
                }
                result.packageSubList?.let {
                    list.add(FindPackageItem(it))
                }
                // Single page: no more data to load
                addData(list) { false }
            }
        }
        // Every row class added in onRefresh needs a matching addType here, or the adapter has no
        // layout for it.
        mBinding.rvList.linear().setup {
            addType<FindBannerItem>(R.layout.item_find_banner)
            addType<FindFreeItem>(R.layout.item_find_free)
            addType<FindHotItem>(R.layout.item_find_hot)
            addType<FindPackageItem>(R.layout.item_package_service)
            pageAuto()
        }
    }

    override fun loadData() {
        mBinding.rvPage.showLoading()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the dark status bar mode is restored whenever this
        // fragment returns to the foreground.
        StatusBarUtils.setStatusBarMode(requireActivity(), "dark")
    }


}
