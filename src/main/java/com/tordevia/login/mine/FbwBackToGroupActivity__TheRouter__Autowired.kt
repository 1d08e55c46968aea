/*
 * Fills the four string fields of an FbwBackToGroupActivity by asking each parser registered in
 * TheRouter.parserList for a value. autowiredInject accepts any object and does nothing unless it
 * is that activity. For every parser it runs eight lookups in a fixed order: first the four fields
 * with an empty second AutowiredItem argument, then the same four with the field name in that
 * position and "No desc." as the last argument. A non-null result overwrites the field, so the
 * last non-null lookup wins, and failures are swallowed.
 */
package com.tordevia.login.mine

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import kotlin.jvm.JvmStatic

@Keep
object FbwBackToGroupActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by routerdev, and KSP Version is 1.3.0."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.0"

    /**
     * Takes Any so callers can pass an object without casting; the is-check turns every other type
     * into a no-op, and any field that no parser fills keeps the value it had before the call.
     */
    @JvmStatic
    fun autowiredInject(target: Any) {
        if (target is FbwBackToGroupActivity) {
            val t = target as FbwBackToGroupActivity
            // The list is walked in its own order and every parser gets all eight lookups. If two
            // parsers both return a title, the second parser's value is the one left in the field.
            val autowiredParsers = TheRouter.parserList
            val iterator = autowiredParsers.iterator()
            while (iterator.hasNext()) {
                val autowiredParser: AutowiredParser = iterator.next()
                // In this first pass the AutowiredItem names the field "btnContent" but passes an
                // empty string in the second position, where the second pass puts the field name
                // itself.
                try {
                    val value: String? = autowiredParser.parse(
                        "kotlin.String",
                        target,
                        AutowiredItem(
                            "kotlin.String",
                            "",
                            0,
                            "",
                            "com.tordevia.login.mine.FbwBackToGroupActivity",
                            "btnContent",
                            false,
                            ""
                        )
                    )
                    // A null result means this parser had no value, so the field keeps its earlier
                    // content rather than being cleared.
                    if (value != null) {
                        t.btnContent = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val value: String? = autowiredParser.parse(
                        "kotlin.String",
                        target,
                        AutowiredItem(
                            "kotlin.String",
                            "",
                            0,
                            "",
                            "com.tordevia.login.mine.FbwBackToGroupActivity",
                            "completeContent",
                            false,
                            ""
                        )
                    )
                    if (value != null) {
                        t.completeContent = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val value: String? = autowiredParser.parse(
                        "kotlin.String",
                        target,
                        AutowiredItem(
                            "kotlin.String",
                            "",
                            0,
                            "",
                            "com.tordevia.login.mine.FbwBackToGroupActivity",
                            "icon",
                            false,
                            ""
                        )
                    )
                    if (value != null) {
                        t.icon = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val value: String? = autowiredParser.parse(
                        "kotlin.String",
                        target,
                        AutowiredItem(
                            "kotlin.String",
                            "",
                            0,
                            "",
                            "com.tordevia.login.mine.FbwBackToGroupActivity",
                            "title",
                            false,
                            ""
                        )
                    )
                    if (value != null) {
                        t.title = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // This second pass covers the same four fields, now with the field name as the
                // second AutowiredItem argument. Because it runs after the first pass, any
                // non-null value here replaces what the first pass stored. For example, if the
                // first pass gives btnContent "OK" and this lookup gives "Back", the field ends as
                // "Back".
                try {
                    val value: String? = autowiredParser.parse(
                        "kotlin.String", target, AutowiredItem(
                            "kotlin.String",
                            "btnContent",
                            0,
                            "",
                            "com.tordevia.login.mine.FbwBackToGroupActivity",
                            "btnContent",
                            false,
                            "No desc."
                        )
                    )
                    // If this lookup returns null, the value set by this parser's first pass, or
                    // by an earlier parser, stays in place.
                    if (value != null) {
                        t.btnContent = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val value: String? = autowiredParser.parse(
                        "kotlin.String", target, AutowiredItem(
                            "kotlin.String",
                            "completeContent",
                            0,
                            "",
                            "com.tordevia.login.mine.FbwBackToGroupActivity",
                            "completeContent",
                            false,
                            "No desc."
                        )
                    )
                    if (value != null) {
                        t.completeContent = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val value: String? = autowiredParser.parse(
                        "kotlin.String", target, AutowiredItem(
                            "kotlin.String",
                            "icon",
                            0,
                            "",
                            "com.tordevia.login.mine.FbwBackToGroupActivity",
                            "icon",
                            false,
                            "No desc."
                        )
                    )
                    if (value != null) {
                        t.icon = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // Title is the final lookup in each round. Across the whole loop the field ends
                // with the non-null value from the latest parser that returned one, and within
                // that parser the value from this keyed lookup, if it returned one.
                try {
                    val value: String? = autowiredParser.parse(
                        "kotlin.String", target, AutowiredItem(
                            "kotlin.String",
                            "title",
                            0,
                            "",
                            "com.tordevia.login.mine.FbwBackToGroupActivity",
                            "title",
                            false,
                            "No desc."
                        )
                    )
                    if (value != null) {
                        t.title = value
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
