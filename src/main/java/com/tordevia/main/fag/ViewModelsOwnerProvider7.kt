/*
 * Delegates to the given producer on each call and returns whatever owner it yields.
 */
package com.tordevia.main.fag

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProvider7(private val ownerProducer: ()->  ViewModelStoreOwner):()->ViewModelStoreOwner{
    override fun   invoke(): ViewModelStoreOwner  = ownerProducer()
}
