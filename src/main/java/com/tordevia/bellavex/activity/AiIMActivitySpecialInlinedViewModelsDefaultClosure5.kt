/*
 * Supplies the activity's ViewModelStore on demand for a second view-model lookup.
 */
package com.tordevia.bellavex.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AiIMActivitySpecialInlinedViewModelsDefaultClosure5(private val activity: ComponentActivity) : kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
