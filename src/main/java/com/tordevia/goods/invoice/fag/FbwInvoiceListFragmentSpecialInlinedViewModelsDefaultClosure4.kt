/*
 * Supplies CreationExtras for a view model lookup, where a caller-given producer takes priority
 * over defaults read from the lazily resolved owner.
 */
package com.tordevia.goods.invoice.fag

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("unused", "UNCHECKED_CAST")
class FbwInvoiceListFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The fallback runs only when no producer was passed, because the producer itself returns a
     * non-null value.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        val owner = ownerDelegate.value
        // A plain ViewModelStoreOwner gets CreationExtras.Empty.
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
