/*
 * Shows a list of fans in a RecyclerView with pull-down refresh and load-more turned off. initView
 * binds the layout, adds a bottom gap under each item and creates the adapter, and initDate
 * attaches the view model. Callers push data through setDataList, which copies it into mDataList
 * and rebuilds the adapter. initViewDate repeats the rebuild so that data given before the adapter
 * existed is still shown, and an empty list switches to the no-data view.
 */
package com.tordevia.bellavex.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.library.adapter.DefaultAdapter
import com.base.library.base.BaseListFragment
import com.base.library.util.DensityUtil
import com.tordevia.common.bean.MyAccountInfoBean
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.FgAccountFansBinding
import com.tordevia.bellavex.item.AccountFansItem
import com.tordevia.bellavex.viewModel.RecordCommissionViewModel

/**
 * 账号粉丝界面
 */
class AccountFansFragment : BaseListFragment() {

    /**
     * Set in initView; initDate writes to it, so initView must run first or the lateinit access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FgAccountFansBinding

    private lateinit var mViewModel: RecordCommissionViewModel

    private lateinit var mLinearLayoutManager: LinearLayoutManager

    private var mAdapter: DefaultAdapter? = null

    /**
     * Holds a copy of the last list given to setDataList, so the adapter can be rebuilt from it
     * once the adapter exists.
     */
    private val mDataList: MutableList<MyAccountInfoBean.Fans> = mutableListOf()

    /**
     * Returning false here and in enableLoadMore turns off both refresh gestures for this list.
     */
    override fun enableRefresh(): Boolean {
        return false
    }

    override fun enableLoadMore(): Boolean {
        return false
    }

    /**
     * 无网络、网络超时等错误重新加载数据操作
     */
    override fun onLoadData() {

    }

    /**
     * 用户手动触发下拉刷新数据操作
     */
    override fun onRefreshData() {

    }


    override fun getLayoutId(): Int {
        return R.layout.fg_account_fans
    }

    override fun initDate() {
        mViewModel = getViewModel(RecordCommissionViewModel::class.java)
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
    }

    override fun initView(v: View) {
        binding = getViewDataBinding() as FgAccountFansBinding

        setMSmartRefreshLayout(binding.smartLayout)
        initRefresh()

        //列表项底部间距
        binding.rlvData.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                view.let {
                    // Rect's indexed set operator calls set(left, top, right, bottom), so only the
                    // bottom gets 10 dp; at density 3 that is 30 px under each item.
                    outRect[0, 0, 0] = DensityUtil.dp2px(view.context, 10)
                }
            }
        })

        mLinearLayoutManager = LinearLayoutManager(context)
        binding.rlvData.layoutManager = mLinearLayoutManager



        mAdapter = DefaultAdapter(activity)
        binding.rlvData.adapter = mAdapter
    }

    override fun initViewDate(v: View) {
        mAdapter?.let {
            setAdapterData()
        }

    }

    //设置列表数据
    private fun setAdapterData() {
        mAdapter?.clear()
        // Read after clear(), so it is the count that clear() left; the new items are reported
        // from that position.
        var startPos = mAdapter?.itemCount ?: 0
        mDataList.forEach {
            mAdapter?.addItemNoNotify(AccountFansItem(it))
        }

        // Items are added without notification and reported once as a range: if clear() leaves
        // none and there are 5 fans, this is notifyItemRangeInserted(0, 5), while 0 fans shows the
        // no-data view instead.
        if (mAdapter?.getItemList()?.size == 0) {
            showNoDataView()
        } else {
            showSuccess()
            mAdapter?.notifyItemRangeInserted(startPos, mDataList.size)
        }
    }

    fun setDataList(dataList: List<MyAccountInfoBean.Fans>) {
        // Copies the caller's entries, so later changes to their list do not affect this one; if
        // the adapter is not created yet, the data waits for initViewDate.
        mDataList.clear()
        mDataList.addAll(dataList)
        mAdapter?.let {
            setAdapterData()
        }

    }
}
