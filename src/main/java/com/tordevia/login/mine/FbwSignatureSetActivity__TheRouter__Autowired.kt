/*
 * Fills `FbwSignatureSetActivity.signature` by asking every parser in `TheRouter.parserList` for a
 * string value. Each parser is tried twice, first with an empty key and then with the key
 * "signature".
 */
package com.tordevia.login.mine

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
object FbwSignatureSetActivity__TheRouter__Autowired {
  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.0"

  @JvmStatic
  val TAG: String = "Created by jdoe, and KSP Version is 1.3.0."

  @JvmStatic
  fun autowiredInject(target: Any) {
    // Any other target type returns without changes.
    if (target !is FbwSignatureSetActivity) return
    for (provider in TheRouter.parserList) {
      try {
        val value = provider.parse(
          "kotlin.String",
          target,
          AutowiredItem(
            "kotlin.String",
            "",
            0,
            "",
            "com.tordevia.login.mine.FbwSignatureSetActivity",
            "signature",
            false,
            "",
          )
        ) as String?
        if (value != null) {
          // Each non-null result overwrites the field, so the last non-null value found across all
          // parsers and both lookups wins.
          target.signature = value
        }
      } catch (e : Exception) {
        // A parser that throws is skipped silently, and its stack trace is printed only in debug
        // mode.
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        val value = provider.parse(
          "kotlin.String",
          target,
          AutowiredItem(
            "kotlin.String",
            "signature",
            0,
            "",
            "com.tordevia.login.mine.FbwSignatureSetActivity",
            "signature",
            false,
            "No desc.",
          )
        ) as String?
        if (value != null) {
          target.signature = value
        }
      } catch (e : Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
    }
  }
}
