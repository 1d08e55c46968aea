/*
 * Fills the `lawyerBean` field of a LawyerFaceEvaluateActivity with a
 * LawyerFaceNotifyEvaluateEvent taken from TheRouter's parsers. For each registered parser it
 * makes two parse attempts, and any non-null result is assigned. A later result therefore replaces
 * an earlier one, so the value that stays comes from the last attempt that returned non-null.
 */
package com.tordevia.lawyer

import androidx.annotation.Keep
import com.tordevia.base.event.LawyerFaceNotifyEvaluateEvent
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

/**
 * Injects the autowired `lawyerBean` field of [LawyerFaceEvaluateActivity]
 * through every autowired parser registered with TheRouter.
 */
@Keep
object LawyerFaceEvaluateActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"

    @JvmStatic
    val TAG = ("Created by "
    + "router-author" + ", and KSP Version is " + THEROUTER_APT_VERSION + ".")

    @JvmStatic
fun autowiredInject(target: Any) {
        // Any other kind of object is left untouched and the method returns at once.
        if (target !is LawyerFaceEvaluateActivity) {
            return
        }

        // Parsers are tried in list order, and none of them stops the loop early.
        TheRouter.parserList.forEach { parser ->
            try {
                // This first attempt differs from the second only in the second and last
                // AutowiredItem arguments.
                parser.parse<LawyerFaceNotifyEvaluateEvent>("com.tordevia.base.event.LawyerFaceNotifyEvaluateEvent", target, AutowiredItem(
                    "com.tordevia.base.event.LawyerFaceNotifyEvaluateEvent",
                    "",
                    0,
                    "",
                    "com.tordevia.lawyer.LawyerFaceEvaluateActivity",
                    "lawyerBean",
                    false,
                    ""
                ))?.let {
                    // When the parser returns null, lawyerBean keeps its current value.
                    target.lawyerBean = it
                }
            } catch (e: Exception) {
                // Parser failures are swallowed so one bad parser cannot stop injection; traces
                // are printed only when TheRouter.isDebug is true.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }

            // This attempt has its own try block, so if the first attempt throws, this one still
            // runs.
            try {
                // This attempt runs even when the first one succeeded, and a non-null result here
                // overwrites that value.
                parser.parse<LawyerFaceNotifyEvaluateEvent>("com.tordevia.base.event.LawyerFaceNotifyEvaluateEvent", target, AutowiredItem(
                    "com.tordevia.base.event.LawyerFaceNotifyEvaluateEvent",
                    "lawyerBean",
                    0,
                    "",
                    "com.tordevia.lawyer.LawyerFaceEvaluateActivity",
                    "lawyerBean",
                    false,
                    "No desc."
                ))?.let {
                    target.lawyerBean = it
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }

}
