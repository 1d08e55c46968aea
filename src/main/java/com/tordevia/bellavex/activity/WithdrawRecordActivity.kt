/*
 * Shows withdrawal records in a paged, pull-to-refresh list. initView sets up the binding and the
 * RecyclerView, and initData attaches the view model to that binding. initViewData then subscribes
 * to the record pages and to the load-more flag before starting a refresh. Each request asks for
 * loadingPage, and page only moves to that value once data arrives. A page-1 result replaces the
 * list, and any later page is appended to it.
 */
package com.tordevia.bellavex.activity

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.base.library.adapter.DefaultAdapter
import com.base.library.base.BaseTitleListActivity
import com.base.library.util.DensityUtil
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivityWithdrawRecordBinding
import com.tordevia.bellavex.item.WithdrawRecordItem
import com.tordevia.bellavex.viewModel.WithdrawRecordViewModel

class WithdrawRecordActivity : BaseTitleListActivity() {
    private lateinit var mViewModel: WithdrawRecordViewModel
    /**
     * This is assigned in initView. initData reads it, so initView must run first or the lateinit
     * access throws.
     */
    private lateinit var binding: ActivityWithdrawRecordBinding
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private lateinit var mAdapter: DefaultAdapter

    private var isCanLoadMore = true
    private var isCanRefresh: Boolean = true

    override fun isBarDart(): Boolean {
        return true
    }

    override fun getLoadSirView(): View {
        return binding.smartLayout ?: super.getLoadSirView()
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_withdraw_record
    }

    override fun initData() {
        mViewModel = getViewModel(WithdrawRecordViewModel::class.java)
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
    }

    override fun enableRefresh(): Boolean {
        return isCanRefresh
    }

    override fun initView() {
        isShowTitle(true)
        setTitleDate("提现明细", com.tordevia.common.R.mipmap.icon_back_black, 0)
        setTitleBgColor(resources.getColor(R.color.white))
        setTitleTextColor(resources.getColor(R.color.black_333))

        binding = viewDataBinding as ActivityWithdrawRecordBinding
        mSmartRefreshLayout = binding.smartLayout
        initRefresh()

        binding.rlvTextProgress.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Each item gets a 10dp gap below it and no other offset.
                outRect.set(0, 0, 0, DensityUtil.dp2px(view.context, 10))
            }
        })
        mLinearLayoutManager = LinearLayoutManager(this)
        binding.rlvTextProgress.layoutManager = mLinearLayoutManager
        mAdapter = DefaultAdapter(this)
        binding.rlvTextProgress.adapter = mAdapter
    }

    override fun enableLoadMore(): Boolean {
        return isCanLoadMore
    }

    /**
     * page is the last page whose data was delivered, and loadingPage is the page currently
     * requested.
     */
    private var page: Int = 1
    private var loadingPage: Int = 1
    override fun initViewData() {
        mViewModel.getWithdrawRecord(page.toString())
        mViewModel.orderData.observe(this) {
            // Ends the refresh or load-more state on every emission, including null, before any
            // list change.
            dataFinish()
            if (it != null) {
                // Commits the requested page. For example, with page 2, a load more requests page
                // 3, and page becomes 3 only here.
                page = loadingPage
                if (page == 1) {
                    if (mAdapter.itemList.size > 0) {
                        // Refresh results start from page 1, so old rows are dropped instead of
                        // being appended to.
                        mAdapter.clear()
                    }
                }
                // The count is taken before the items are added, so the insert range starts at the
                // old end. With 20 rows and 10 new ones, items 20 to 29 are reported.
                val itemCount = mAdapter.itemCount
                it.forEach { item ->
                    mAdapter.addItemNoNotify(WithdrawRecordItem(item))
                }
                // Only an empty list overall shows the no-data view. An empty later page keeps the
                // success view and inserts nothing.
                if (mAdapter.itemList.size == 0) {
                    showNoDataView()
                } else {
                    showSuccess()
                    mAdapter.notifyItemRangeInserted(itemCount, it.size)
                }
            }
        }

        mViewModel.isCanLoadMore.observe(this) {
            // This value feeds enableLoadMore, so the view model decides when paging stops.
            isCanLoadMore = it
        }
        onRefreshData()
    }

    override fun onLoadMoreData() {
        // The page is advanced only when its result arrives, so a failed load retries that page on
        // the next attempt.
        loadingPage = page + 1
        mViewModel.getWithdrawRecord(loadingPage.toString())
    }

    override fun onRefreshData() {
        // Both counters reset, so the next load more asks for page 2.
        page = 1
        loadingPage = 1
        mViewModel.getWithdrawRecord(page.toString())
    }
}
