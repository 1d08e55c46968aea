/*
 * Shows an electronic invoice. It uses an InvoiceDetail handed to it, or has the view model load
 * one when none was passed. The screen registers on the default EventBus in initData and
 * unregisters in onDestroy, and it closes itself when any InvoiceEvent is posted.
 */
package com.tordevia.goods.invoice

import android.os.Bundle
import androidx.activity.viewModels
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.goods.R
import com.tordevia.goods.databinding.ActivityInvoicingDetailBinding
import com.tordevia.goods.invoice.bean.InvoiceDetail
import com.tordevia.goods.invoice.event.InvoiceEvent
import com.tordevia.goods.invoice.vm.InvoiceDetailViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//电子发票详情
class InvoicingDetailActivity : BaseBindingActivity<ActivityInvoicingDetailBinding>() {

    override fun getLayout(): Int = R.layout.activity_invoicing_detail

    private val viewModel by viewModels<InvoiceDetailViewModel>()

    @JvmField
    var mInvoicingDetail: InvoiceDetail? = null

    override fun initViews() {
        mBinding.navBar.addBackButton {
            finish()
        }
        FontProxy.applyApp(mBinding.navBar)
    }

    override fun initData(bundle: Bundle?) {
        EventBus.getDefault().register(this)
        lifecycle.addObserver(viewModel)
        mBinding.vm = viewModel
        if (mInvoicingDetail != null) {
            viewModel.data.set(mInvoicingDetail)
            // Enterprise is true only when the type is exactly 2, so a null type or a type of 1
            // gives false.
            viewModel.isEnterprise.set(mInvoicingDetail?.type != null && mInvoicingDetail?.type == 2)
        }
        // Loading through the view model happens only when no detail was passed, so a passed
        // detail is never fetched again.
        if (mInvoicingDetail == null)  viewModel.initData(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering pairs with the register call in initData, so the bus stops delivering
        // events to the finished activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivers the event on the main thread. Any InvoiceEvent closes the screen, whatever it
     * contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInvoice(event: InvoiceEvent) {
        finish()
    }

}
