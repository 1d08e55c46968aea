/*
 * Fills lawyerBean on a LawyerFaceComplaintActivity by asking each parser in TheRouter.parserList
 * for a LawyerFaceNotifyEvaluateEvent. Each parser is asked twice, with two item descriptions that
 * differ in key and description. Every non-null result is assigned, so a later parser or item
 * overwrites an earlier one. Objects of any other type are left untouched.
 */
package com.tordevia.lawyer

import androidx.annotation.Keep
import com.tordevia.base.event.LawyerFaceNotifyEvaluateEvent
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
public object LawyerFaceComplaintActivity__TheRouter__Autowired {
  @JvmStatic
  public fun autowiredInject(obj: Any): Unit {
    if (obj is LawyerFaceComplaintActivity) {
      for(it in TheRouter.parserList) {
        // Errors are swallowed so that one failing parser cannot stop the rest. The stack trace is
        // printed only when TheRouter.isDebug is set.
        try {
          val event = it.parse<LawyerFaceNotifyEvaluateEvent>("com.tordevia.base.event.LawyerFaceNotifyEvaluateEvent", obj, AutowiredItem("com.tordevia.base.event.LawyerFaceNotifyEvaluateEvent","",0,"","com.tordevia.lawyer.LawyerFaceComplaintActivity","lawyerBean",false,""))
          if (event != null) obj.lawyerBean = event
        } catch(e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          val event = it.parse<LawyerFaceNotifyEvaluateEvent>("com.tordevia.base.event.LawyerFaceNotifyEvaluateEvent", obj, AutowiredItem("com.tordevia.base.event.LawyerFaceNotifyEvaluateEvent","lawyerBean",0,"","com.tordevia.lawyer.LawyerFaceComplaintActivity","lawyerBean",false,"No desc."))
          if (event != null) obj.lawyerBean = event
        } catch(e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
      }
    }
  }

  @JvmStatic
  public val `TAG`: String =
      "Created by devuser, and KSP Version is 1.3.0."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String =
      "1.3.0"
}
