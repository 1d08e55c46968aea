package com.tordevia.main.fag

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Simply returns the [ViewModelStore] from the backing [ViewModelStoreOwner]
 *
 * @param ownerDelegate The backing [ViewModelStoreOwner] of this [ViewModelStore]
 */
class HomeFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    /**
     * Reading the lazy value here first resolves the owner, so the store is fetched only when a
     * view model is first needed.
     */
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
