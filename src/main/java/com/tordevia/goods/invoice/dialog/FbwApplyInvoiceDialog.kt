/*
 * Bottom sheet that lets the user check billing details before confirming an invoice request.
 * showDialog turns a BillingInfoEntity into JSON under the "data" argument. initDates parses it
 * back into mData, and initViews turns the non-empty fields into title/content rows in a
 * RecyclerView built with the BRV helpers. Only the entity goes through the arguments, while the
 * confirm callback is kept on the instance. Tapping commit first dismisses the sheet and then
 * calls the callback.
 */
package com.tordevia.goods.invoice.dialog

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.tordevia.base.component.BaseBottomSheetDialogFragment
import com.tordevia.goods.databinding.DialogFbwApplyInvoiceBinding
import com.tordevia.goods.databinding.ItemFbwInvoicingBinding
import com.tordevia.goods.invoice.bean.BillingInfoEntity
import com.tordevia.goods.invoice.bean.InvoicingInfoBean
import com.tordevia.utils.JsonUtils
import com.tordevia.utils.R
import com.tordevia.utils.ResUtils
import com.tordevia.utils.onClick
import com.google.gson.reflect.TypeToken

class FbwApplyInvoiceDialog : BaseBottomSheetDialogFragment<DialogFbwApplyInvoiceBinding>() {

    var mData: BillingInfoEntity? = null
    var confirmCallBack: (() -> Unit)? = null


    override fun getLayoutId(): Int {
        return com.tordevia.goods.R.layout.dialog_fbw_apply_invoice
    }

    /**
     * The parse runs inside runCatching, so a missing or malformed "data" argument leaves mData
     * null instead of throwing. initViews then builds no rows and the list stays empty.
     */
    override fun initDates(savedInstanceState: Bundle?) {
        val dataStr = arguments?.getString("data")
        mData = dataStr.runCatching {
            JsonUtils.gson.fromJson<BillingInfoEntity>(
                    dataStr,
                    object : TypeToken<BillingInfoEntity>() {}.type
            )
        }.getOrNull()
    }

    override fun initViews() {
        // Rows appear in the order they are added: title, tax number, amount, address, phone,
        // bank, account, email. Any field that is empty is left out.
        val data = mutableListOf<InvoicingInfoBean>()
        mData?.apply {
            if (!TextUtils.isEmpty(billing_name)) {
                data.add(InvoicingInfoBean("发票抬头", billing_name))
            }

            // billing_type "1" turns on the company rows. For any other value only the title,
            // amount and email can appear, so an entity with just a title and an email gives two
            // rows.
            if (billing_type == "1") {
                if (!TextUtils.isEmpty(billing_company_tax)) {
                    data.add(InvoicingInfoBean("公司税号", billing_company_tax))
                }
            }
            // The amount gets "元" added after it. For example, a billingMoney of 100 is shown as
            // "100元".
            if (billingMoney != null && !TextUtils.isEmpty(billingMoney.toString())) {
                data.add(InvoicingInfoBean("开票金额", "${billingMoney}元"))
            }
            if (billing_type == "1") {
                if (!TextUtils.isEmpty(billing_address)) {
                    data.add(InvoicingInfoBean("公司地址", billing_address))
                }
            }
            if (billing_type == "1") {
                if (!TextUtils.isEmpty(billing_phone)) {
                    data.add(InvoicingInfoBean("电话号码", billing_phone))
                }
            }
            if (billing_type == "1") {
                if (!TextUtils.isEmpty(billing_open_bank)) {
                    data.add(InvoicingInfoBean("开户银行", billing_open_bank))
                }
            }
            if (billing_type == "1") {
                if (!TextUtils.isEmpty(billing_bank_account)) {
                    data.add(InvoicingInfoBean("银行账户", billing_bank_account))
                }
            }
            if (!TextUtils.isEmpty(billing_email)) {
                data.add(InvoicingInfoBean("电子邮箱", billing_email))
            }

        }
        // Rows are separated by a 1-unit divider in color_F2F2F2. Each row uses
        // item_fbw_invoicing, and data becomes the adapter's models.
        mBinding.rvList.linear().divider {
            setDivider(1, true)
            setColor(ResUtils.getColor(R.color.color_F2F2F2))
        }.setup {
            addType<InvoicingInfoBean> {
                com.tordevia.goods.R.layout.item_fbw_invoicing
            }
            onBind {
                // getBindingOrNull gives null when the item view has no data binding, and in that
                // case the row is left unbound.
                getBindingOrNull<ItemFbwInvoicingBinding>()?.bindVoice(getModel())
            }
        }.models = data

        mBinding.tvClose.setOnClickListener { dismissAllowingStateLoss() }
        // The sheet is dismissed before the callback runs, so the callback is free to open new UI
        // without this sheet still showing.
        mBinding.rtvCommit.onClick {
            dismissAllowingStateLoss()
            confirmCallBack?.invoke()
        }
    }

    private fun ItemFbwInvoicingBinding.bindVoice(bean: InvoicingInfoBean) {
        tvName.text = bean.title
        tvContent.text = bean.content
        // Forces any pending binding work to run straight away while the row is being bound.
        executePendingBindings()
    }


    companion object {
        /**
         * Writes the entity to the "data" key that initDates reads, then shows the sheet with its
         * class name as the tag. The instance is returned so the caller can keep a reference to
         * it.
         */
        fun showDialog(
                fm: FragmentManager,
                data: BillingInfoEntity,
                function: (() -> Unit)? = null
        ): FbwApplyInvoiceDialog {
            val dialog = FbwApplyInvoiceDialog()
            val bundle = Bundle()
            bundle.putString("data", JsonUtils.gson.toJson(data))
            dialog.arguments = bundle
            dialog.confirmCallBack = function
            dialog.show(fm, "FbwApplyInvoiceDialog")
            return dialog
        }
    }


}
