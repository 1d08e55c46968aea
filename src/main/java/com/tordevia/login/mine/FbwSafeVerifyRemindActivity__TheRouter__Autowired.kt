/*
 * Fills FbwSafeVerifyRemindActivity's fromType, type, email and phone from values returned by
 * TheRouter's registered parsers. autowiredInject first checks that the object is that activity.
 * Then, for each parser in TheRouter.parserList, it tries every field twice, once with an empty
 * second AutowiredItem argument and once with the field name there. A null result leaves the field
 * as it was, so each later non-null value overwrites earlier ones, and the last non-null value
 * across attempts and parsers wins.
 */
package com.tordevia.login.mine

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object FbwSafeVerifyRemindActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by routerdev, and KSP Version is 1.3.0."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.0"

  /**
   * Any object other than FbwSafeVerifyRemindActivity is ignored without error.
   */
  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj is FbwSafeVerifyRemindActivity) {
      val t = obj as FbwSafeVerifyRemindActivity
      val arrayOfIAutowiredService = TheRouter.parserList
      for (i in arrayOfIAutowiredService) {
        try {
          // This first fromType attempt passes an empty second argument, while the later attempt
          // passes "fromType", so a parser may match the field either way.
          val value = i.parse("kotlin.Int", t, AutowiredItem(
            "kotlin.Int",
            "",
            0,
            "",
            "com.tordevia.login.mine.FbwSafeVerifyRemindActivity",
            "fromType",
            false,
            "")) as Int?
          if (value != null) {
            // A parser result that is not an Int fails the cast above with ClassCastException,
            // goes to the catch, and leaves fromType unchanged.
            t.fromType = value
          }
        } catch (e: Exception) {
          // Failures are printed only when TheRouter.isDebug is true; otherwise they are swallowed and
          // the remaining fields are still tried.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val value = i.parse("kotlin.Int", t, AutowiredItem(
            "kotlin.Int",
            "",
            0,
            "",
            "com.tordevia.login.mine.FbwSafeVerifyRemindActivity",
            "type",
            false,
            "")) as Int?
          if (value != null) {
            t.type = value
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // If both fromType attempts return values, this one replaces the first, e.g. 1 then 2
        // leaves fromType at 2.
        try {
          val value = i.parse("kotlin.Int", t, AutowiredItem(
            "kotlin.Int",
            "fromType",
            0,
            "",
            "com.tordevia.login.mine.FbwSafeVerifyRemindActivity",
            "fromType",
            false,
            "No desc.")) as Int?
          if (value != null) {
            t.fromType = value
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // This is the named-key retry for type, with the same overwrite order as fromType.
        try {
          val value = i.parse("kotlin.Int", t, AutowiredItem(
            "kotlin.Int",
            "type",
            0,
            "",
            "com.tordevia.login.mine.FbwSafeVerifyRemindActivity",
            "type",
            false,
            "No desc.")) as Int?
          if (value != null) {
            t.type = value
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // The String fields follow the same scheme, so a value that is not a String is dropped in
        // the catch instead of being assigned.
        try {
          val value = i.parse("kotlin.String", t, AutowiredItem(
            "kotlin.String",
            "",
            0,
            "",
            "com.tordevia.login.mine.FbwSafeVerifyRemindActivity",
            "email",
            false,
            "")) as String?
          if (value != null) {
            t.email = value
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val value = i.parse("kotlin.String", t, AutowiredItem(
            "kotlin.String",
            "",
            0,
            "",
            "com.tordevia.login.mine.FbwSafeVerifyRemindActivity",
            "phone",
            false,
            "")) as String?
          if (value != null) {
            t.phone = value
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // The named-key attempt for email comes after both empty-key String attempts, so its
        // non-null value wins.
        try {
          val value = i.parse("kotlin.String", t, AutowiredItem(
            "kotlin.String",
            "email",
            0,
            "",
            "com.tordevia.login.mine.FbwSafeVerifyRemindActivity",
            "email",
            false,
            "No desc.")) as String?
          if (value != null) {
            t.email = value
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // This is the last attempt in each parser pass, so a non-null phone from the final parser
        // is the value that remains.
        try {
          val value = i.parse("kotlin.String", t, AutowiredItem(
            "kotlin.String",
            "phone",
            0,
            "",
            "com.tordevia.login.mine.FbwSafeVerifyRemindActivity",
            "phone",
            false,
            "No desc.")) as String?
          if (value != null) {
            t.phone = value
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
