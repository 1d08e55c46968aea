/*
 * Forwards every call to the wrapped ownerProducer and keeps no cached owner of its own.
 */
package com.tordevia.main.fag

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer7(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
