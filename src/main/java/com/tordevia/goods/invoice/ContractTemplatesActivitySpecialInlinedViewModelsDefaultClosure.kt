/*
 * Supplies the activity's default `ViewModelProvider.Factory` on request, reading it each time
 * `invoke` runs.
 */
package com.tordevia.goods.invoice

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ContractTemplatesActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
