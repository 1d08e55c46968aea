/*
 * Returns the activity's `ViewModelStore` on each call, so view models are kept in that activity's
 * store.
 */
package com.tordevia.goods.invoice

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ContractTemplatesActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
