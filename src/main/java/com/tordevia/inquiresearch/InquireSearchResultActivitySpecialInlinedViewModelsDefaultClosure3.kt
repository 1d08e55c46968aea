/*
 * Lazily supplies CreationExtras for creating a view model owned by a ComponentActivity, through a
 * zero-argument function object.
 */
package com.tordevia.inquiresearch

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class InquireSearchResultActivitySpecialInlinedViewModelsDefaultClosure3(
               private val extrasProducer:(() -> CreationExtras?)? ,
                private val thisViewModels:ComponentActivity) : Lambda<CreationExtras>(0), () ->CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer, or one returning null, falls back to the activity's default creation
        // extras.
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
