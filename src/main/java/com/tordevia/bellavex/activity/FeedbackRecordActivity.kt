/*
 * Lists the user's feedback records page by page in a pull-to-refresh list backed by
 * FeedbackRecordViewModel. Refresh and load-more both call getMyOrderData with the current page as
 * a string. A single LiveData observer on orderData turns every response into list items: page 1
 * replaces the list and later pages append. The view model's isCanLoadMore LiveData feeds
 * enableLoadMore. page is the shared state that refresh resets, load-more advances and a failed
 * later page steps back.
 */
package com.tordevia.bellavex.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.library.adapter.DefaultAdapter
import com.base.library.base.BaseTitleListActivity
import com.base.library.util.DensityUtil
import com.tordevia.common.bean.FeedbackRecordBean
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivityFeedbackRecordBinding
import com.tordevia.bellavex.item.FeedbackRecordItem
import com.tordevia.bellavex.viewModel.FeedbackRecordViewModel

class FeedbackRecordActivity : BaseTitleListActivity() {

    private lateinit var textProgressViewModel: FeedbackRecordViewModel
    private lateinit var textProgressAdapter: DefaultAdapter

    private lateinit var binding: ActivityFeedbackRecordBinding

    /**
     * 1-based page number, which also tells the observer whether a response replaces the list (1)
     * or appends to it (greater than 1).
     */
    private var page = 1

    private var isCanLoadMore = true
    private var isCanRefresh = true

    private lateinit var mLinearLayoutManager: LinearLayoutManager

    override fun getLayoutID(): Int {
        return R.layout.activity_feedback_record
    }

    override fun initView() {

        isShowTitle(true)
        setTitleDate(
            "反馈记录",
            com.tordevia.common.R.mipmap.icon_back_black,
            0
        )
        setTitleBgColor(resources.getColor(R.color.white))
        setTitleTextColor(resources.getColor(R.color.black_333))
        binding = viewDataBinding as ActivityFeedbackRecordBinding
        mSmartRefreshLayout = binding.smartLayout
        initRefresh()

        // Every row gets a 10dp gap below it via Rect.set(left, top, right, bottom), with only the
        // bottom value non-zero.
        binding.rlvTextProgress.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                //设置项底部间距
                outRect[0, 0, 0] = DensityUtil.dp2px(view.context, 10)
            }
        })

        //线性布局管理
        mLinearLayoutManager = LinearLayoutManager(this)
        binding.rlvTextProgress.layoutManager = mLinearLayoutManager

        textProgressAdapter = DefaultAdapter(this)
        binding.rlvTextProgress.adapter = textProgressAdapter
    }

    override fun initData() {
        textProgressViewModel = getViewModel(FeedbackRecordViewModel::class.java)
        binding.viewModel = textProgressViewModel
        binding.setLifecycleOwner(this)

    }

    override fun initViewData() {
        // This request and the one from onRefreshData below both ask for page 1. Each page-1
        // response clears the adapter first, so the rows are not doubled.
        textProgressViewModel.getMyOrderData(page.toString())
        textProgressViewModel.orderData.observe(this) { orderData: MutableList<FeedbackRecordBean>? ->
            dataFinish()
            if (orderData != null) {

                if (page == 1) {
                    textProgressAdapter.clear()
                }
                // Captured before appending, so the insert notice covers only the new rows: with
                // 10 rows shown and 10 more arriving for page 2, rows 10 to 19 are announced.
                val pos = textProgressAdapter.itemCount
                for (feedbackRecordBean in orderData) {
                    textProgressAdapter.addItemNoNotify(FeedbackRecordItem(feedbackRecordBean))
                }
                // An empty first page shows the no-data view. An empty later page keeps the
                // existing rows and shows success with a zero-size insert.
                if (textProgressAdapter.itemList.size == 0) {
                    showNoDataView()
                } else {
                    showSuccess()

                    textProgressAdapter.notifyItemRangeInserted(pos, orderData.size)
                }
            } else if (page > 1) {
                page-- // a failed later page is asked for again on the next load-more
            }
        }

        textProgressViewModel.isCanLoadMore.observe(this) { canLoadMore: Boolean ->
            isCanLoadMore = canLoadMore
        }
        onRefreshData()
    }

    override fun onLoadMoreData() {
        // Page is advanced before the request; a failed request steps it back in the observer.
        page++
        textProgressViewModel.getMyOrderData(page.toString())
    }

    override fun enableRefresh(): Boolean {
        return isCanRefresh
    }


    override fun enableLoadMore(): Boolean {
        return isCanLoadMore
    }

    override fun onRefreshData() {
        page = 1
        textProgressViewModel.getMyOrderData(page.toString())
    }

    override fun getLoadSirView(): View {
        // Falls back to the base view only if the binding's smartLayout is null, and binding must
        // already have been set by initView.
        return binding.smartLayout ?: return super.getLoadSirView()
    }

    override fun isBarDart(): Boolean {
        return true
    }

}
