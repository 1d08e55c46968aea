/*
 * Wraps Alipay's result map; each field is null when its key is absent.
 */
package com.tordevia.ability.pay.alipay

import androidx.annotation.Keep

@Keep
class PayResult(map: Map<String, String>) {
    val result: String? = map["result"]
    val resultStatus: String? = map["resultStatus"]
    val memo: String? = map["memo"]
}
