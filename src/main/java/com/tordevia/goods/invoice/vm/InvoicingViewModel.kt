/*
 * Holds the state of an invoice form, then checks it and submits it. The context version of
 * initData fetches saved invoice info with a POST to userOpenInvoiceInfoUrl. It stamps the order
 * number and amount onto the result and passes it to initData(data). That method copies the fields
 * into a new InvoiceCommitBean and sets isEnterprise. onCommit reads that bean, so it does nothing
 * until initData(data) has run. Both network paths show a loading dialog before launching and
 * dismiss it in finally.
 */
package com.tordevia.goods.invoice.vm

import android.app.Application
import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.ext.ComponentUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.invoice.bean.InvoiceCommitBean
import com.tordevia.goods.invoice.bean.InvoiceDetail
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.IDCardValidator
import com.tordevia.utils.ToastUtils

class InvoicingViewModel(application: Application) : BaseViewModel(application) {

    val orderIds = ObservableField<String>()

    /**
     * 类型
     */
    var isEnterprise = ObservableBoolean(true)

    /**
     * 更换card
     */
    var notifyEnterprise = MutableLiveData<Boolean>(true)

    /**
     * 展开操作
     */
    var isExpend = ObservableBoolean(false)

    /**
     * 开票信息
     */
    val invoiceDetail = ObservableField<InvoiceDetail>()

    /**
     * 开票信息
     */
    val commitBean = ObservableField<InvoiceCommitBean>()

    /**
     * 更多/收起
     */
    fun expendMore() {
        isExpend.set(!isExpend.get())
    }

    /**
     * 编辑的初始化
     */
    fun initData(data: InvoiceDetail) {
        invoiceDetail.set(data)
        // A new bean is created on every call, so any edits held in the previous bean are dropped.
        commitBean.set(InvoiceCommitBean())
        commitBean.get()?.let {
            it.id = data.id

            // Only id and the header, tax, contact, bank and ID card fields are copied; order
            // number and amount stay in invoiceDetail.
            it.headerName = data.header_name
            it.invoiceTaxNumber = data.invoice_tax_number
            it.email = data.email


            it.companyAddress = data.company_address
            it.phoneNumber = data.phone_number
            it.openingBank = data.opening_bank
            it.bankAccount = data.bank_account
            it.idCard = data.id_card
        }

        // 2 = 企业
        isEnterprise.set(data.type == 2)
        // Always posts true whatever the type, so observers fire on every init and must read
        // isEnterprise for the actual type.
        notifyEnterprise.value = true
    }


    /**
     * 提交申请
     */
    fun onCommit(view: View) {
        // Returns early when ClickUtils.isFastClick() reports true, so repeated taps do not send
        // duplicate submissions.
        if (ClickUtils.isFastClick()) return
        // A null bean means initData(data) has not run yet, and the submit is silently ignored.
        val commitBean = commitBean.get() ?: return

        // 个人
        if (!isEnterprise.get()) {
            // Checks run in order and stop at the first failure, showing one toast. For example,
            // an empty header and a malformed ID card only report the header. The format check
            // runs only once all three fields are present.
            if (commitBean.headerName.isNullOrEmpty()) {
                ToastUtils.showString("抬头名称不能为空");
                return
            }
            if (commitBean.idCard.isNullOrEmpty()) {
                ToastUtils.showString("身份证号不能为空");
                return
            }
            if (commitBean.email.isNullOrEmpty()) {
                ToastUtils.showString("发送邮箱不能为空");
                return
            }
            if (!IDCardValidator.isValidIdCard(commitBean.idCard)) {
                ToastUtils.showString("请输入正确身份证号")
                return
            }
        } else {// 企业

            if (commitBean.headerName.isNullOrEmpty()) {
                ToastUtils.showString("抬头名称不能为空");
                return
            }
            if (commitBean.invoiceTaxNumber.isNullOrEmpty()) {
                ToastUtils.showString("发票税号不能为空");
                return
            }
            if (commitBean.email.isNullOrEmpty()) {
                ToastUtils.showString("发送邮箱不能为空");
                return
            }

            // The elvis only satisfies the nullable type, because an empty tax number was already
            // rejected above.
            if (!IDCardValidator.isValidTaxNumber(commitBean.invoiceTaxNumber ?: "")) {
                ToastUtils.showString("发票税号有误")
                return
            }

        }

        ComponentUtils.showLoadingDialog2(view.context)
        // The bean, view and this view model are handed to InvoicingViewModelOnCommitClosure,
        // which runs inside scopeNetLife.
        scopeNetLife(block = InvoicingViewModelOnCommitClosure(commitBean, view, this)).finally {
            ComponentUtils.dismissLoading(view.context)
        }
    }

    /**
     * 接口初始化
     */
    fun initData(context: Context, orderAmount: String, orderNumber: String) {
        ComponentUtils.showLoadingDialog2(context)
        scopeNetLife {
            val result = with(NetApiProvider) { postAsync<InvoiceDetail>(UrlConfig.userOpenInvoiceInfoUrl) }.await()
            // A null result starts the form from an empty InvoiceDetail that carries only the
            // order number and amount.
            if (result == null) {
                initData(InvoiceDetail().apply {
                    order_num = orderNumber
                    this.amount = orderAmount
                })
            } else {
                // The returned object is changed in place before it is used to fill the form.
                result.apply {
                    order_num = orderNumber
                    this.amount = orderAmount
                }
                initData(result)
            }
        }.finally {
            ComponentUtils.dismissLoading(context)
        }
    }
}
