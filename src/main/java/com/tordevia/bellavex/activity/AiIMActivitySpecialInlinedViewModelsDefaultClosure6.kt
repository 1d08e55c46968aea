/*
 * Produces CreationExtras for a second view-model lookup. It prefers extrasProducer's result and
 * falls back to the activity's default extras when the producer is absent or yields null.
 */
package com.tordevia.bellavex.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AiIMActivitySpecialInlinedViewModelsDefaultClosure6(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()?: activity.defaultViewModelCreationExtras
    }
}
