/*
 * Yields the CreationExtras from extrasProducer when it exists and returns non-null, otherwise the
 * activity's default creation extras.
 */
package com.tencent.qcloud.tim.live.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class LawyerFaceCallActivitySpecialInlinedViewModelsDefaultClosure3(val extrasProducer: (() -> CreationExtras?)?,val activity: ComponentActivity) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return  extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

    }
}
