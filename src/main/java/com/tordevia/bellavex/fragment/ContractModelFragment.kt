/*
 * Shows a paged, two-column grid of contract models fetched through ContractModelViewModel,
 * filtered by keyword, type and industry strings. Requests go out from onRefreshData, onLoadData
 * and setFilterData. The contractData observer set up in initViewDate appends each returned page
 * to the adapter, clearing it first for page 1. Two counters coordinate paging: loadingPage is the
 * page last requested and page is the last one received. initDate dereferences binding with !!, so
 * initView must have assigned it first.
 */
package com.tordevia.bellavex.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.library.adapter.DefaultAdapter
import com.base.library.base.BaseListFragment
import com.base.library.callback.NoDoubleClickListener
import com.base.library.util.DensityUtil
import com.tordevia.base.nav.HiRouter
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.FgContractModelBinding
import com.tordevia.bellavex.item.ContractModelItem
import com.tordevia.bellavex.viewModel.ContractModelViewModel
import com.tordevia.uilib.widget.GridDividerItemDecoration
import com.tordevia.utils.BundleBuilder

class ContractModelFragment : BaseListFragment() {

    private var binding: FgContractModelBinding? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null
    var mKeyWords = ""
    var mType = ""
    var mIndustry = ""
    private lateinit var contractAdapter: DefaultAdapter
    /**
     * Last page whose response was applied; onLoadData requests the one after it.
     */
    private var page: Int = 1
    /**
     * Page most recently requested; copied into page when data arrives.
     */
    private var loadingPage: Int = 1
    private var isCanLoadMore = true

    //viewModel
    private lateinit var orderViewModel: ContractModelViewModel

    override fun getLayoutId(): Int {
        return R.layout.fg_contract_model
    }

    override fun initDate() {
        orderViewModel = getViewModel(ContractModelViewModel::class.java)
        binding!!.viewModel = orderViewModel
        binding!!.lifecycleOwner = this
    }

    override fun initView(v: View) {
        binding = viewDataBinding as FgContractModelBinding?

        mSmartRefreshLayout = binding?.smartLayout
        initRefresh()
        binding?.rlvContract?.addItemDecoration(
            GridDividerItemDecoration(
                DensityUtil.dp2px(context, 15),
                DensityUtil.dp2px(context, 12),
                0
            )
        )
        val manager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        binding?.rlvContract?.layoutManager = manager
        // The adapter is created only when the RecyclerView exists; otherwise contractAdapter
        // stays uninitialised and the observer would throw on first use.
        binding?.rlvContract?.let {
            contractAdapter = DefaultAdapter(activity)
            it.adapter = contractAdapter
        }

    }

    override fun enableLoadMore(): Boolean {
        return isCanLoadMore
    }

    override fun initViewDate(v: View) {
        orderViewModel.getContractModelData(mKeyWords, mType, mIndustry, page.toString())
        orderViewModel.contractData.observe(this) {
            // Runs before the null check, so it happens for every emission, null included.
            dataFinish()
            if (it != null) {
                // Commits the requested page. With page 2 shown, onLoadData asks for 3, and only
                // this line moves page to 3. A refresh sets both to 1, so this branch clears the
                // adapter.
                page = loadingPage
                if (page == 1) {
                    contractAdapter.clear()
                }
                // Start position for the range notification, read after any clear so it marks
                // where this page's items begin.
                val combiningTotalSize = contractAdapter.itemCount
                for (bean in it) {
                    // Items are added without per-item notifications, and one range insert follows
                    // below. Each click listener captures its own bean and opens the detail route
                    // with that bean's fields in a bundle.
                    contractAdapter.addItemNoNotify(ContractModelItem(bean, object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View) {
                            HiRouter.navigateWithBundle(
                                "/app/contractDetailActivity", BundleBuilder()
                                    .putString("id", bean.id)
                                    .putString("imageUrl", bean.picture)
                                    .putString("typeStr", bean.typeName)
                                    .putString("industryStr", bean.industryName)
                                    .putString("keywordsStr", bean.keywords)
                                    .putString("priceStr", bean.price)
                                    .putString("downloadCountStr", bean.downloads)
                                    .putInt("isComment", bean.isComment)
                                    .bundle
                            )
                        }

                    }))
                }
                // Checked after appending, so an empty later page keeps the existing rows and
                // shows success with a zero-length insert. Only an empty list overall shows the
                // no-data view.
                if (contractAdapter.itemList.size == 0) {
                    showNoDataView()
                } else {
                    showSuccess()
                    contractAdapter.notifyItemRangeInserted(combiningTotalSize, it.size)
                }
            }
        }
        orderViewModel.isCanLoadMore.observe(this) {
            isCanLoadMore = it
        }
        onRefreshData()
    }

    /**
     * Page is advanced only when a response arrives, so a failed load is retried with the same
     * page number on the next attempt.
     */
    override fun onLoadData() {
        loadingPage = page + 1
        orderViewModel.getContractModelData(mKeyWords, mType, mIndustry, loadingPage.toString())
    }

    override fun onRefreshData() {
        page = 1
        loadingPage = 1
        orderViewModel.getContractModelData(mKeyWords, mType, mIndustry, page.toString())
    }

    /**
     * Replaces all three filters and restarts from page 1; the observer then clears the old
     * results when that page arrives.
     */
    fun setFilterData(keyword: String, type: String, industry: String) {
        mKeyWords = keyword
        mType = type
        mIndustry = industry
        onRefreshData()
    }

    companion object {
        fun newInstance(keyword: String, type: String, industry: String): ContractModelFragment {
            val fragment = ContractModelFragment()
            fragment.mKeyWords = keyword
            fragment.mType = type
            fragment.mIndustry = industry
            return fragment
        }
    }
}
