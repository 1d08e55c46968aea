/*
 * Supplies the activity's default ViewModelProvider.Factory when a view-model lookup asks for one.
 */
package com.tordevia.bellavex.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AiIMActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory>{
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
