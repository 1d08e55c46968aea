package com.tordevia.main.fag

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * If the [extrasProducer] is defined, simply return the value
 * Otherwise, retrieve extra data from [ownerDelegate].
 *
 * @param extrasProducer A function to retrieve existing extra data.
 * @param ownerDelegate The backing [ViewModelStoreOwner] of these [CreationExtras]
 */
class HomeFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null producer always wins, even when the owner has default extras; otherwise an
        // owner without a default factory yields empty extras rather than null.
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
    }
}
