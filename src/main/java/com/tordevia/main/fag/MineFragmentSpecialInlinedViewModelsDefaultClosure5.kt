/*
 * Supplies the ViewModelProvider.Factory for a view-model delegate: the lazily resolved store
 * owner's default factory when it has one, otherwise the fragment's own default factory.
 */
package com.tordevia.main.fag

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Implementing the function type lets an instance be passed wherever a factory-producing lambda is
 * expected.
 */
class MineFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    // Prefer the owner's default factory, fall back to the fragment's own
    override fun invoke(): ViewModelProvider.Factory =
        ((ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory)
}
