/*
 * Calls the wrapped producer and casts its result to a view model store owner; any other type
 * throws ClassCastException.
 */
package com.tordevia.lawyer.fag

import androidx.lifecycle.ViewModelStoreOwner

class LawyerFaceFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
