/*
 * Supplies the activity's ViewModelStore, so view models are kept in the activity's own store.
 */
package com.tordevia.bellavex.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AiIMActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
