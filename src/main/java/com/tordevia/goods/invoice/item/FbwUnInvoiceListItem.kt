/*
 * Binds one unbilled payment to a list row, showing its subject, payment time, payment type label
 * and amount paid. Tapping the commit button passes this payment to the shared
 * FbwInvoiceListViewModel instead of navigating from the row.
 */
package com.tordevia.goods.invoice.item

import android.annotation.SuppressLint
import com.drake.brv.BindingAdapter
import com.tordevia.base.brv.BaseAutoPageItem
import com.tordevia.goods.databinding.ItemUnNotInvoiceBinding
import com.tordevia.goods.invoice.bean.NotInvoiceEntity
import com.tordevia.goods.invoice.vm.FbwInvoiceListViewModel
import com.tordevia.utils.onClick
import java.math.BigDecimal
import java.text.DecimalFormat

class FbwUnInvoiceListItem(data:NotInvoiceEntity,val state:Int,val viewModel:FbwInvoiceListViewModel):BaseAutoPageItem<ItemUnNotInvoiceBinding,NotInvoiceEntity>(data) {

   init {
      config.condition = { false }
   }

   @SuppressLint("SetTextI18n")
   override fun onBind(binding: ItemUnNotInvoiceBinding, holder: BindingAdapter.BindingViewHolder) {
      super.onBind(binding, holder)
      binding.tvTitle.text = itemData.subject
      binding.tvTime.text = "支付时间："+itemData.pay_time
      // Only types 1 to 5 set a label; any other value leaves tvPayType with whatever text it last
      // held.
      when(itemData.pay_type){
         1 ->{
            binding.tvPayType.text = "支付类型：支付宝"
         }
         2 ->{
            binding.tvPayType.text = "支付类型：微信"
         }
         3 ->{
            binding.tvPayType.text = "支付类型：兑换码"
         }
         4 ->{
            binding.tvPayType.text = "支付类型：其他"
         }
         5 ->{
            binding.tvPayType.text = "支付类型：二维码银联支付"
         }

      }
      // pay_amount is read in hundredths, so 5000 shows as "已支付：50.00元".
      binding.tvCompletePay.text = "已支付："+BigDecimal(DecimalFormat("0.00").format(itemData.pay_amount.divide(BigDecimal(100))))+"元"
      // The view model receives this row's own entity, so the handler always acts on the row that
      // was tapped.
      binding.rtvCommit.onClick {
         viewModel.showInvoice(itemData)
      }
   }
}
