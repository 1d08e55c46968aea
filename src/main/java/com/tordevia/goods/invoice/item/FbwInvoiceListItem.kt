/*
 * Binds one invoice record to a list row, showing its name, its price converted from hundredths
 * and its creation time. The constructor's state picks between two layouts: state 3 shows the
 * reject reason and a restart button, and any other state shows a view button. Both buttons open
 * the same detail route with the same extras.
 */
package com.tordevia.goods.invoice.item

import android.annotation.SuppressLint
import android.view.View
import com.drake.brv.BindingAdapter
import com.tordevia.base.brv.BaseAutoPageItem
import com.tordevia.base.nav.HiRouter
import com.tordevia.goods.databinding.ItemFbwInvoiceListBinding
import com.tordevia.goods.invoice.bean.InvoiceListEntity
import com.tordevia.utils.onClick
import java.math.BigDecimal
import java.text.DecimalFormat

class FbwInvoiceListItem(data:InvoiceListEntity,val state:Int):BaseAutoPageItem<ItemFbwInvoiceListBinding,InvoiceListEntity>(data){
   init {
      config.condition = { false }
   }

   @SuppressLint("SetTextI18n")
   override fun onBind(
      binding: ItemFbwInvoiceListBinding,
      holder: BindingAdapter.BindingViewHolder
   ) {
      super.onBind(binding, holder)
      binding.tvName.text = itemData.billing_name
      // The price is divided by 100, formatted to two decimals, then parsed back to BigDecimal;
      // for example 12345 becomes "123.45" and shows as ￥123.45.
      binding.tvPrice.text ="￥"+BigDecimal(DecimalFormat("0.00").format(itemData.billing_price.divide(BigDecimal(100))))
      binding.tvTime.text = itemData.create_time
      if (state == 3) {
         // Each branch sets all four visibilities because a recycled row may still hold the other
         // branch's layout.
         binding.rtvSee.visibility = View.GONE
         binding.tvCause.visibility = View.VISIBLE
         binding.tvError.visibility = View.VISIBLE
         binding.rtvRestart.visibility = View.VISIBLE
         binding.tvError.text = itemData.reject_info
         // The id is sent as a string, and mState carries 3 here, which is the only difference
         // from the view button's navigation.
         binding.rtvRestart.onClick {
            HiRouter.navigateWithGlobalBlock("/app/goods/FbwInvoiceDetailActivity") {
               withString("invoiceId", itemData.id.toString())
               withInt("mState",state)
            }
         }
      } else {
         binding.rtvSee.visibility = View.VISIBLE
         binding.tvCause.visibility = View.GONE
         binding.tvError.visibility = View.GONE
         binding.rtvRestart.visibility = View.GONE
         binding.rtvSee.onClick {
            HiRouter.navigateWithGlobalBlock("/app/goods/FbwInvoiceDetailActivity") {
               withString("invoiceId", itemData.id.toString())
               withInt("mState",state)
            }
         }
      }
   }
}
