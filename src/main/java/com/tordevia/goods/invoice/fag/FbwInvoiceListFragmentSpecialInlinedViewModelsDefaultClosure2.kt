/*
 * Wraps an owner producer as a function object; each invoke calls that producer again, without
 * caching its result.
 */
package com.tordevia.goods.invoice.fag

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("unused", "UNCHECKED_CAST")
class FbwInvoiceListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
