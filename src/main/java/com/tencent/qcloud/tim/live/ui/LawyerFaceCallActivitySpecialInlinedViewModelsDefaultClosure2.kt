/*
 * Returns the activity's ViewModelStore on each call, so view models live in the activity's store.
 */
package com.tencent.qcloud.tim.live.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LawyerFaceCallActivitySpecialInlinedViewModelsDefaultClosure2(val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return   activity.viewModelStore
    }
}
