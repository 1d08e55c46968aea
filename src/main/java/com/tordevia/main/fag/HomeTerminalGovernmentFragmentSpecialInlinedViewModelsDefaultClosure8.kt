/*
 * Returns the ViewModelStore of the lazily held owner; the first call initialises the Lazy, and
 * later calls reuse that same owner.
 */
package com.tordevia.main.fag

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class HomeTerminalGovernmentFragmentSpecialInlinedViewModelsDefaultClosure8(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke()
        : ViewModelStore = ownerLazy.value.viewModelStore
}
