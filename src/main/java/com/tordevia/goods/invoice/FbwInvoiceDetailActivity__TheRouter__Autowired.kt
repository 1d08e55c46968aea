/*
 * Copies route values into the mState and invoiceId fields of a FbwInvoiceDetailActivity.
 * autowiredInject does nothing for any other object. For each parser in TheRouter.parserList, it
 * looks up each field twice: first with an empty key, then with the field name as the key. Every
 * non-null result overwrites the field, so the last successful lookup decides the final value.
 * Each lookup is wrapped on its own, so one failure does not stop the others.
 */
package com.tordevia.goods.invoice

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object FbwInvoiceDetailActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is 1.3.0."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj !is FbwInvoiceDetailActivity) {
            return
        }
        val parsers = TheRouter.parserList
        val activity = obj
        // Parsers run in list order, and later parsers overwrite earlier ones. For example, if one
        // parser yields 1 for mState and a later one yields 2, mState ends as 2.
        for (parser: AutowiredParser in parsers) {
            try {
                val value = parser.parse<Any>("kotlin.Int", activity, AutowiredItem("kotlin.Int", "", 0, "", "com.tordevia.goods.invoice.FbwInvoiceDetailActivity", "mState", false, ""))
                if (value != null) {
                    // A parser returning a non-Int throws ClassCastException here, which leaves
                    // mState as it was.
                    activity.mState = value as Int
                }
            } catch (e: Exception) {
                // Failures, such as a value of another type failing the cast, are swallowed per
                // field so the remaining fields are still tried. The trace is printed only when
                // TheRouter.isDebug is true.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                // This lookup is keyed by "mState", so its non-null result replaces anything set
                // by the empty-key lookup just above.
                val value = parser.parse<Any>("kotlin.Int", activity, AutowiredItem("kotlin.Int", "mState", 0, "", "com.tordevia.goods.invoice.FbwInvoiceDetailActivity", "mState", false, "No desc."))
                if (value != null) {
                    activity.mState = value as Int
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val value = parser.parse<Any>("kotlin.String", activity, AutowiredItem("kotlin.String", "", 0, "", "com.tordevia.goods.invoice.FbwInvoiceDetailActivity", "invoiceId", false, ""))
                if (value != null) {
                    activity.invoiceId = value as String
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                // This keyed lookup runs after the empty-key one, so its non-null result wins for
                // invoiceId.
                val value = parser.parse<Any>("kotlin.String", activity, AutowiredItem("kotlin.String", "invoiceId", 0, "", "com.tordevia.goods.invoice.FbwInvoiceDetailActivity", "invoiceId", false, "No desc."))
                if (value != null) {
                    activity.invoiceId = value as String
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
