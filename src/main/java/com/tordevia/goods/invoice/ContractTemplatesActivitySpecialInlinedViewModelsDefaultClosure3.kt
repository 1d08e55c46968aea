/*
 * Produces the `CreationExtras` used when creating a view model, preferring the caller's extras.
 */
package com.tordevia.goods.invoice

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class ContractTemplatesActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // If the producer is null, or it returns null, the activity's default creation extras are
        // used.
        val extras: CreationExtras? = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else activity.defaultViewModelCreationExtras
    }
}
