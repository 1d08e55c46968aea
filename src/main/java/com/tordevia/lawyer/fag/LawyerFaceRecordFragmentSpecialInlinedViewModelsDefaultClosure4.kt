/*
 * Supplies creation extras for building a view model: the caller's producer if one was given,
 * otherwise the owner's default extras, otherwise an empty set.
 */
package com.tordevia.lawyer.fag

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class LawyerFaceRecordFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Because the producer's result type is non-null, the fallback runs only when no producer
        // was passed; the owner delegate is resolved only then.
        return extrasProducer?.invoke() ?: if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
            (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            // An owner without default extras, such as a plain store owner, gets
            // CreationExtras.Empty.
            CreationExtras.Empty
        }
    }

}
