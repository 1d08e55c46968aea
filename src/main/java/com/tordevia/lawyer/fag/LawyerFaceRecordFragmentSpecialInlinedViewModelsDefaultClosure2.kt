/*
 * Wraps an owner producer and calls it again on each invocation instead of keeping an owner.
 */
package com.tordevia.lawyer.fag

import androidx.lifecycle.ViewModelStoreOwner

class LawyerFaceRecordFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
