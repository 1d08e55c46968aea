/*
 * Supplies CreationExtras for a view model lookup. It uses the producer's result if a producer was
 * given, else the owner's default extras, else empty extras. The lazy owner is resolved only when
 * no producer was given.
 */
package com.tordevia.main.fag

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtras4(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
                ?: (if (ownerDelegate.value is HasDefaultViewModelProviderFactory) (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else CreationExtras.Empty)
    }
}
