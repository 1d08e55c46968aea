/*
 * Screen for filling in an invoice request: it binds InvoicingViewModel to the layout and keeps
 * the enterprise and person radio buttons in step with the view model's isEnterprise flag. The
 * public fields are read in initData, so they must hold their values before it runs, and the view
 * model is seeded from a passed InvoiceDetail or else from the order amount and number.
 */
package com.tordevia.goods.invoice

import android.os.Bundle
import androidx.activity.viewModels
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.goods.R
import com.tordevia.goods.databinding.ActivityInvoicintBinding
import com.tordevia.goods.invoice.bean.InvoiceDetail
import com.tordevia.goods.invoice.vm.InvoicingViewModel

class InvoicingActivity : BaseBindingActivity<ActivityInvoicintBinding>() {

    override fun getLayout(): Int = R.layout.activity_invoicint

    private val viewModel by viewModels<InvoicingViewModel>()

    @JvmField
    var mInvoicingDetail: InvoiceDetail? = null

    @JvmField
    var orderAmount: String? = null

    @JvmField
    var orderNumber: String? = null

    @JvmField
    var oderIds: String? = null

    override fun initViews() {
        mBinding.navBar.addBackButton {
            finish()
        }
        FontProxy.applyApp(mBinding.navBar)
        // Any emission re-reads isEnterprise and checks the matching button; the emitted value is
        // ignored.
        viewModel.notifyEnterprise.observe(this) {
            if (viewModel.isEnterprise.get()) {
                mBinding.rbEnterprise.isChecked = true
            } else {
                mBinding.rbPerson.isChecked = true
            }
        }

        // Unchecking the enterprise button stores false, and the observer then checks the person
        // button.
        mBinding.rbEnterprise.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isEnterprise.set(isChecked)
            viewModel.notifyEnterprise.value = true
        }
    }

    override fun initData(bundle: Bundle?) {
        lifecycle.addObserver(viewModel)
        mBinding.vm = viewModel
        // Order ids are copied in before either seeding path.
        viewModel.orderIds.set(oderIds)
        // Without a detail, a missing amount or number is passed as an empty string.
        if (mInvoicingDetail == null) {
            viewModel.initData(this, orderAmount ?: "", orderNumber ?: "")
        } else if (mInvoicingDetail != null) {
            viewModel.initData(mInvoicingDetail!!)
        }

    }

}
