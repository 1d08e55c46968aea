/*
 * Supplies the activity's default ViewModelProvider.Factory on demand for a second view-model
 * lookup.
 */
package com.tordevia.bellavex.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AiIMActivitySpecialInlinedViewModelsDefaultClosure4(private val activity: ComponentActivity) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
