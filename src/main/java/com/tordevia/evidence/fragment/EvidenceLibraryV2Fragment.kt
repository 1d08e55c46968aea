/*
 * Shows a paged list of evidence records of one type, fetched from the certificate list endpoint.
 * newInstance stores the type in the arguments, and initData reads it back and registers a refresh
 * handler. That handler posts the type, the page index and a page size of 25, wraps each returned
 * bean in an item and appends the page. initViews registers the item layout, and loadData starts
 * the first load through the loading state.
 */
package com.tordevia.evidence.fragment

import android.os.Bundle
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.tordevia.base.brv.enablePageAuto
import com.tordevia.base.component.BaseBindFragment
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.evidence.bean.BaseEvidenceList
import com.tordevia.evidence.bean.EvidenceLibraryBean
import com.tordevia.evidence.fragment.item.EvidenceLibraryV2Item
import com.bellavex.evidence.R
import com.bellavex.evidence.databinding.FragmentEvidenceLibraryV2Binding

class EvidenceLibraryV2Fragment : BaseBindFragment<FragmentEvidenceLibraryV2Binding>() {
    private var type = 0

    companion object {
        fun newInstance(type: Int): EvidenceLibraryV2Fragment {
            val fragment = EvidenceLibraryV2Fragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_evidence_library_v2
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If the arguments or the key are missing, the type falls back to 0.
        type = arguments?.getInt("type", 0) ?: 0
        mBinding.rvRefresh.onRefresh {
            scope {
                val dataList = arrayListOf<EvidenceLibraryV2Item>()
                with(NetApiProvider) {
                    postAsync<BaseEvidenceList<EvidenceLibraryBean>>(UrlConfig.certificateListUrl) {
                        param("type", type)
                        // index is the refresh layout's current page, so one handler serves both
                        // refresh and loading more.
                        param("page_no", index)
                        param("page_size", "25")
                    }
                }.await().data?.forEach {
                    dataList.add(EvidenceLibraryV2Item(it))
                }
                addData(dataList) {
                    // An empty page means there is no more data, so paging stops.
                    dataList.isNotEmpty()
                }
            }
        }
    }

    override fun initViews() {
        mBinding.rvList.linear().divider {
            startVisible = true
            setDivider(10, true)
        }.setup {
            addType<EvidenceLibraryV2Item>(R.layout.item_evidence_library)
            enablePageAuto()
        }
    }

    override fun loadData() {
        mBinding.rvRefresh.showLoading()
    }
}
