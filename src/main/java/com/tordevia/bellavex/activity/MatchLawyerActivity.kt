/*
 * Shows a paged list of rows built from the view model's order data, where tapping a row opens the
 * chat route for that row's groupId. Pull-to-refresh resets page to 1 and load-more advances it;
 * both call getMyOrderData, and the single orderData observer set up in initViewData rebuilds or
 * extends the adapter. That observer clears the list on page 1, appends on later pages and steps
 * page back when a later page returns null. initView assigns binding, which initData and
 * getLoadSirView read, so it has to run before them.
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
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivityMatchLawyerBinding
import com.tordevia.bellavex.item.MatchLawyerItem
import com.tordevia.bellavex.viewModel.MatchLawyerViewModel
import com.tordevia.utils.BundleBuilder

/*
 * <p>Description: 匹配律师 </p>
 */
class MatchLawyerActivity : BaseTitleListActivity() {

   private lateinit var mViewModel: MatchLawyerViewModel
    private lateinit var mAdapter: DefaultAdapter
    /**
     * One-based page number, sent to the view model as a string.
     */
    private var page = 1
    private lateinit var binding: ActivityMatchLawyerBinding
   /**
    * Returned by enableLoadMore and overwritten by the view model's isCanLoadMore stream.
    */
   private var isCanLoadMore = true
   private var isCanRefresh = true
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    override fun enableLoadMore(): Boolean {
        return isCanLoadMore
    }
    override fun enableRefresh(): Boolean {
        return isCanRefresh
    }
    override fun getLayoutID(): Int {
        return R.layout.activity_match_lawyer
    }

    override fun isBarDart(): Boolean {
        return true
    }

    override fun getLoadSirView(): View {
        // Uses the refresh layout as the state view, falling back to the base class when the
        // binding has none.
        return binding.smartLayout ?: super.getLoadSirView()
    }
    override fun initData() {
        mViewModel = getViewModel(MatchLawyerViewModel::class.java)
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
    }

    override fun initView() {
        isShowTitle(true)
        setTitleDate(
            "匹配律师", com.tordevia.common.R.mipmap.icon_back_black, 0
        )
        setTitleBgColor(resources.getColor(R.color.white))
        setTitleTextColor(resources.getColor(R.color.black_333))
        binding = getViewDataBinding() as ActivityMatchLawyerBinding
        // The base class's refresh field must be set before initRefresh wires it up.
        mSmartRefreshLayout = binding.smartLayout
        initRefresh()
        binding.rlvMyContract.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds a 10dp gap below each row and none on the other sides.
                outRect.set(0, 0, 0, DensityUtil.dp2px(view.context, 10))
            }
        })
        mLinearLayoutManager = LinearLayoutManager(this)
        binding.rlvMyContract.layoutManager = mLinearLayoutManager
        mAdapter = DefaultAdapter(this)
        binding.rlvMyContract.adapter = mAdapter
    }

    override fun onLoadMoreData() {
        // The page advances before the request; the observer undoes this if the result is null.
        page++
        mViewModel.getMyOrderData(page.toString())
    }

    override fun onRefreshData() {
        page = 1
        mViewModel.getMyOrderData(page.toString())
    }

    override fun initViewData() {
        mViewModel.getMyOrderData(page.toString())
        mViewModel.orderData.observe(this) {
            dataFinish()
            if (it != null) {
                if (page == 1) {
                    mAdapter.clear()
                }
                // The count is captured before appending, so the range insert starts at the first
                // new row; with 10 rows and 5 new beans this notifies (10, 5).
                val itemCount = mAdapter.itemCount
                for (bean  in it) {
                    // Rows are added without notifying one by one and are announced together
                    // below. Each click listener captures its own bean's groupId.
                    mAdapter.addItemNoNotify(MatchLawyerItem(bean,object :NoDoubleClickListener(){
                        override fun onNoDoubleClick(view: View) {
                            HiRouter.navigateWithBundle(
                                "/app/aiImActivity", BundleBuilder().putString(
                                    "groupId", bean.groupId
                                ).bundle
                            )
                        }
                    }))
                }
                // This checks the whole list, not just this page. A later empty page with existing
                // rows still shows success and inserts zero rows.
                if (mAdapter.itemList.size == 0) {
                    showNoDataView()
                } else {
                    showSuccess()
                    mAdapter.notifyItemRangeInserted(itemCount, it.size)
                }
            } else if (page > 1) {
                page-- // a failed later page is asked for again on the next load-more
            }
        }
        mViewModel.isCanLoadMore.observe(this){
         isCanLoadMore = it
        }
    }

  }
