/*
 * Shows an invoice list split across tabbed pages, one page per entry in tabs. Each page is a
 * FbwInvoiceListFragment built from its tab index. initViews sets up the nav bar, installs the
 * pager adapter and then links the tab layout to the pager, whose tabs come from the adapter's
 * count and titles.
 */
package com.tordevia.goods.invoice

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.goods.R
import com.tordevia.goods.databinding.ActivityFbwInvoiceListBinding
import com.tordevia.goods.invoice.fag.FbwInvoiceListFragment
import com.tordevia.uilib.tab.adapter.ShowHideFragmentPagerAdapter
import com.tordevia.utils.ResUtils

class FbwInvoiceListActivity : BaseBindingActivity<ActivityFbwInvoiceListBinding>() {

    /**
     * The number and order of these titles set the page count and the index each fragment
     * receives. The third title pairs with position 2.
     */
    private val tabs = arrayOf("\u672a\u5f00\u7968", "\u5f00\u7968\u4e2d", "\u5df2\u5f00\u7968",
        "\u5df2\u9a73\u56de")

    override fun getLayout() = R.layout.activity_fbw_invoice_list

    override fun initViews() {
        mBinding.navBar.addBackButton { finish() }
        mBinding.navBar.titleView?.setTag(ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20))
        FontProxy.applyApp(mBinding.navBar)
        mBinding.viewPager.adapter = FbwInvoiceListPagerAdapter(supportFragmentManager)
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    inner class FbwInvoiceListPagerAdapter(fm: FragmentManager) : ShowHideFragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, 3) {

        override fun noDestroyPositions(): List<Int> {
            return emptyList()
        }

        override fun getCount(): Int = tabs.size

        /**
         * A new fragment is created for each requested position, in the range 0 to tabs.size - 1.
         */
        override fun getItem(position: Int): Fragment {
            return FbwInvoiceListFragment.newInstance(position)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabs[position]
        }
    }
}
