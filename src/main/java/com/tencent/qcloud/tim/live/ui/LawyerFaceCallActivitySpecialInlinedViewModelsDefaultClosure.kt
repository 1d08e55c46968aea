/*
 * Supplies the activity's default ViewModelProvider.Factory on each call, as the factory producer
 * for view-model lookup.
 */
package com.tencent.qcloud.tim.live.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LawyerFaceCallActivitySpecialInlinedViewModelsDefaultClosure(val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
