/*
 * Copies route parameters into the mNavAfterLoginSuccess and nextPage fields of
 * FbwLoginByPassWordActivity using each parser TheRouter has registered. For every parser it tries
 * each field twice, first with an empty key and then with the field name as key, and assigns only
 * non-null results, so a later successful parse overwrites an earlier one. Parse exceptions are
 * caught per attempt and printed only in debug mode, leaving the field as it was.
 */
package com.tordevia.login

import androidx.annotation.Keep
import com.tordevia.base.nav.NavigatorBean
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object FbwLoginByPassWordActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by routerdev, and KSP Version is 1.3.0."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.0"

  @JvmStatic
  fun autowiredInject(obj: Any) {
    // Calls with any other object return without doing anything.
    if (obj !is FbwLoginByPassWordActivity) return
    // Parsers run in list order; the last one that yields a non-null value for a field decides it.
    val list = TheRouter.parserList
    list.forEach {
      try {
        // The two attempts for a field differ only in key: "" here and "mNavAfterLoginSuccess" in
        // the next block, which also carries the "No desc." description.
        val mNavAfterLoginSuccessV0 = it.parse<NavigatorBean>(
          "com.tordevia.base.nav.NavigatorBean",
          obj,
          AutowiredItem(
            "com.tordevia.base.nav.NavigatorBean",
            "",
            0,
            "",
            "com.tordevia.login.FbwLoginByPassWordActivity",
            "mNavAfterLoginSuccess",
            false,
            ""),
        )
        if (mNavAfterLoginSuccessV0 != null) {
          obj.mNavAfterLoginSuccess = mNavAfterLoginSuccessV0
        }
      } catch (e: Exception) {
        // Each attempt has its own try, so one failing field or parser does not stop the remaining
        // attempts.
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        val mNavAfterLoginSuccessV1 = it.parse<NavigatorBean>(
          "com.tordevia.base.nav.NavigatorBean",
          obj,
          AutowiredItem(
            "com.tordevia.base.nav.NavigatorBean",
            "mNavAfterLoginSuccess",
            0,
            "",
            "com.tordevia.login.FbwLoginByPassWordActivity",
            "mNavAfterLoginSuccess",
            false,
            "No desc."),
        )
        if (mNavAfterLoginSuccessV1 != null) {
          obj.mNavAfterLoginSuccess = mNavAfterLoginSuccessV1
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        // Same two-attempt pattern for nextPage, typed as kotlin.String, with "" first and
        // "nextPage" as the key second.
        val nextPageV0 = it.parse<String>(
          "kotlin.String",
          obj,
          AutowiredItem(
            "kotlin.String",
            "",
            0,
            "",
            "com.tordevia.login.FbwLoginByPassWordActivity",
            "nextPage",
            false,
            ""),
        )
        if (nextPageV0 != null) {
          obj.nextPage = nextPageV0
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        val nextPageV1 = it.parse<String>(
          "kotlin.String",
          obj,
          AutowiredItem(
            "kotlin.String",
            "nextPage",
            0,
            "",
            "com.tordevia.login.FbwLoginByPassWordActivity",
            "nextPage",
            false,
            "No desc."),
        )
        if (nextPageV1 != null) {
          obj.nextPage = nextPageV1
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
    }
  }
}
