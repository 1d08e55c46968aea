/*
 * Shows a paged, pull-to-refresh list of text progress entries, and tapping an entry marks it read
 * and navigates to the /app/aiImActivity route with its groupId. The activity binds a
 * TextProgressViewModel and hands its refresh layout to the base list activity. Each load calls
 * getMyOrderData with the page number as a string. Results come back through the orderData
 * observer, which clears the list on page 1, appends the items and notifies only the new range.
 */
package com.tordevia.bellavex.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.library.adapter.DefaultAdapter
import com.base.library.base.BaseTitleListActivity
import com.base.library.callback.NoDoubleClickListener
import com.base.library.util.DensityUtil
import com.tordevia.base.nav.HiRouter
import com.tordevia.common.bean.TextProgressBean
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivityTextProgressBinding
import com.tordevia.bellavex.item.TextProgressItem
import com.tordevia.bellavex.viewModel.TextProgressViewModel
import com.tordevia.utils.BundleBuilder

class TextProgressActivity : BaseTitleListActivity() {

    //加载更多
    private var page = 1
    /**
     * Assigned in initData and read by the observers in initViewData, so initData has to run first
     * or the lateinit access throws.
     */
    lateinit var textProgressViewModel: TextProgressViewModel
    /**
     * Set in initView from viewDataBinding, so getLoadSirView only works after initView.
     */
    private lateinit var binding: ActivityTextProgressBinding

    private lateinit var textProgressAdapter: DefaultAdapter

    private lateinit var mLinearLayoutManager: LinearLayoutManager

    /**
     * Follows the view model's isCanLoadMore LiveData, and enableLoadMore returns its current
     * value.
     */
    private var isCanLoadMore = true
    private var isCanRefresh = true

    override fun enableLoadMore() = isCanLoadMore

    override fun enableRefresh() = isCanRefresh

    override fun getLayoutID(): Int {
        return R.layout.activity_text_progress
    }

    override fun getLoadSirView(): View {
        return binding.smartLayout ?: super.getLoadSirView()
    }

    override fun isBarDart(): Boolean {
        return true
    }


    override fun initData() {
        textProgressViewModel = getViewModel(TextProgressViewModel::class.java)
        binding.viewModel = textProgressViewModel
        binding.lifecycleOwner = this
    }

    override fun initView() {
        isShowTitle(true)
        setTitleDate("文本进展", com.tordevia.common.R.mipmap.icon_back_black, 0)
        setTitleBgColor(resources.getColor(R.color.white))
        setTitleTextColor(resources.getColor(R.color.black_333))
        // Must be assigned before smartLayout is read on the next line and before initRefresh
        // runs.
        binding = viewDataBinding as ActivityTextProgressBinding
        mSmartRefreshLayout = binding.smartLayout
        initRefresh()

        binding.rlvTextProgress.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Puts a 10 dp gap below every item, converted to pixels for the screen.
                outRect.set(0, 0, 0, DensityUtil.dp2px(view.context, 10))
            }
        })

        mLinearLayoutManager = LinearLayoutManager(this)
        binding.rlvTextProgress.layoutManager = mLinearLayoutManager
        textProgressAdapter = DefaultAdapter(this)
        binding.rlvTextProgress.adapter = textProgressAdapter
    }

    override fun initViewData() {
        textProgressViewModel.orderData.observe(
            this
        ) { list ->
            dataFinish()
            // A null list (a failed load) only steps a later page back, so the next load-more asks
            // for it again.
            if (list != null) {
                if (page == 1) {
                    textProgressAdapter.clear()
                }
                // Taken before appending, so the range notify below covers only the new rows, e.g.
                // 20 existing rows plus a page of 10 notifies positions 20 to 29.
                val oldSize = textProgressAdapter.getItemCount()
                for (bean in list) {
                    // Adding without a notify lets the whole page be announced in one range call.
                    textProgressAdapter.addItemNoNotify(
                        TextProgressItem(bean, object : NoDoubleClickListener() {
                            override fun onNoDoubleClick(view: View?) {
                                val id = bean.id
                                textProgressViewModel.reportIsRead(id)
                                HiRouter.navigateWithBundle("/app/aiImActivity", BundleBuilder()
                                    .putString("groupId", bean.groupId).getBundle())
                            }
                        })
                    )
                }
                // Checks the whole adapter, not this page, so an empty later page keeps earlier
                // rows visible.
                if (textProgressAdapter.getItemList().size == 0) {
                    showNoDataView()
                } else {
                    showSuccess()
                    textProgressAdapter.notifyItemRangeInserted(oldSize, list.size)

                }
            } else if (page > 1) {
                page-- // a failed later page is asked for again on the next load-more
            }
        }

        textProgressViewModel.isCanLoadMore.observe(this) { isCanLoadMore = it }
    }

    override fun onLoadMoreData() {
        // Incremented before the request, and the observer steps it back if this page fails.
        page++
        textProgressViewModel.getMyOrderData(page.toString())
    }

    override fun onRefreshData() {
        page = 1
        textProgressViewModel.getMyOrderData(page.toString())
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from page 1, so returning from a tapped entry refreshes the list
        // and drops any later pages.
        onRefreshData()
    }

}
