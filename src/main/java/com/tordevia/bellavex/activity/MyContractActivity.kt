/*
 * Shows a paged list of contracts fetched through MyContractViewModel. When a row is tapped, it
 * fetches that contract's download info and opens the download screen with it. initView must run
 * before initData and initViewData, because it assigns the binding and adapter they use. Refresh
 * resets page to 1 and load-more increments it, and both ask the view model for that page. The
 * orderData observer clears the adapter on page 1 and otherwise appends, while the tapped bean is
 * kept so its keywords and industry travel with the download info.
 */
package com.tordevia.bellavex.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.library.adapter.DefaultAdapter
import com.base.library.base.BaseTitleListActivity
import com.base.library.util.DensityUtil
import com.tordevia.base.nav.HiRouter
import com.tordevia.common.R as CommonR
import com.tordevia.common.bean.ContractDownloadBean
import com.tordevia.common.bean.MyContractBean
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivityMyContractBinding
import com.tordevia.bellavex.item.MyContractItem
import com.tordevia.bellavex.viewModel.MyContractViewModel
import com.tordevia.utils.BundleBuilder

class MyContractActivity : BaseTitleListActivity(){
    private lateinit var binding: ActivityMyContractBinding
    private lateinit var mViewModel: MyContractViewModel
    /**
     * Tracks the view model's isCanLoadMore value and is what enableLoadMore reports to the base
     * class.
     */
    private var isCanLoadMore : Boolean = true
    private var isCanRefresh : Boolean = true
    /**
     * Page number sent as a string to getMyOrderData; 1 means a fresh list that replaces the
     * adapter contents.
     */
    private var page = 1
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private lateinit var mAdapter: DefaultAdapter
    /**
     * Set when a row is tapped and read by the download observer, so the keywords and industry
     * passed on belong to the last tapped contract.
     */
    private var clickMyContractBean : MyContractBean? = null
    override fun enableLoadMore(): Boolean {
        return isCanLoadMore
    }
    override fun enableRefresh(): Boolean {
        return isCanRefresh
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_my_contract
    }

    override fun getLoadSirView(): View {
        // Falls back to the base class view when the binding has no smartLayout.
        return binding.smartLayout?:super.getLoadSirView()
    }

    override fun initData() {
        mViewModel = getViewModel(MyContractViewModel::class.java)
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this@MyContractActivity
    }

    override fun initView() {
        isShowTitle(true)
        setTitleDate("我的合同", CommonR.mipmap.icon_back_black,0)
        setTitleBgColor(resources.getColor(R.color.white))
        setTitleTextColor(resources.getColor(R.color.black_333))
        binding = getViewDataBinding() as ActivityMyContractBinding
        mSmartRefreshLayout = binding.smartLayout
        initRefresh()
        binding.rlvMyContract.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds a 10dp gap below every row, the last one included.
                outRect.set(0,0,0,DensityUtil.dp2px(view.context, 10))
            }
        })
        mLinearLayoutManager = LinearLayoutManager(this@MyContractActivity)
        binding.rlvMyContract.layoutManager = mLinearLayoutManager
        mAdapter = DefaultAdapter(this@MyContractActivity)
        binding.rlvMyContract.adapter = mAdapter

    }

    override fun initViewData() {
        mViewModel.contractDownloadData.observe(this@MyContractActivity) { it: ContractDownloadBean? ->
            hideDialog()
            if (null != it){

                // openType holds the value the tapped item passed to its callback: 1 opens the
                // contract file, and any other value opens the comments file.
                val fileUrl = if (mViewModel.openType.value == 1){
                    it.filePath
                }else{
                    it.commentsPath
                }
                // Takes the extension from the last dot, e.g. "x/contract.pdf" gives ".pdf", which
                // is appended to contractName to form fileName.
                var name = fileUrl!!.substring(fileUrl!!.lastIndexOf("."))
                HiRouter.navigateWithBundle(
                    "/app/contractDownloadActivity", BundleBuilder()
                        .putString("id", it.contractId)
                        .putString("fileUrl", fileUrl)
                        .putString("keywordsStr", clickMyContractBean?.getKeywords())
                        .putString("industryStr", clickMyContractBean?.getIndustryName())
                        .putString("fileName", it?.contractName + "" + name)
                        .putInt("isNeedGetDownInfo", 0)
                        .bundle
                )
            }
        }
        mViewModel.orderData.observe(
            this
        ) { myContractBeans: List<MyContractBean>? ->
            dataFinish()
            if (null != myContractBeans) {
                if (page == 1) {
                    mAdapter.clear()
                }
                // Items are added without notifying, so the count before adding marks where the
                // inserted range starts: with 10 rows shown and a second page of 10, rows 10 to 19
                // are announced.
                val itemCount = mAdapter.itemCount
                for (myContractBean in myContractBeans) {
                    mAdapter.addItemNoNotify(
                        MyContractItem(
                            myContractBean
                        ) {
                            // Records which file was asked for, read back by the
                            // contractDownloadData observer when the response arrives.
                            mViewModel.openType.postValue(it)
                            showLoadingDialog()
                            clickMyContractBean = myContractBean
                            mViewModel.getContractDownloadInfo(
                                myContractBean.contractId,
                                myContractBean.getKeywords(),
                                myContractBean.getIndustryName(),
                                myContractBean.getTypeName(),
                                myContractBean.getPicture(),
                                myContractBean.getIsComment()
                            )
                        }
                    )
                }
                // An empty adapter at this point, e.g. after page 1 returns an empty list, shows
                // the no-data view instead of the list.
                if (mAdapter.itemList.size == 0) {
                    showNoDataView()
                } else {
                    showSuccess()
                    mAdapter.notifyItemRangeInserted(itemCount, myContractBeans.size)
                }
            } else if (page > 1) {
                page-- // a failed later page is asked for again on the next load-more
            }
        }
        mViewModel.isCanLoadMore.observe(
            this@MyContractActivity
        ) { aBoolean: Boolean ->
            isCanLoadMore = aBoolean
        }
        // Starts the first load after the observers are in place.
        onRefreshData()
    }

    override fun onLoadMoreData() {
        // Incremented before the request; if that page comes back null, the observer steps it
        // back.
        page++
        mViewModel.getMyOrderData("" + page)
    }

    override fun onRefreshData() {
        page = 1
        mViewModel.getMyOrderData("" + page)
    }

    override fun isBarDart(): Boolean {
        return true
    }

}
