/*
 * Tracks which invoice orders in a list are selected, keyed by order_id, and derives the total
 * amount and selected count shown in the UI. onBindInvoice restores each row's checked flag from
 * selectMap and routes clicks on the checkbox and the row to onCheck. onCheck enforces a limit of
 * 10 orders, updates the map, then refreshes the total and count through unDateUi. onNextClick
 * reads the same map to build the ids, count and sum passed to the invoicing screen.
 */
package com.tordevia.goods.invoice.vm

import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.ext.setViewSelected
import com.tordevia.base.nav.HiRouter
import com.tordevia.goods.databinding.ItemInvoiceOrderBinding
import com.tordevia.goods.invoice.bean.InvoiceOrderBean
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.NumberUtils
import com.tordevia.utils.ToastUtils

class InvoiceListViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 缓存选中的数据
     */
    val selectMap: MutableMap<String, InvoiceOrderBean> = mutableMapOf()

    /**
     * 所有数据总金额
     */
    val allPriceObservable = ObservableField("￥0.00")

    /**
     * 选中订单数量
     */
    val allSelectNumObservable = ObservableInt(0)

    /**
     * 勾选选项
     */
    private fun onCheck(binding: ItemInvoiceOrderBinding, item: InvoiceOrderBean) {
        // The limit applies only when adding, so unchecking is still allowed at 10 selected
        // orders.
        if (!item.isChecked && selectMap.size >= 10) {
            ToastUtils.showString("最多一次只能选择10个")
            return
        }
        item.isChecked = !item.isChecked
        binding.cbCheck.setViewSelected(item.isChecked)
        if (item.isChecked) {
            // An item with a null order_id still toggles its checkbox but never enters the map, so
            // it is not counted or summed.
            item.order_id?.let {
                if (!selectMap.containsKey(it)) {
                    selectMap[it] = item
                }
            }
        } else {
            item.order_id?.let {
                if (selectMap.containsKey(it)) {
                    selectMap.remove(it)
                }
            }
        }
        unDateUi()
    }

    /**
     * 绑定数据
     */
    fun onBindInvoice(binding: ItemInvoiceOrderBinding, data: InvoiceOrderBean) {
        binding.data = data
        // Rows are rebound when views are reused, so the flag is recomputed from the map rather
        // than kept from the previous binding.
        data.isChecked = selectMap.containsKey(data.order_id)
        binding.cbCheck.setOnClickListener {
            onCheck(binding, data)
        }
        binding.container.setOnClickListener {
            onCheck(binding, data)
        }
        binding.executePendingBindings()
    }

    /**
     * 下一步按钮
     */
    fun onNextClick() {
        if (ClickUtils.isFastClick()) return
        if (selectMap.isEmpty()) {
            ToastUtils.showString("请选择可开订单")
            return
        }
        // The map is keyed by order_id, but this string uses id; a null id leaves an empty slot,
        // e.g. "a,,b".
        val ordersIds = selectMap.values.joinToString(",") { it.id ?: "" }
        // Amounts are parsed from strings, and a null amount counts as 0; "12.5" plus "7" gives
        // 19.5, sent as "19.5".
        val sum = selectMap.values.sumByDouble { it.order_amount?.toDouble() ?: 0.0 }

        HiRouter.navigateWithGlobalBlock("/app/InvoicingActivity") {
            withString("oderIds", ordersIds)
            withString("orderNumber", selectMap.values.size.toString())
            withString("orderAmount", sum.toString())
        }
    }

    /**
     * 更新数据
     */
    fun unDateUi() {
        // If any amount fails to parse, the whole total falls back to "￥0.00" instead of throwing.
        val money = kotlin.runCatching {
            val sum = selectMap.values.sumByDouble { it.order_amount?.toDouble() ?: 0.0 }
            "￥" + NumberUtils.format(sum, "#.##")
        }.getOrDefault("￥0.00")
        allPriceObservable.set(money)
        allSelectNumObservable.set(selectMap.size)
    }
}
