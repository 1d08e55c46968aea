/*
 * Supplies CreationExtras for a ViewModel lookup: it prefers the caller's producer, then the
 * owner's default extras, and finally CreationExtras.Empty.
 */
package com.tordevia.main.fag

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val extra = extrasProducer.invoke()
            if (extra != null) return extra
        }

        // The lazy owner is resolved only on this fallback path, and an owner without a default
        // factory yields CreationExtras.Empty.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.run {
            return defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }
}
