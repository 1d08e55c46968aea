/*
 * Picks the ViewModelProvider.Factory to use for creating view models, taking the owner from a
 * lazily held value each time it is invoked.
 */
package com.tordevia.main.fag

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class HomeTerminalGovernmentFragmentSpecialInlinedViewModelsDefaultClosure15(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    // Owner's default factory if it has one, else the fragment's
    override fun invoke()
        : ViewModelProvider.Factory = (ownerLazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner
            else null
        })?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
