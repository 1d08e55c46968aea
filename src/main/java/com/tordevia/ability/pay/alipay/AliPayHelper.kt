/*
 * Runs the Alipay order on AppExecutor and passes the parsed result to the observer.
 */
package com.tordevia.ability.pay.alipay

import android.app.Activity
import androidx.lifecycle.Observer
import com.alipay.sdk.app.PayTask
import com.tordevia.utils.AppExecutor

object AliPayHelper {

    fun pay(activity: Activity, orderInfo: String, observer: Observer<PayResult>) {
        AppExecutor.execute {
            // Any failure, including a null result map, is swallowed, and the observer is then
            // never called.
            kotlin.runCatching {
                val payResult = PayTask(activity).payV2(orderInfo, true)
                val result = PayResult(payResult!!)
                observer.onChanged(result)
            }
        }
    }

}
