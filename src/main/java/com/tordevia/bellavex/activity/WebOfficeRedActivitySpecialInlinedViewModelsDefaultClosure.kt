/*
 * Supplies the activity's default ViewModel factory on demand, so it is read only when the
 * ViewModel is first requested.
 */
package com.tordevia.bellavex.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class WebOfficeRedActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
