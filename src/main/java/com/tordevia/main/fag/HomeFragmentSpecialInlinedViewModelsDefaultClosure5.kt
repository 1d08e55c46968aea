package com.tordevia.main.fag

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Returns the default view model factory for the given [ownerDelegate] or,
 * if it does not have one, the factory for the given [fragment].
 *
 * @param fragment The backing [Fragment] of the [ViewModelStoreOwner] [ViewModelLazy] requests
 * @param ownerDelegate The backing [ViewModelStoreOwner] of this [ViewModelProvider.Factory]
 */
class HomeFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Forces the lazy owner; when that owner lacks a default factory, the fragment's own default
     * factory is used instead, so a factory is always returned.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }
}
