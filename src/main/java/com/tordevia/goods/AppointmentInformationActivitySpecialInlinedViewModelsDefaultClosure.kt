/*
 * Yields the activity's default ViewModelProvider.Factory each time it is invoked.
 */
package com.tordevia.goods

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AppointmentInformationActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * The factory is read on every call, not stored when this object is built.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
