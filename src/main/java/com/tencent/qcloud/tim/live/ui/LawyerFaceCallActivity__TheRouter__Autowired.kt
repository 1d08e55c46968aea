/*
 * Copies routed values into a LawyerFaceCallActivity's faceLawyerBean, callType and uuid fields by
 * asking each parser registered with TheRouter in turn. Within one parser pass, each field is
 * tried twice: first with an AutowiredItem whose name is empty, then with one naming the field.
 * The field is written only when a result is non-null, so the last non-null result across all
 * parsers and both attempts is the one that stays. Every attempt has its own try block, so one
 * failing parse never stops the others.
 */
package com.tencent.qcloud.tim.live.ui

import androidx.annotation.Keep
import com.tordevia.base.bean.FaceLawyerBean
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object LawyerFaceCallActivity__TheRouter__Autowired {

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any object that is not a LawyerFaceCallActivity makes this a silent no-op, so no field
        // is touched.
        if (obj !is LawyerFaceCallActivity) return
        val activity = obj
        // Parser order matters: a later parser that returns non-null replaces what an earlier one
        // set.
        val autowiredParsers = TheRouter.parserList
        var valFaceLawyerBean: com.tordevia.base.bean.FaceLawyerBean?
        var valCallType: kotlin.Int?
        var valUuid: kotlin.String?
        for (autowiredParser in autowiredParsers) {
            // The local is cleared at the start of each parser pass. A null result never
            // overwrites the activity field, so a value already there survives a parser that knows
            // nothing about it.
            valFaceLawyerBean = null
            try {
                // A result of some other type fails this cast and throws ClassCastException. The
                // catch below absorbs it and the field keeps its previous value.
                valFaceLawyerBean = autowiredParser.parse<Any?>("com.tordevia.base.bean.FaceLawyerBean", activity, AutowiredItem("com.tordevia.base.bean.FaceLawyerBean", "", 0, "", "com.tencent.qcloud.tim.live.ui.LawyerFaceCallActivity", "faceLawyerBean", false, "")) as com.tordevia.base.bean.FaceLawyerBean?
                if (valFaceLawyerBean != null) {
                    activity.faceLawyerBean = valFaceLawyerBean
                }
            } catch (e: Exception) {
                // Stack traces appear only in debug mode; in other builds a failed parse leaves no
                // trace.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                // This attempt runs even when the empty-name attempt already succeeded. Its
                // non-null result therefore takes precedence within the same parser.
                valFaceLawyerBean = autowiredParser.parse<Any?>("com.tordevia.base.bean.FaceLawyerBean", activity, AutowiredItem("com.tordevia.base.bean.FaceLawyerBean", "faceLawyerBean", 0, "", "com.tencent.qcloud.tim.live.ui.LawyerFaceCallActivity", "faceLawyerBean", false, "No desc.")) as com.tordevia.base.bean.FaceLawyerBean?
                if (valFaceLawyerBean != null) {
                    activity.faceLawyerBean = valFaceLawyerBean
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            valCallType = null
            try {
                // A boxed nullable Int is used so that "no value" can be told apart from a real 0
                // callType.
                valCallType = autowiredParser.parse<Any?>("kotlin.Int", activity, AutowiredItem("kotlin.Int", "", 0, "", "com.tencent.qcloud.tim.live.ui.LawyerFaceCallActivity", "callType", false, "")) as kotlin.Int?
                if (valCallType != null) {
                    activity.callType = valCallType
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                valCallType = autowiredParser.parse<Any?>("kotlin.Int", activity, AutowiredItem("kotlin.Int", "callType", 0, "", "com.tencent.qcloud.tim.live.ui.LawyerFaceCallActivity", "callType", false, "No desc.")) as kotlin.Int?
                if (valCallType != null) {
                    activity.callType = valCallType
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            valUuid = null
            try {
                // uuid follows the same two-attempt, last-non-null-wins pattern as the other
                // fields.
                valUuid = autowiredParser.parse<Any?>("kotlin.String", activity, AutowiredItem("kotlin.String", "", 0, "", "com.tencent.qcloud.tim.live.ui.LawyerFaceCallActivity", "uuid", false, "")) as kotlin.String?
                if (valUuid != null) {
                    activity.uuid = valUuid
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                valUuid = autowiredParser.parse<Any?>("kotlin.String", activity, AutowiredItem("kotlin.String", "uuid", 0, "", "com.tencent.qcloud.tim.live.ui.LawyerFaceCallActivity", "uuid", false, "No desc.")) as kotlin.String?
                if (valUuid != null) {
                    activity.uuid = valUuid
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.0"

    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.3.0."
}
