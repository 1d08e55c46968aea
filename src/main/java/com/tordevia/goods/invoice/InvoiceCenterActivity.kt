/*
 * Hosts two tabbed pages: InvoiceListFragment at position 0 and InvoiceHistoryListFragment at the
 * other position. It also switches the selected tab when an InvoiceEvent arrives on the default
 * EventBus. The activity registers with the bus in initData and unregisters in onDestroy, so
 * events reach onInvoice only between those calls.
 */
package com.tordevia.goods.invoice

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.tordevia.base.component.BaseBindFragment
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.goods.R
import com.tordevia.goods.databinding.ActivityInvoiceCenterBinding
import com.tordevia.goods.invoice.event.InvoiceEvent
import com.tordevia.goods.invoice.fag.InvoiceHistoryListFragment
import com.tordevia.goods.invoice.fag.InvoiceListFragment
import com.tordevia.uilib.tab.adapter.ShowHideFragmentPagerAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InvoiceCenterActivity : BaseBindingActivity<ActivityInvoiceCenterBinding>() {

    private val tabs = arrayOf("可开订单", "开票历史")

    override fun getLayout() = R.layout.activity_invoice_center

    override fun initData(bundle: Bundle?) {
        EventBus.getDefault().register(this)
    }

    override fun initViews() {
        mBinding.navBar.addBackButton {
            finish()
        }
        mBinding.viewPager.adapter = InvoiceCenterPagerAdapter(supportFragmentManager)
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }

    inner class InvoiceCenterPagerAdapter(fm: FragmentManager) : ShowHideFragmentPagerAdapter(
        fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, 2
    ) {

        override fun getCount() = tabs.size

        override fun getPageTitle(position: Int): CharSequence? = tabs[position]

        override fun noDestroyPositions(): List<Int> {
            return emptyList()
        }

        override fun getItem(position: Int): BaseBindFragment<out ViewDataBinding> {
            // Only index 0 maps to the list fragment. Every other index, which here is just 1,
            // gets the history fragment.
            if (position == 0) {
                return InvoiceListFragment.newInstance()
            }
            return InvoiceHistoryListFragment.newInstance()
        }
    }

    /**
     * MAIN delivery runs this on the main thread, which is required because it touches the tab
     * layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInvoice(event: InvoiceEvent) {
        // event.type is used as a tab index: 0 selects the first tab and 1 the second. Any
        // exception from the lookup or the selection is discarded by runCatching.
        runCatching {
            mBinding.tabLayout.selectTab(
                mBinding.tabLayout.getTabAt(
                    event.type
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // This pairs with the register call in initData. Without it, the bus would keep a
        // reference to the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this)
    }
}
