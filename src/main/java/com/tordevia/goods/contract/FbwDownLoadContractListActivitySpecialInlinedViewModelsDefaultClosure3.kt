/*
 * Provides ViewModel creation extras. The given producer's result is used first, and the
 * activity's default extras are used when there is no producer or it returns null.
 */
package com.tordevia.goods.contract

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FbwDownLoadContractListActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        return extras ?: activity.defaultViewModelCreationExtras
    }
}
