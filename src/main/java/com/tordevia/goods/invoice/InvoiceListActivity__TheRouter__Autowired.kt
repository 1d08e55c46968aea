/*
 * Copies the "ids" route value into InvoiceListActivity.ids by asking each parser registered with
 * TheRouter. Each parser is queried twice, first with an empty key and then with the key "ids". A
 * non-null result overwrites the field, so the last non-null answer across all parsers wins. A
 * parser that throws is skipped, and its stack trace is printed only in debug mode.
 */
package com.tordevia.goods.invoice

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object InvoiceListActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by devuser, and KSP Version is 1.3.0."
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects of any other type are left untouched.
        if (obj is InvoiceListActivity) {
            for (parser in TheRouter.parserList) {
                try {
                    val value = parser.parse<String?>("kotlin.String", obj,
                        AutowiredItem("kotlin.String", "", 0, "", "com.tordevia.goods.invoice.InvoiceListActivity", "ids", false, ""))
                    // A null result keeps the current value, so an earlier parser's answer
                    // survives.
                    if (value != null) {
                        obj.ids = value
                    }
                } catch (e: Exception) {
                    // Outside debug mode a failing parse is silent, and the loop moves on to the
                    // next lookup.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val value = parser.parse<String?>("kotlin.String", obj,
                        AutowiredItem("kotlin.String", "ids", 0, "", "com.tordevia.goods.invoice.InvoiceListActivity", "ids", false, "No desc."))
                    if (value != null) {
                        obj.ids = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
