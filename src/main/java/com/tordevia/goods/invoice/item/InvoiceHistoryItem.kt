/*
 * Binds one invoice history record to a row through data binding and opens the invoicing detail
 * screen when the row is tapped. The whole InvoiceDetail object is passed as the extra.
 */
package com.tordevia.goods.invoice.item

import com.drake.brv.BindingAdapter
import com.tordevia.base.brv.BaseAutoPageItem
import com.tordevia.base.nav.HiRouter
import com.tordevia.goods.databinding.ItemInvoiceHistoryBinding
import com.tordevia.goods.invoice.bean.InvoiceDetail
import com.tordevia.utils.onClick

class InvoiceHistoryItem(item: InvoiceDetail) : BaseAutoPageItem<ItemInvoiceHistoryBinding, InvoiceDetail>(item) {
   /**
    * Holds the constructor argument so that onBind and the click handler can read it directly.
    */
   val invoiceDetail : InvoiceDetail = item
   init {
      config.condition = { false }
   }

   override fun onBind(
      binding: ItemInvoiceHistoryBinding,
      holder: BindingAdapter.BindingViewHolder
   ) {
      super.onBind(binding, holder)
      binding.data = invoiceDetail
      binding.root.onClick {
         HiRouter.navigateWithGlobalBlock("/app/InvoicingDetailActivity") {
            withObject("mInvoicingDetail", invoiceDetail)
         }
      }
      // Applies binding.data at once rather than on the next frame, so a reused row does not
      // briefly show the previous record.
      binding.executePendingBindings()
   }
}
