/*
 * Account screen with two tabs, commission records and fans, whose labels show total income and
 * fan count. Each onResume refetches account data; the observer set in initData then relabels the
 * tabs and pushes the record and fan lists into the two fragments. initView creates the view model
 * and both fragments, which that observer uses, so it must run before initData. The withdraw
 * action picks the type-2 withdrawal account, caches the full account list and routes to the
 * withdraw screen. The inviter popup sends the entered code to the view model.
 */
package com.tordevia.bellavex.activity

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.base.library.base.BaseTitleActivity
import com.tordevia.base.nav.HiRouter
import com.tordevia.common.adapter.MyFragmentStateAdapter
import com.tordevia.common.popup.BindInviterPopup
import com.tordevia.common.util.AccountsCacheUtil
import com.tordevia.common.view.TipsIncomePopup
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivityMyAccountBinding
import com.tordevia.bellavex.fragment.AccountFansFragment
import com.tordevia.bellavex.fragment.RecordCommissionFragment
import com.tordevia.bellavex.viewModel.MyAccountViewModel
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ClickUtils
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 我的账户
 */
class MyAccountActivity : BaseTitleActivity() {
    private var tipsPopup: TipsIncomePopup? = null
    /**
     * Initial tab labels, indexed by page position, shown until updateTabContent replaces them.
     */
    private val tabTitles = arrayOf<String>(
        "¥0", "0"
    )

    lateinit var mViewModel: MyAccountViewModel
    lateinit var binding: ActivityMyAccountBinding
    lateinit var recordCommissionFragment: RecordCommissionFragment
    lateinit var accountFansFragment: AccountFansFragment

    private fun showTipsPopup() {
        // The popup is created on first use and reused for later taps.
        if (tipsPopup == null) {
            tipsPopup = TipsIncomePopup(this)
        }
        tipsPopup?.showUp(binding.ivQuestion)
    }

    /**
     * 更新tab内容
     */
    private fun updateTabContent() {
        // Tab 0 shows income with a ¥ prefix, and tab 1 shows the fan count.
        binding.tabLayout.getTabAt(0)?.text = "¥${mViewModel.recordTotalIncome}"
        binding.tabLayout.getTabAt(1)?.text = "${mViewModel.fanCount.value}"
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_my_account
    }

    override fun initData() {
        // Null data is ignored, so the tabs and lists keep their previous contents.
        mViewModel.accountData.observe(this) {
            if (it != null) {
                updateTabContent()
                recordCommissionFragment.setDataList(it.commissionRecordList)
                accountFansFragment.setDataList(it.fansList)
            }
        }
    }

    override fun initView() {
        binding = getViewDataBinding() as ActivityMyAccountBinding

        mViewModel = getViewModel(MyAccountViewModel::class.java)
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
        isShowTitle(true)
        setTitleDate("我的账户", com.tordevia.common.R.mipmap.icon_back_black, 0)
        setTitleBgColor(resources.getColor(R.color.white))
        setTitleTextColor(resources.getColor(R.color.black_333))

        recordCommissionFragment = RecordCommissionFragment()
        accountFansFragment = AccountFansFragment()

        // Set the adapter
        val mainPagerAdapter = MyFragmentStateAdapter(this)
        // The order of addFragment fixes positions 0 and 1, which must match tabTitles and the tab
        // indices used by amountRecord and fansList.
        mainPagerAdapter.addFragment(recordCommissionFragment)
        mainPagerAdapter.addFragment(accountFansFragment)
        binding.viewPager2.adapter = mainPagerAdapter

        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            // 这里可以自定义 TabItem 的样式
            // 例如，设置文本、字体等
            tab.text = tabTitles[position]
            // Clears the default tab background.
            tab.view.setBackgroundResource(android.R.color.transparent)
        }.attach()

        // 监听页面切换事件
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 获取当前选中的页面
                mViewModel.curPage.postValue(position)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so balances and lists are refreshed after
        // leaving the screen.
        mViewModel.getMyAccountData()
    }

    override fun initViewData() {

    }

    fun accumulatedIncome(v: View) {
        // Rapid repeat taps are dropped.
        if (ClickUtils.isFastClick()) return
        showTipsPopup()
    }

    /**
     * 金额记录
     */
    fun amountRecord(v: View) {
        if (ClickUtils.isFastClick()) return
        // Through the attached mediator, selecting the tab also moves the pager to page 0.
        binding.tabLayout.getTabAt(0)?.select()
    }

    /**
     * 粉丝列表
     */
    fun fansList(v: View) {
        if (ClickUtils.isFastClick()) return
        binding.tabLayout.getTabAt(1)?.select()
    }

    /**
     * 提现
     */
    fun onWithDraw(v: View) {
        if (ClickUtils.isFastClick()) return
        var realName = ""
        var idNumber = ""
        var openName = ""
        // If several accounts have withdrawType 2, the last one wins. If none match, or the data
        // is null, three empty strings are sent.
        for (accounts in mViewModel.accountData.value?.withdrawalAccounts ?: emptyList()) {
            if (accounts.withdrawType == 2) {
                realName = accounts.realName
                idNumber = accounts.withdrawAccount
                openName = accounts.openingBank
            }
        }
        // The whole account list, possibly null, is cached for the withdraw screen to read.
        AccountsCacheUtil.getInstance()
            .setAccountBeansList(mViewModel.accountData.value?.withdrawalAccounts)
        // Passes fromType 0 and the current balance value as the amount.
        HiRouter.navigateWithBundle(
            "/app/withdrawActivity", BundleBuilder()
                .putInt("fromType", 0)
                .putString("userName", realName)
                .putString("idNumber", idNumber)
                .putString("openName", openName)
                .putString("amount", mViewModel.balance.value)
                .getBundle()
        )
    }

    /*
     * 绑定邀请人
     * **/
    fun showExchangePop(v: View) {

        if (ClickUtils.isFastClick()) return

        val popup = BindInviterPopup(this, -1, -2, "绑定邀请人", "")
        popup.setPopupGravity(Gravity.CENTER)
        popup.setContentFontSize(16)
        popup.setContentTextStyle(Typeface.NORMAL)
        popup.setCancelContent("取消")
        popup.setConfirmContent("提交")
        popup.setConfirmPopListener(object : BindInviterPopup.ConfirmPopListener {
            override fun onConfirm(code: String) {

                // The code is forwarded unchanged; cancel does nothing.
                mViewModel.exchangeCodeUse(code)
            }

            override fun onCancel() {
            }
        })
        popup.showPopupWindow()
    }

}
