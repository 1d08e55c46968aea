/*
 * Supplies creation extras in order of preference: the given producer's result, else the owner's
 * default extras when it has a default factory, else CreationExtras.Empty.
 */
package com.tordevia.main.fag

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasProvider4(private val extrasProducer: (() -> CreationExtras)?,private val ownerDelegate:Lazy<ViewModelStoreOwner>):()->CreationExtras{
    override fun     invoke(): CreationExtras= extrasProducer?.invoke()
      ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
      ?: CreationExtras.Empty
}
