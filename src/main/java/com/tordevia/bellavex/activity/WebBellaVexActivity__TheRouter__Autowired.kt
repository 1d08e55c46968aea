/*
 * Copies routing parameters into a WebBellaVexActivity. For each parser registered with TheRouter,
 * it asks for string values for `title` and `url` and assigns every non-null result to the
 * matching field. Items run in order inside each parser, and parsers run in list order, so the
 * last non-null value wins. An exception from one lookup is caught and printed only in debug mode,
 * and the remaining lookups still run.
 */
package com.tordevia.bellavex.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import kotlin.jvm.JvmStatic

@Keep
object WebBellaVexActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"
    @JvmStatic
    val TAG = "Created by devuser, and KSP Version is 1.3.0."
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object passed in is ignored without error.
        if (obj !is WebBellaVexActivity) return
        TheRouter.parserList.forEach { parser: AutowiredParser ->
            try {
                (parser.parse<Any>("kotlin.String", obj, AutowiredItem("kotlin.String", "", 0, "", "com.tordevia.bellavex.activity.WebBellaVexActivity", "title", false, "")) as String?)?.let {
                    obj.title = it
                }
            } catch (e: Exception) { if (TheRouter.isDebug) { e.printStackTrace() } }
            try {
                (parser.parse<Any>("kotlin.String", obj, AutowiredItem("kotlin.String", "", 0, "", "com.tordevia.bellavex.activity.WebBellaVexActivity", "url", false, "")) as String?)?.let {
                    obj.url = it
                }
            } catch (e: Exception) { if (TheRouter.isDebug) { e.printStackTrace() } }
            // A second lookup for the same field with different item arguments; it runs later, so
            // a non-null result here replaces the earlier one.
            try {
                (parser.parse<Any>("kotlin.String", obj, AutowiredItem("kotlin.String", "title", 0, "", "com.tordevia.bellavex.activity.WebBellaVexActivity", "title", false, "No desc.")) as String?)?.let {
                    obj.title = it
                }
            } catch (e: Exception) { if (TheRouter.isDebug) { e.printStackTrace() } }
            try {
                (parser.parse<Any>("kotlin.String", obj, AutowiredItem("kotlin.String", "url", 0, "", "com.tordevia.bellavex.activity.WebBellaVexActivity", "url", false, "No desc.")) as String?)?.let {
                    obj.url = it
                }
            } catch (e: Exception) { if (TheRouter.isDebug) { e.printStackTrace() } }
        }
    }
}
