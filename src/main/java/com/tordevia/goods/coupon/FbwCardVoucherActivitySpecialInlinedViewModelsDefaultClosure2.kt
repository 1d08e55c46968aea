/*
 * When invoked, returns the given activity's ViewModelStore, looked up on each call.
 */
package com.tordevia.goods.coupon

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FbwCardVoucherActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
       return activity.viewModelStore
    }
}
