/*
 * Backs an invoice detail screen. initData loads the invoice by id, copies its billing fields into
 * a separate BillingInfoEntity, and publishes both through mData and mBillingData together with
 * the enterprise flag. User actions never touch an activity directly: each one wraps its work in a
 * Task posted to actionProvider, and that work runs only when something invokes the Task with a
 * FragmentActivity. onSendVoice and onAddInvoice do nothing until initData has set mData. Every
 * network call here shows a loading dialog that its finally block dismisses.
 */
package com.tordevia.goods.invoice.vm

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.dialog.TipEditDialog
import com.tordevia.base.ext.ComponentUtils
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.invoice.bean.BillingInfoEntity
import com.tordevia.goods.invoice.bean.InvoiceDetailsEntity
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.Task
import com.tordevia.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class FbwInvoiceDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the full invoice from initData and stays null until that request succeeds, which keeps
     * both tap handlers inert.
     */
    val mData = MutableLiveData<InvoiceDetailsEntity>()
    /**
     * Carries pending work that needs an activity; each new value replaces the previous Task.
     */
    val actionProvider = MutableLiveData<Task<FragmentActivity>>()
    /**
     * True only when the loaded billing_type equals "1".
     */
    var isEnterprise = ObservableBoolean(false)
    /**
     * Holds billing fields copied out of the loaded invoice, kept as their own object for data
     * binding.
     */
    val mBillingData = ObservableField<BillingInfoEntity>()

    /**
     * The loading dialog is shown before the coroutine starts, so it is already visible while the
     * request is being prepared.
     */
    fun initData(id: String, act: FragmentActivity) {
        ComponentUtils.showLoadingDialog(act)
        scopeNetLife {
            val path = UrlConfig.invoicingDetailUrl
            // Adds the id and the login token as form parts, and configures the Gson converter
            // with the "status" and "msg" field names.
            val formBlock: (BodyRequest) -> Unit = { request ->
                request.partBody.addFormDataPart("id", id)
                request.partBody.addFormDataPart("appid", LoginServiceProvider.getToken().orEmpty())
                request.setConverter(GsonConverter(false, code = "status", message = "msg"))
            }
            // Signed POST executed on the IO dispatcher
            val signedBlock = FbwInvoiceDetailViewModelInitDataInvokeSuspendInlinedPostIMAsyncClosure1x1(formBlock)
            // The fresh SupervisorJob, not the scope's job, becomes the parent of this async. The
            // request therefore runs on the IO pool, and any failure reaches this coroutine only
            // through await. Because the result is cast to InvoiceDetailsEntity, a body converted
            // to any other type throws ClassCastException here.
            val data = NetDeferred(
                async(
                    Dispatchers.IO + SupervisorJob(),
                    block = FbwInvoiceDetailViewModelInitDataInvokeSuspendInlinedPostIMAsyncClosure1x2(path, null, signedBlock)
                )
            ).await() as InvoiceDetailsEntity
            // Fields are copied one by one, so mBillingData gets its own object instead of sharing
            // data, and billingMoney becomes the string form of billing_price.
            val data1 = BillingInfoEntity().apply {
                this.billing_bank_account = data.billing_bank_account
                this.billing_open_bank = data.billing_open_bank
                this.billing_phone = data.billing_phone
                this.billing_address = data.billing_address
                this.billing_company_tax = data.billing_company_tax
                this.billing_name = data.billing_name
                this.billing_type = data.billing_type
                this.billing_email = data.billing_email
                this.billingMoney = data.billing_price.toString()
            }
            // Any billing_type value other than "1" gives false.
            isEnterprise.set(data.billing_type == "1")
            mBillingData.set(data1)
            // mData is set last, so its observers find isEnterprise and mBillingData already
            // updated.
            mData.value = data
        }.finally {
            ComponentUtils.dismissLoading(act)
        }
    }

    /**
     * Called from the onSendVoice dialog. It does not send directly: it posts another Task, so the
     * request starts only when that Task is invoked.
     */
    private fun sendEmail(email: String, invoiceUrl: String) {
        // The activity argument is nullable, and the non-null assertion throws if the Task is
        // invoked without one.
        actionProvider.value = Task { act ->
            ComponentUtils.showLoadingDialog(act!!)
            scopeNetLife(block = FbwInvoiceDetailViewModelSendEmailClosure1x1(act, email, invoiceUrl)).finally {
                ComponentUtils.dismissLoading(act!!)
            }
        }
    }

    /**
     * A null invoice number or URL is passed on as an empty string.
     */
    internal fun addInvoice(invoiceNo: String?, invoiceUrl: String?) {
        actionProvider.value = Task { act ->
            ComponentUtils.showLoadingDialog(act!!)
            scopeNetLife(block = FbwInvoiceDetailViewModelAddInvoiceClosure1x1(act, invoiceNo.orEmpty(), invoiceUrl.orEmpty())).finally {
                ComponentUtils.dismissLoading(act!!)
            }
        }
    }

    /**
     * Hands the whole loaded entity and this ViewModel to the request block inside a Task.
     */
    fun onAddInvoice() {
        if (!ClickUtils.isFastClick()) {
            val invoiceDetailsEntity: InvoiceDetailsEntity? = mData.value
            if (invoiceDetailsEntity != null) {
                actionProvider.value = Task { act ->
                    ComponentUtils.showLoadingDialog(act!!)
                    scopeNetLife(
                        block = FbwInvoiceDetailViewModelOnAddInvoiceClosure1x1(act, invoiceDetailsEntity, this@FbwInvoiceDetailViewModel)
                    ).finally {
                        ComponentUtils.dismissLoading(act!!)
                    }
                }
            }
        }
    }

    /**
     * 点击邮箱
     */
    fun onSendVoice() {
        // Taps flagged as fast clicks, and taps before initData has filled mData, are ignored
        // without feedback.
        if (!ClickUtils.isFastClick()) {
            val invoiceDetailsEntity = mData.value
            if (invoiceDetailsEntity != null) {
                actionProvider.value = Task {
                    // The edit dialog is prefilled with the invoice's billing email, so the user
                    // can confirm it unchanged or type another address.
                    TipEditDialog(it!!).title("邮箱地址").message(invoiceDetailsEntity.billing_email.orEmpty()).hint("请输入邮箱地址").navButton("取消") { }
                            .positiveButton("确定") { etText, dialog ->
                                if (TextUtils.isEmpty(etText)) {
                                    // Only empty input is rejected; any non-empty text is accepted
                                    // as an address.
                                    ToastUtils.showString("请输入正确的邮箱")
                                    // Returning early skips both the dismissal and the send.
                                    return@positiveButton
                                }
                                // dismissAllowingStateLoss avoids an exception if the activity has
                                // already saved its state.
                                dialog.dismissAllowingStateLoss()
                                // Uses the invoice_url captured at tap time, not any later value
                                // of mData.
                                sendEmail(etText.orEmpty(), invoiceDetailsEntity.invoice_url)
                            }.show()

                }
            }
        }
    }
}
