/*
 * Produces CreationExtras for creating a ViewModel: the supplied producer's result if a producer
 * was given, otherwise the activity's default extras.
 */
package com.tordevia.goods.coupon

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FbwCardVoucherActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
