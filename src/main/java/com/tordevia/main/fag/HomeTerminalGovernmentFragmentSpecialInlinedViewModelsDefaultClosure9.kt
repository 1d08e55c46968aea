/*
 * Chooses the CreationExtras for building a view model from an optional producer and a lazily held
 * owner.
 */
package com.tordevia.main.fag

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class HomeTerminalGovernmentFragmentSpecialInlinedViewModelsDefaultClosure9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // Producer's extras first, then the owner's defaults, else empty extras
    override fun invoke()
        : CreationExtras = extrasProducer?.invoke() ?: (ownerLazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner
            else null
        })?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
