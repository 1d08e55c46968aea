/*
 * Shows one tab of invoice records in a paged list whose rows are FbwInvoiceListItem or
 * FbwUnInvoiceListItem. newInstance stores the tab number under "states", and initViews reads it
 * back and hands it to the refresh closure that loads data into autoPage. initData registers with
 * EventBus before the views exist and onDestroy unregisters, so an FbwInvoiceRefreshEvent arriving
 * in between puts autoPage back into loading, just as loadData does on first load. The view model
 * observes the lifecycle, and each action it posts through actProvider runs against the host
 * activity.
 */
package com.tordevia.goods.invoice.fag

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.tordevia.base.brv.autoPageConfig
import com.tordevia.base.component.BaseActivity
import com.tordevia.base.component.BaseBindFragment
import com.tordevia.goods.R
import com.tordevia.goods.databinding.FragmentFbwInvoiceListBinding
import com.tordevia.goods.invoice.event.FbwInvoiceRefreshEvent
import com.tordevia.goods.invoice.item.FbwInvoiceListItem
import com.tordevia.goods.invoice.item.FbwUnInvoiceListItem
import com.tordevia.goods.invoice.vm.FbwInvoiceListViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FbwInvoiceListFragment : BaseBindFragment<FragmentFbwInvoiceListBinding>() {
    override fun getLayout(): Int {
        return R.layout.fragment_fbw_invoice_list
    }

    internal val viewModel by viewModels<FbwInvoiceListViewModel>()

    companion object{
        // tabSelect is the only argument; a fragment created without this method reads states as 0
        // in initViews.
        fun newInstance(tabSelect : Int) : Fragment{
            var fragment : Fragment = FbwInvoiceListFragment()
            var bundle = Bundle()
            bundle.putInt("states",tabSelect)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        lifecycle.addObserver(viewModel)
    }

    override fun initViews() {
        val states = arguments?.getInt("states")?:0
        viewModel.actProvider.observe(this){
            action->
            action.accept(requireActivity())
        }
        mBinding.autoPage.onRefresh {
                // Each refresh launches a new scope with the tab number, the refresh receiver and
                // this fragment; FbwInvoiceListFragmentInitViewsClosure2x1 decides what is
                // requested.
                scope(block = FbwInvoiceListFragmentInitViewsClosure2x1(states,this,this@FbwInvoiceListFragment))
        }
        mBinding.rvList.linear().divider{
            startVisible = true
            endVisible = true
            // Spacing is 16 on tablets and 10 otherwise; a host that is not a BaseActivity counts
            // as not a tablet.
            setDivider(if ((activity as? BaseActivity)?.isTablet() == true)16 else 10,true)
            orientation = DividerOrientation.GRID
        }.setup{
            addType<FbwInvoiceListItem>(R.layout.item_fbw_invoice_list)
            addType<FbwUnInvoiceListItem>(R.layout.item_un_not_invoice)
            autoPageConfig()
        }
    }

    override fun loadData() {
        super.loadData()
        mBinding.autoPage.showLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * MAIN thread mode is needed because the handler touches the binding's views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInvoice(event : FbwInvoiceRefreshEvent){
        mBinding.autoPage.showLoading()
    }

}
