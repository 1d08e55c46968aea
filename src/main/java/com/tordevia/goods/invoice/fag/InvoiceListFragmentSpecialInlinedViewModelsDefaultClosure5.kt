/*
 * Builds a ViewModelProvider.Factory on demand; the owner comes from the lazy delegate only when
 * invoked, so each call forces that delegate to resolve first.
 */
package com.tordevia.goods.invoice.fag

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Uses the owner's default factory when it has one, else the fragment's.
 */
class InvoiceListFragmentSpecialInlinedViewModelsDefaultClosure5(
   private val fragment: Fragment,
   private val ownerDelegate:Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
   override fun invoke(): ViewModelProvider.Factory {
      val viewModelStoreOwner = ownerDelegate.value
      if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
         // An owner whose default factory is null falls through too, so the fragment's factory is
         // returned.
         viewModelStoreOwner.defaultViewModelProviderFactory?.let {
            return it
         }
      }
      return fragment.defaultViewModelProviderFactory
   }

}
