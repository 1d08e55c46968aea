/*
 * Shows the invoice application screen and keeps its enterprise/person radio buttons in step with
 * the view model's `isEnterprise` flag.
 */
package com.tordevia.goods.invoice

import android.os.Bundle
import androidx.activity.viewModels
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.goods.R
import com.tordevia.goods.databinding.ActivityFbwInvoiceBinding
import com.tordevia.goods.invoice.vm.FbwInvoiceViewModel
import com.tordevia.utils.ResUtils

/**
 * 开票申请
 */
class FbwInvoiceActivity : BaseBindingActivity<ActivityFbwInvoiceBinding>() {
    private val viewModel: FbwInvoiceViewModel by viewModels()
    override fun getLayout(): Int {
        return R.layout.activity_fbw_invoice
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registering the view model as a lifecycle observer lets it react to this activity's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        mBinding.vm = viewModel
    }

    override fun initViews() {
        mBinding.navBar.apply {
            addBackButton { finish() }
            // Puts the font-scan string into the title view's tag before `FontProxy.applyApp` runs
            // on the nav bar.
            titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
            FontProxy.applyApp(this)
        }
        // Each emitted action is handed this activity through `accept`.
        viewModel.actProvider.observe(this) { it.accept(this) }
        // On each notification, the button matching `isEnterprise` is checked: enterprise when
        // true, person otherwise.
        viewModel.notifyEnterprise.observe(this) {
            if (viewModel.isEnterprise.get()) mBinding.rbEnterprise.isChecked = true
            else mBinding.rbPerson.isChecked = true
        }
        // Checking enterprise sets the flag true, and unchecking it sets it false. The
        // notification then runs the observer above, which re-checks the matching button.
        mBinding.rbEnterprise.setOnCheckedChangeListener { _, b ->
            viewModel.isEnterprise.set(b)
            viewModel.notifyEnterprise.setValue(true)
        }
    }
}
