/*
 * Holds one order row for the invoice list as a data-binding model, together with the text that
 * the row displays. The plain fields are filled from outside and never notify the view. Only
 * isChecked raises a change event, so it is the one field a bound view follows on its own. The two
 * getters work out the status label and the styled total from status and order_amount each time
 * they are called.
 */
package com.tordevia.goods.invoice.bean

import android.text.SpannableStringBuilder
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR
import com.blankj.utilcode.util.SpanUtils
import com.tordevia.utils.R
import com.tordevia.utils.ResUtils

@Keep
class InvoiceOrderBean : BaseObservable() {

    var id: String? = null

    var goods_id: String? = null

    var order_id: String? = null

    var goods_name: String? = null

    var goods_image: String? = null

    var goods_num: Int? = null

    var order_amount: String? = null

    var pay_time: String? = null

    var expire_time: String? = null

    var status: Int? = null

    var evaluate_info: InvoiceEvaluateInfo? = null

    /**
     * Selection state for the row. Changing it calls notifyPropertyChanged(BR.isChecked), so a
     * checkbox bound to it refreshes without the list being rebound.
     */
    @field:Bindable
    var isChecked: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.isChecked)
        }


    /** 列表状态描述文字*/
    fun getInvoiceStatusText(): String {
        // Codes 1, 2 and 3 map to the labels below. A null status or any other code gives an empty
        // string, so the label simply shows nothing.
        return when (status) {
            1 -> "服务中"
            2 -> "已完成"
            3 -> "已退款"
            else -> ""
        }
    }


    /**
     * The result is two spans, both at 14dp: the label in color_333333, then "¥" plus order_amount
     * in color_ff5219. For example, "99.00" renders as 合计：¥99.00.
     */
    fun getGoodsPriceDesc(): SpannableStringBuilder {
        return SpanUtils()
                .append("合计：")
                .setForegroundColor(ResUtils.getColor(R.color.color_333333))
                .setFontSize(14, true)
                .append("¥$order_amount")
                .setFontSize(14, true)
                .setForegroundColor(ResUtils.getColor(R.color.color_ff5219))
                .create()
    }

}
