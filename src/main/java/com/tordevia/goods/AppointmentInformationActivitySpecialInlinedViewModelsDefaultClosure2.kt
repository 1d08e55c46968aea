/*
 * Yields the activity's ViewModelStore each time it is invoked.
 */
package com.tordevia.goods

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AppointmentInformationActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * The store is read from the activity on every call, not captured at construction.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
