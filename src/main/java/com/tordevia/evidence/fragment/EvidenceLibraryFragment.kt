/*
 * Shows a paged list of evidence records of one type, which newInstance passes in through the
 * "type" argument. initView sets up the refresh layout, item spacing and adapter. onRefreshData
 * and onLoadData request a type and page from the view model, and the observer set in initDate
 * receives the results, replacing the list on page 1 and appending on later pages. The first
 * onResume starts the initial refresh.
 */
package com.tordevia.evidence.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.base.library.adapter.DefaultAdapter
import com.base.library.base.BaseListFragment
import com.base.library.util.DensityUtil
import com.tordevia.evidence.item.EvidenceLibraryItem
import com.tordevia.evidence.viewmodel.EvidenceLibraryViewModel
import com.tordevia.serviceslogin.LoginServiceProvider
import com.bellavex.evidence.R
import com.bellavex.evidence.databinding.FragmentEvidenceLibraryBinding

class EvidenceLibraryFragment : BaseListFragment() {
    /**
     * Created lazily on first use, which is the observer in initDate or a page request.
     */
    private val viewModel: EvidenceLibraryViewModel by lazy { getViewModel(EvidenceLibraryViewModel::class.java) }
    private var type = 0
    private lateinit var binding: FragmentEvidenceLibraryBinding
    /**
     * Page 1 tells the observer to clear the list; load-more raises this before each request.
     */
    private var page = 1
    private lateinit var orderAdapter: DefaultAdapter

    /**
     * Recomputed from each result and returned by enableLoadMore.
     */
    private var isCanLoadMore = true
    /**
     * Makes onResume refresh only once, so returning to the fragment keeps the current list.
     */
    var isFirst = true


    override fun getLayoutId(): Int {
        return R.layout.fragment_evidence_library
    }

    override fun initViewDate(view: View?) {

    }

    companion object {
        fun newInstance(fragmentType: Int): EvidenceLibraryFragment {
            val fragment = EvidenceLibraryFragment()
            val bundle = Bundle()
            bundle.putInt("type", fragmentType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(v: View) {
        // With no arguments the type is 0 and is requested as "0".
        type = arguments?.getInt("type") ?: 0
        binding = getViewDataBinding() as FragmentEvidenceLibraryBinding
        //刷新
        this.setMSmartRefreshLayout(binding.smartLayout)
        initRefresh()
        // Adds a 10dp bottom gap under every item, converted to pixels for the device's screen
        // density.
        binding.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.set(
                    0,
                    0,
                    0,
                    DensityUtil.dp2px(view.context, 10)
                )
            }
        })
        binding.rvList.layoutManager = LinearLayoutManager(context)
        orderAdapter = DefaultAdapter(activity)
        binding.rvList.adapter = orderAdapter

    }


    override fun initDate() {
        viewModel.evidenceLibraryLiveData.observe(this, {
            // Runs before the null check, so it is called for every emission, including null.
            dataFinish()
            if(null==it){
                return@observe
            }
            // A full page of 25 keeps load-more on; for example, 24 items switch it off until the
            // next result.
            isCanLoadMore = it.size >= 25
            if (page == 1) {
                orderAdapter.clear()
            }
            // Captured before adding so the insert range is right: with 20 existing items and 25
            // new ones, 25 items are inserted at position 20.
            val start = orderAdapter.itemCount
            for (localBean in it) {
                orderAdapter.addItemNoNotify(
                    EvidenceLibraryItem(
                        localBean
                    )
                )
            }
            // Checks the whole list, so an empty later page still leaves earlier items shown.
            if (orderAdapter.itemList.size == 0) {
                showNoDataView()
            } else {
                showSuccess()
                orderAdapter.notifyItemRangeInserted(start, it.size)
            }
        })


    }

    override fun onLoadData() {
        page++

        viewModel.getEvidenceLibrary(type.toString(), page.toString())
    }

    override fun onRefreshData() {
        // A refresh only requests data when logged in; otherwise the list is left unchanged.
        if (LoginServiceProvider.isLoggedIn()) {
            // Resetting to 1 makes the observer clear old items before adding the new result.
            page = 1

            viewModel.getEvidenceLibrary(type.toString(), page.toString())
        }
    }

    override fun enableLoadMore(): Boolean {
        return isCanLoadMore
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            onRefreshData()
        }
    }
}
