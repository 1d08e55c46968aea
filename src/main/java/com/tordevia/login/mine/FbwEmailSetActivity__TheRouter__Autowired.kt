/*
 * Copies the email route parameter into a FbwEmailSetActivity by asking each registered TheRouter
 * parser for it.
 */
package com.tordevia.login.mine

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object FbwEmailSetActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is 1.3.0."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"

    @JvmStatic
    fun autowiredInject(target: Any) {
        // Any other target is ignored, so calling this with a different object does nothing.
        if (!(target is com.tordevia.login.mine.FbwEmailSetActivity)) return
        val targetActivity = target
        // Each parser is asked twice, once with an empty key and once with the key email. Every
        // non-null result overwrites email, so the last lookup that returns a value wins.
        for (parser in TheRouter.parserList) {
            try {
                parser.parse<String>("kotlin.String", targetActivity, AutowiredItem("kotlin.String", "", 0, "", "com.tordevia.login.mine.FbwEmailSetActivity", "email", false, ""))?.let {
                    targetActivity.email = it
                }
            } catch (e: Exception) {
                // A failing parser is skipped without stopping the others, and the stack trace is
                // printed only when TheRouter.isDebug is set.
                if (TheRouter.isDebug) e.printStackTrace()
            }
            try {
                parser.parse<String>("kotlin.String", targetActivity, AutowiredItem("kotlin.String", "email", 0, "", "com.tordevia.login.mine.FbwEmailSetActivity", "email", false, "No desc."))?.let {
                    targetActivity.email = it
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) e.printStackTrace()
            }
        }
    }

}
