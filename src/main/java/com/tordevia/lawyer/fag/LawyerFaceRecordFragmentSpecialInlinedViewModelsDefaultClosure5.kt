/*
 * Chooses the factory that creates view models: the owner's default factory when the owner offers
 * one, otherwise the fragment's default factory.
 */
package com.tordevia.lawyer.fag

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class LawyerFaceRecordFragmentSpecialInlinedViewModelsDefaultClosure5(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The type check resolves the lazy owner, and the cast then uses that same owner.
        return if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
            (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        } else {
            // Covers owners without a default factory, such as a plain store owner.
            fragment.defaultViewModelProviderFactory
        }
    }

}
