/*
 * Supplies a view model store taken from an owner that is created lazily.
 */
package com.tordevia.lawyer.fag

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class LawyerFaceRecordFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Reading the value initializes the delegate on first use, and later calls reuse that
        // owner.
        return ownerDelegate.value.viewModelStore
    }

}
