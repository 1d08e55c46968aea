/*
 * Produces CreationExtras for a view model. It uses extrasProducer's result, but if the producer
 * is null or returns null, it falls back to the activity's default extras.
 */
package com.tordevia.bellavex.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AiIMActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer:  (() -> CreationExtras?)?, private val activity: ComponentActivity) : kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()?: activity.defaultViewModelCreationExtras
    }
}
