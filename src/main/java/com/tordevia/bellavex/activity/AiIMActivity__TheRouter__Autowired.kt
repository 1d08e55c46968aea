/*
 * Fills an AiIMActivity's extra_params field with a NavigatorBean taken from the routing
 * framework. Every parser in TheRouter.parserList gets two attempts. Each non-null result
 * overwrites the field, so the last successful parse wins. Failed attempts leave the field
 * unchanged.
 */
package com.tordevia.bellavex.activity

import androidx.annotation.Keep
import com.tordevia.base.nav.NavigatorBean
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object AiIMActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String =
      "Created by devuser, and KSP Version is 1.3.0."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.0"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Objects of any other type are ignored without error.
    if(obj is AiIMActivity) {
      val parsers = TheRouter.parserList
      for(parser in parsers) {
        // Tries the field once without a key and once under the "extra_params" key
        try {
          val result = parser.parse<Any>("com.tordevia.base.nav.NavigatorBean", obj, AutowiredItem("com.tordevia.base.nav.NavigatorBean", "", 0, "", "com.tordevia.bellavex.activity.AiIMActivity", "extra_params", false, ""))
          // A null result leaves any earlier value in extra_params untouched.
          if(result != null) {
            obj.extra_params = result as NavigatorBean
          }
        } catch(e: Exception) {
          // Parse failures never propagate; their stack traces are printed only when TheRouter
          // runs in debug mode.
          if(TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // This keyed attempt runs after the unkeyed one, so its result replaces the earlier one
        // whenever both succeed.
        try {
          val result = parser.parse<Any>("com.tordevia.base.nav.NavigatorBean", obj, AutowiredItem("com.tordevia.base.nav.NavigatorBean", "extra_params", 0, "", "com.tordevia.bellavex.activity.AiIMActivity", "extra_params", false, "No desc."))
          if(result != null) {
            obj.extra_params = result as NavigatorBean
          }
        } catch(e: Exception) {
          if(TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
