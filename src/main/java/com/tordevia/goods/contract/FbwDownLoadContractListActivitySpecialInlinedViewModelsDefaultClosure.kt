/*
 * Supplies the activity's default ViewModel factory, reading it afresh on each call rather than
 * once at construction.
 */
package com.tordevia.goods.contract

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FbwDownLoadContractListActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
