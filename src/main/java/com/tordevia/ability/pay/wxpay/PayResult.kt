/*
 * Serializable WeChat Pay outcome: error code and prepay ID, posted via EventBus.
 */
package com.tordevia.ability.pay.wxpay

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PayResult(
    val resCode: Int, val prepareId: String
) : Serializable
