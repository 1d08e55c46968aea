/*
 * Returns the activity's own ViewModelStore each time it is invoked, without caching it.
 */
package com.tordevia.goods.contract

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FbwDownLoadContractListActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
