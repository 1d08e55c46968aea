/*
 * Fills LoginByMobileActivity's two routed fields, the post-login NavigatorBean and the nextPage
 * string, by asking every parser in TheRouter.parserList. For each parser, each field is tried
 * twice, first with an empty key and then with a key equal to the field name. Only non-null
 * results are written, so a later success replaces an earlier one, and a field that no parser can
 * supply keeps its current value. The public autowiredInject(target) is the entry point, and the
 * activity's handleIntent can later overwrite the injected destination.
 */
package com.tordevia.login

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
public object LoginByMobileActivity__TheRouter__Autowired {
    /**
     * Fixed identification strings; nothing shown here reads them.
     */
    @JvmStatic
    public val TAG: String = "Created by kymjs, and KSP Version is 1.3.0."

    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.3.0"

    private fun LoginByMobileActivity.autowiredInject() {
        // Parsers run in list order, and each of the four attempts below has its own try block, so
        // one failure does not skip the rest.
        TheRouter.parserList.forEach { interceptor ->
            try {
                // First attempt, with an empty key in the AutowiredItem; what a parser does with
                // that key is up to the parser.
                val mNavAfterLoginSuccessValue = interceptor.parse(
                    "com.tordevia.base.nav.NavigatorBean",
                    this@autowiredInject,
                    AutowiredItem(
                        "com.tordevia.base.nav.NavigatorBean",
                        "",
                        0,
                        "",
                        "com.tordevia.login.LoginByMobileActivity",
                        "mNavAfterLoginSuccess",
                        false,
                        "",
                    )
                ) as com.tordevia.base.nav.NavigatorBean?

                if (mNavAfterLoginSuccessValue != null) {
                    this@autowiredInject.mNavAfterLoginSuccess = mNavAfterLoginSuccessValue
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                // Second attempt, with the field name as the key; a non-null result here
                // overwrites one from the empty-key attempt.
                val mNavAfterLoginSuccessValue = interceptor.parse(
                    "com.tordevia.base.nav.NavigatorBean",
                    this@autowiredInject,
                    AutowiredItem(
                        "com.tordevia.base.nav.NavigatorBean",
                        "mNavAfterLoginSuccess",
                        0,
                        "",
                        "com.tordevia.login.LoginByMobileActivity",
                        "mNavAfterLoginSuccess",
                        false,
                        """No desc.""",
                    )
                ) as com.tordevia.base.nav.NavigatorBean?

                if (mNavAfterLoginSuccessValue != null) {
                    this@autowiredInject.mNavAfterLoginSuccess = mNavAfterLoginSuccessValue
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                // The same pair of attempts for nextPage, with each result cast to String.
                val nextPageValue = interceptor.parse(
                    "kotlin.String",
                    this@autowiredInject,
                    AutowiredItem(
                        "kotlin.String",
                        "",
                        0,
                        "",
                        "com.tordevia.login.LoginByMobileActivity",
                        "nextPage",
                        false,
                        "",
                    )
                ) as kotlin.String?

                if (nextPageValue != null) {
                    this@autowiredInject.nextPage = nextPageValue
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                // Example: if both nextPage attempts return a value, this keyed result is the one
                // that stays.
                val nextPageValue = interceptor.parse(
                    "kotlin.String",
                    this@autowiredInject,
                    AutowiredItem(
                        "kotlin.String",
                        "nextPage",
                        0,
                        "",
                        "com.tordevia.login.LoginByMobileActivity",
                        "nextPage",
                        false,
                        """No desc.""",
                    )
                ) as kotlin.String?

                if (nextPageValue != null) {
                    this@autowiredInject.nextPage = nextPageValue
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }

    @JvmStatic
    @Keep
    public fun autowiredInject(target: Any) {
        // Targets of any other type are ignored without error.
        when(target) {
            is LoginByMobileActivity -> target.autowiredInject()
        }
    }
}
