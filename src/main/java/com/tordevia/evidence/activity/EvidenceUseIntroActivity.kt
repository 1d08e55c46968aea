/*
 * Shows the evidence usage instructions as a list. initData registers the view model as a
 * lifecycle observer. initViews sets up the nav bar, binds a DefaultAdapter to rlvIntro, observes
 * introLiveData and then asks the view model to load. Each emitted list is turned into
 * EvidenceIntroItem rows.
 */
package com.tordevia.evidence.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.library.adapter.DefaultAdapter
import com.bellavex.evidence.R
import com.bellavex.evidence.databinding.ActivityEvidenceUseIntroBinding
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.evidence.item.EvidenceIntroItem
import com.tordevia.evidence.viewmodel.EvidenceUseIntroViewModel
import com.tordevia.utils.ResUtils

/**
 * 证据取证使用介绍：后台给出的取证说明，一条一行
 */
class EvidenceUseIntroActivity : BaseBindingActivity<ActivityEvidenceUseIntroBinding>() {
    private val viewModel: EvidenceUseIntroViewModel by viewModels()

    private var mAdapter: DefaultAdapter? = null

    override fun getLayout(): Int {
        return R.layout.activity_evidence_use_intro
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycle.addObserver(viewModel)
    }

    override fun initViews() {
        mBinding.navBar.addBackButton { finish() }
        // The font tag is set on the title before FontProxy.applyApp runs over the nav bar.
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        FontProxy.applyApp(mBinding.navBar)
        mAdapter = DefaultAdapter(this)
        mBinding.rlvIntro.layoutManager = LinearLayoutManager(this)
        mBinding.rlvIntro.adapter = mAdapter
        // Each emitted list is appended row by row with addItem, and earlier rows stay.
        viewModel.introLiveData.observe(this) { list ->
            list.forEach { mAdapter?.addItem(EvidenceIntroItem(it)) }
        }
        viewModel.getEvidenceIntro(this)
    }
}
