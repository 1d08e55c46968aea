/*
 * Chooses the ViewModelProvider.Factory for a view model lookup: the resolved owner's default
 * factory if it has one, otherwise the fragment's own default factory.
 */
package com.tordevia.goods.invoice.fag

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("unused", "UNCHECKED_CAST")
class FbwInvoiceListFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the Lazy here, so the owner is resolved no earlier than the first
        // factory request.
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
            else fragment.defaultViewModelProviderFactory
        }
    }
}
