/*
 * Chooses view model creation extras: the optional producer's result first, else the owner's
 * defaults, else an empty set.
 */
package com.tordevia.lawyer.fag

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LawyerFaceFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> Any)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer or a null result falls through, and only then is the lazy owner
        // resolved.
        val extras = extrasProducer?.invoke() as CreationExtras?
        if (extras != null) {
            return extras
        }
        val owner = ownerLazy.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
