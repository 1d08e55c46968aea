/*
 * When invoked, returns the activity's default ViewModelProvider.Factory, read on each call rather
 * than stored at construction.
 */
package com.tordevia.goods.coupon

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FbwCardVoucherActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
