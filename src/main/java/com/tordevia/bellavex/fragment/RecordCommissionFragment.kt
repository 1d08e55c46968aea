/*
 * Lists commission records supplied from outside through setDataList, with no refresh, paging or
 * fetching of its own. Records are kept in mDataList, and setAdapterData rebuilds the adapter from
 * that list whenever the adapter exists. Data set before the view is built waits there until
 * initViewDate applies it. initDate dereferences binding, which initView must have assigned first.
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
import com.tordevia.bellavex.databinding.FgRecordCommissionBinding
import com.tordevia.bellavex.item.RecordCommissionItem
import com.tordevia.bellavex.viewModel.RecordCommissionViewModel

class RecordCommissionFragment : BaseListFragment() {

    private lateinit var binding: FgRecordCommissionBinding
    private lateinit var mLinearLayoutManager: LinearLayoutManager

    private var mAdapter: DefaultAdapter? = null
    /**
     * Holds its own copy of the last list passed to setDataList, so later changes to the caller's
     * list do not affect it.
     */
    private val mDataList = ArrayList<MyAccountInfoBean.CommissionRecord>()

    //viewModel
    private lateinit var mViewModel: RecordCommissionViewModel

    override fun getLayoutId(): Int {
        return R.layout.fg_record_commission
    }

    override fun initDate() {
        mViewModel = getViewModel(RecordCommissionViewModel::class.java)
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
    }

    override fun enableRefresh(): Boolean {
        return false
    }

    override fun enableLoadMore(): Boolean {
        return false
    }

    override fun initView(v: View) {
        binding = viewDataBinding as FgRecordCommissionBinding

        mSmartRefreshLayout = binding.smartLayout
        initRefresh()

        binding.rlvData.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Leaves a 10 dp gap under every row and nothing on the other sides.
                outRect.set(0, 0, 0, DensityUtil.dp2px(view.getContext(), 10))
            }
        })
        mLinearLayoutManager = LinearLayoutManager(context)
        binding.rlvData.layoutManager = mLinearLayoutManager
        mAdapter = DefaultAdapter(activity)
        binding.rlvData.adapter = mAdapter
    }

    override fun initViewDate(v: View) {
        if (mAdapter != null) {
            setAdapterData()
        }
    }

    override fun onRefreshData() {

    }

    override fun onLoadData() {

    }

    /**
     * Full rebuild: clears the adapter and re-adds every record. It then either shows the no-data
     * view for an empty list or notifies one inserted range.
     */
    private fun setAdapterData() {
        val combiningTotalSize: Int
        mAdapter?.clear()
        // Read after clear, so the inserted range starts wherever the adapter's count now stands.
        combiningTotalSize = mAdapter?.itemCount ?: 0
        for (data in mDataList) {
            mAdapter?.addItemNoNotify(
                RecordCommissionItem(data)
            )
        }
        if (mAdapter?.itemList?.size == 0) {
            showNoDataView()
        } else {
            showSuccess()
            mAdapter?.notifyItemRangeInserted(combiningTotalSize, mDataList.size)
        }
    }

    /**
     * May be called before initView; the records are then held until initViewDate shows them. Each
     * call replaces the previous list rather than appending to it.
     */
    fun setDataList(dataList: List<MyAccountInfoBean.CommissionRecord>) {
        mDataList.clear()
        mDataList.addAll(dataList)
        if (mAdapter != null) {
            setAdapterData()
        }
    }
}
