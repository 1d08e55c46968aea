/*
 * Builds a three-tab pager of partner pages. initView creates one PartnerIntroFragment for each
 * entry of tabTitles, passing the entry's index. It puts them on viewPager2 through
 * MyFragmentStateAdapter and links the tab strip with TabLayoutMediator. initData only binds
 * PartnerIntroViewModel to the layout.
 */
package com.tordevia.bellavex.activity

import com.base.library.base.BaseTitleActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivityPartnerIntroBinding
import com.tordevia.bellavex.fragment.PartnerIntroFragment
import com.tordevia.bellavex.viewModel.PartnerIntroViewModel
import com.tordevia.common.adapter.MyFragmentStateAdapter

/**
 * 合伙人介绍 ("/app/partnerIntroActivity", from MineViewModel.intro): one PartnerIntroFragment a tab, types 0 to 2.
 */
class PartnerIntroActivity : BaseTitleActivity() {

    private lateinit var binding: ActivityPartnerIntroBinding
    /**
     * The number of titles sets the number of fragments, and each title's position is the type its
     * fragment gets, so adding a title adds a tab with the next index.
     */
    private val tabTitles = arrayOf("合伙人介绍", "合伙人权益", "加入流程")

    override fun getLayoutID(): Int {
        return R.layout.activity_partner_intro
    }

    override fun initView() {
        isShowTitle(true)
        setTitleDate("合伙人", com.tordevia.common.R.mipmap.icon_back_black, 0)
        setTitleBgColor(resources.getColor(R.color.white))
        setTitleTextColor(resources.getColor(R.color.black_333))
        binding = viewDataBinding as ActivityPartnerIntroBinding
        val adapter = MyFragmentStateAdapter(this)
        tabTitles.indices.forEach { adapter.addFragment(PartnerIntroFragment.newInstance(it)) }
        binding.viewPager2.adapter = adapter
        // position indexes tabTitles, which holds as long as the adapter has one page per title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    override fun initData() {
        binding.viewModel = getViewModel(PartnerIntroViewModel::class.java)
        // The lifecycle owner lets LiveData in the layout's expressions update the views.
        binding.lifecycleOwner = this
    }

    override fun initViewData() {
    }

    override fun isBarDart(): Boolean {
        return true
    }
}
