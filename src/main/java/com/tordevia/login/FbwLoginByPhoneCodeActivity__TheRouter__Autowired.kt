/*
 * Fills the phone, nextPage and mNavAfterLoginSuccess fields of a FbwLoginByPhoneCodeActivity by
 * asking every parser in TheRouter.parserList for each of them. For each parser it runs six
 * lookups in a fixed order: mNavAfterLoginSuccess twice, then nextPage and phone, then nextPage
 * and phone again. Each lookup writes the field only when the result is non-null, so a later
 * lookup, or a later parser, overwrites an earlier one. A failing lookup is swallowed and only
 * printed in debug builds, so the remaining lookups still run.
 */
package com.tordevia.login

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

/**
 * Keeps the object and its members from being removed or renamed when code shrinking is on.
 */
@Keep
object FbwLoginByPhoneCodeActivity__TheRouter__Autowired {

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"

    /**
     * Built from THEROUTER_APT_VERSION when the object is initialised.
     */
    @JvmStatic
    val TAG = "Created by sample_dev, and KSP Version is $THEROUTER_APT_VERSION."

    /**
     * A target of any other class is ignored and nothing is written.
     */
    @JvmStatic
    fun autowiredInject(target: Any) {
        if (target is com.tordevia.login.FbwLoginByPhoneCodeActivity) {
            // All six blocks run for every parser in list order, so the last non-null result for a
            // field wins.
            TheRouter.parserList.forEach {
                try {
                    val result: Any? = it.parse(
                        "com.tordevia.base.nav.NavigatorBean", target, AutowiredItem(
                            "com.tordevia.base.nav.NavigatorBean",
                            "",
                            0,
                            "",
                            "com.tordevia.login.FbwLoginByPhoneCodeActivity",
                            "mNavAfterLoginSuccess",
                            false,
                            ""
                        )
                    )
                    // A null result leaves the field as it is, so it keeps its default or an
                    // earlier result.
                    if (result != null) {
                        // If a parser returns another type, this cast throws a ClassCastException,
                        // which the catch below absorbs, so that one lookup is skipped.
                        target.mNavAfterLoginSuccess = result as com.tordevia.base.nav.NavigatorBean
                    }
                } catch (e: Exception) {
                    // Outside debug mode the failure leaves no trace at all.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    // Differs from the first lookup only in the "mNavAfterLoginSuccess" second
                    // entry and the "No desc." text. Because it runs later, its non-null result
                    // replaces the first one.
                    val result: Any? = it.parse(
                        "com.tordevia.base.nav.NavigatorBean", target, AutowiredItem(
                            "com.tordevia.base.nav.NavigatorBean",
                            "mNavAfterLoginSuccess",
                            0,
                            "",
                            "com.tordevia.login.FbwLoginByPhoneCodeActivity",
                            "mNavAfterLoginSuccess",
                            false,
                            "No desc."
                        )
                    )
                    if (result != null) {
                        target.mNavAfterLoginSuccess = result as com.tordevia.base.nav.NavigatorBean
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    // First nextPage lookup, with an empty second entry. The block at 279 can
                    // still overwrite its result.
                    val result: Any? = it.parse(
                        "kotlin.String", target, AutowiredItem(
                            "kotlin.String",
                            "",
                            0,
                            "",
                            "com.tordevia.login.FbwLoginByPhoneCodeActivity",
                            "nextPage",
                            false,
                            ""
                        )
                    )
                    if (result != null) {
                        target.nextPage = result as kotlin.String
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    // First phone lookup, also with an empty second entry. The block at 301
                    // overrides it when that block returns non-null.
                    val result: Any? = it.parse(
                        "kotlin.String", target, AutowiredItem(
                            "kotlin.String",
                            "",
                            0,
                            "",
                            "com.tordevia.login.FbwLoginByPhoneCodeActivity",
                            "phone",
                            false,
                            ""
                        )
                    )
                    if (result != null) {
                        target.phone = result as kotlin.String
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    // Repeats the nextPage lookup with "nextPage" as the second entry and "No
                    // desc." as the text.
                    val result: Any? = it.parse(
                        "kotlin.String", target, AutowiredItem(
                            "kotlin.String",
                            "nextPage",
                            0,
                            "",
                            "com.tordevia.login.FbwLoginByPhoneCodeActivity",
                            "nextPage",
                            false,
                            "No desc."
                        )
                    )
                    if (result != null) {
                        // Overwrites any value set by the block at 235 when this result is
                        // non-null.
                        target.nextPage = result as kotlin.String
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    // Last lookup for each parser. A non-null result here decides phone, unless a
                    // later parser also returns a value.
                    val result: Any? = it.parse(
                        "kotlin.String", target, AutowiredItem(
                            "kotlin.String",
                            "phone",
                            0,
                            "",
                            "com.tordevia.login.FbwLoginByPhoneCodeActivity",
                            "phone",
                            false,
                            "No desc."
                        )
                    )
                    if (result != null) {
                        target.phone = result as kotlin.String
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
