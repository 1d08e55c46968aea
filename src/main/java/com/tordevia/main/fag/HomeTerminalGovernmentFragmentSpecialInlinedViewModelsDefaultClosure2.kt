/*
 * Calls the stored owner producer again on each invoke and returns whatever owner it yields, with
 * no caching here.
 */
package com.tordevia.main.fag

import androidx.lifecycle.ViewModelStoreOwner

class HomeTerminalGovernmentFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke()
        : ViewModelStoreOwner = ownerProducer()
}
