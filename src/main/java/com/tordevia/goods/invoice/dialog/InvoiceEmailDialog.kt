/*
 * Shows an email field prefilled from the arguments. On confirm it checks the trimmed address,
 * posts it with the invoice id, and only after the post completes shows a toast, calls back and
 * dismisses. The companion show is the entry point: it puts email and id into the arguments, where
 * onViewCreated reads them, and sets the callback as a plain field.
 */
package com.tordevia.goods.invoice.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.RegexUtils
import com.drake.net.utils.u
import com.tordevia.base.component.BaseBindDialog
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.databinding.DialogInvoiceEmailBinding
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.onClick

/**
 * 编辑邮箱 (InvoiceDetailViewModel.sendEmail): the invoice's email, editable; confirming sends the
 * invoice to the address entered (invoiceSendEmailUrl with the invoice's id) and hands the address
 * back to the caller.
 */
class InvoiceEmailDialog : BaseBindDialog<DialogInvoiceEmailBinding>() {
    companion object {
        fun show(fm: FragmentManager, email: String, id: String, callback: (String) -> Unit): InvoiceEmailDialog {
            val dialog = InvoiceEmailDialog()
            dialog.arguments = Bundle().apply {
                putString("email", email)
                putString("id", id)
            }
            // The callback is kept only in this field, not in the arguments. If the dialog is
            // rebuilt from saved state it is null, and confirm still sends the email but reports
            // nothing back.
            dialog.callback = callback
            dialog.show(fm, "InvoiceEmailDialog")
            return dialog
        }
    }

    var callback: ((String) -> Unit)? = null

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): DialogInvoiceEmailBinding =
        DialogInvoiceEmailBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.etEmail.setText(arguments?.getString("email"))
        mBinding.tvCancel.onClick { dismissAllowingStateLoss() }
        mBinding.tvConfirm.onClick {
            val email = mBinding.etEmail.text.toString().trim()
            // Leading and trailing spaces are removed before both the check and the post, so the
            // same trimmed text is validated, sent and handed back.
            if (!RegexUtils.isEmail(email)) {
                ToastUtils.showString("请输入正确的邮箱")
                return@onClick
            }
            // the fragment's network scope (drake.net's scopeNetLife, u in this tree)
            u {
                with(NetApiProvider) {
                    postAsync<Any>(UrlConfig.invoiceSendEmailUrl) {
                        // The id is read from the arguments at send time.
                        param("id", arguments?.getString("id"))
                        param("email", email)
                    }
                }.await()
                // If await throws, the toast, callback and dismiss are all skipped, and the dialog
                // stays open for another try.
                ToastUtils.showString("发送成功")
                callback?.invoke(email)
                // dismissAllowingStateLoss lets the dismiss run even if the request finishes after
                // the host has saved its state.
                dismissAllowingStateLoss()
            }
        }
    }
}
