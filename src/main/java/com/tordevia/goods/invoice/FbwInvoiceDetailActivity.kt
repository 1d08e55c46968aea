/*
 * Shows one invoice's details, loaded by `invoiceId`, and switches which retry button and address
 * divider are visible.
 */
package com.tordevia.goods.invoice

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.goods.R
import com.tordevia.goods.databinding.ActivityFbwInvoiceDetailBinding
import com.tordevia.goods.invoice.vm.FbwInvoiceDetailViewModel
import com.tordevia.utils.ResUtils
import kotlin.jvm.JvmField

/**
 * 发票详情
 */
class FbwInvoiceDetailActivity : BaseBindingActivity<ActivityFbwInvoiceDetailBinding>() {
    /**
     * Selects the retry button: 2 shows resend, 3 shows re-invoice. Any other value leaves both at
     * their layout defaults. It must be set before `initData` runs.
     */
    @JvmField
    var mState = 0

    /**
     * When this is null, `initData` starts no load, so `mData` gets no value from this screen.
     */
    @JvmField
    var invoiceId: String? = null
    private val viewModel: FbwInvoiceDetailViewModel by viewModels()
    override fun getLayout(): Int {
        return R.layout.activity_fbw_invoice_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycle.addObserver(viewModel)
        mBinding.setVm(viewModel)
        if (invoiceId != null) viewModel.initData(invoiceId!!, this)
        when (mState) {
            2 -> {
                mBinding.rtvRestartSend.visibility = View.VISIBLE
                mBinding.rtvRestartInvoice.visibility = View.GONE
            }

            3 -> {
                mBinding.rtvRestartSend.visibility = View.GONE
                mBinding.rtvRestartInvoice.visibility = View.VISIBLE
            }
        }
    }

    override fun initViews() {
        mBinding.navBar.apply {
            addBackButton { finish() }
            titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
            FontProxy.applyApp(this)
        }
        viewModel.actionProvider.observe(this) { it.accept(this) }
        // Each loaded bean refreshes the binding and the enterprise flag.
        viewModel.mData.observe(this) {
            mBinding.bean = it
            // Only `billing_type` "1" counts as enterprise. Any other value, including null, sets
            // the flag false and leaves the divider as it was.
            if (it.billing_type == "1") {
                viewModel.isEnterprise.set(true)
                // The divider is hidden only when all four billing fields are empty. For example,
                // if only `billing_phone` is "123", the divider stays visible.
                if (TextUtils.isEmpty(it.billing_address) && TextUtils.isEmpty(it.billing_phone) && TextUtils.isEmpty(
                        it.billing_open_bank
                    ) && TextUtils.isEmpty(it.billing_bank_account)
                ) {
                    mBinding.viewLineAddress.visibility = View.GONE
                } else {
                    mBinding.viewLineAddress.visibility = View.VISIBLE
                }
            } else viewModel.isEnterprise.set(false)
        }
    }
}
