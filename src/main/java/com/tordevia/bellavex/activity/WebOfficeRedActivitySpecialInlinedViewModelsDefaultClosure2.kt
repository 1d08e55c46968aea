/*
 * Returns the activity's ViewModelStore on each call, which scopes the ViewModels to that
 * activity.
 */
package com.tordevia.bellavex.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class WebOfficeRedActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
