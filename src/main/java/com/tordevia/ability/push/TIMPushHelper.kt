/*
 * Connects the app to the Tencent TIM push SDK. The registerPush calls report back to
 * timPushCallback, which on success asks for the registration ID and stores it through
 * LoginServiceProvider.setDeviceId. Once addPushListener2 has run, pushListener receives clicks
 * and messages. It hands each extension string to PushMsgJumpUtils, then parses call invitations
 * out of it and passes them to msgListener. Call setMsgListener before pushes arrive; until then,
 * parsed invitations are dropped.
 */
package com.tordevia.ability.push

import android.text.TextUtils
import com.tordevia.log.HiLog
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.AppUtils
import com.tordevia.utils.JsonUtils
import com.tencent.qcloud.tim.push.TIMPushCallback
import com.tencent.qcloud.tim.push.TIMPushListener
import com.tencent.qcloud.tim.push.TIMPushManager
import com.tencent.qcloud.tim.push.TIMPushMessage
import org.json.JSONArray
import org.json.JSONObject

object TIMPushHelper {
    const val TAG = "TIMPushHelper"

    /**
     * Holds one listener at a time, so a later setMsgListener replaces the earlier one. While it
     * is null, the safe call in onRecvPushMessage skips callMsg.
     */
    private var msgListener: IMMsgListener? = null

    /**
     * This is one shared instance, so addPushListener2 and removePushListener2 always add and
     * remove the same object.
     */
    private val pushListener = object : TIMPushListener() {
        override fun onNotificationClicked(ext: String?) {
            super.onNotificationClicked(ext)
            HiLog.logWithTag(TAG, " im推送通知栏点击 ext = $ext")
            // A null ext becomes an empty string. Clicks pass false to the handler, while
            // onRecvPushMessage passes true for received messages.
            PushMsgJumpUtils.handleJumpMessage(ext ?: "", false)
        }

        override fun onRecvPushMessage(message: TIMPushMessage?) {
            super.onRecvPushMessage(message)
            HiLog.logWithTag(TAG, " im推送通消息 message = ${message?.ext}")
            HiLog.logWithTag(TAG, " im推送通消息 message = ${JsonUtils.gson.toJson(message)}")

            val ext = message?.ext
            // A message with no ext is only logged.
            if (ext != null) {
                PushMsgJumpUtils.handleJumpMessage(ext, true)
                // Reads the invitation fields (action 2) carried in the push extension payload
                runCatching {
                    val extObj = JSONObject(ext)
                    if (extObj.has("entity")) {
                        // The entity value is itself a JSON string, so it is parsed a second time;
                        // content is nested inside it the same way.
                        val entityStr = extObj.getString("entity")
                        if (!TextUtils.isEmpty(entityStr)) {
                            val entityObj = JSONObject(entityStr)
                            var sender = ""
                            if (entityObj.has("sender")) {
                                sender = entityObj.getString("sender")
                            }
                            val invitedList = ArrayList<String>()
                            // The comparison only matches a numeric 2, which org.json reads as an
                            // Integer. A quoted "2" fails the check, so callMsg is never reached.
                            if (entityObj.has("action") && entityObj.get("action") == 2 && entityObj.has("content")) {
                                val contentStr = entityObj.getString("content")
                                if (!TextUtils.isEmpty(contentStr)) {
                                    val contentObj = JSONObject(contentStr)
                                    if (contentObj.has("invited_list") &&
                                        !TextUtils.isEmpty(contentObj.getString("invited_list"))
                                    ) {
                                        // If invited_list holds a non-empty value that is not an
                                        // array, getJSONArray throws, and the whole invitation is
                                        // dropped.
                                        val invitedArray: JSONArray = contentObj.getJSONArray("invited_list")
                                        for (i in 0 until invitedArray.length()) {
                                            invitedList.add(invitedArray.getString(i))
                                        }
                                    }
                                    if (contentObj.has("group_id")) {
                                        TextUtils.isEmpty(contentObj.getString("group_id"))
                                    }
                                    // A missing call_type stays 0. For example, call_type 2 gives
                                    // callMsg(sender, list, true, 2), while 1 gives false and 1.
                                    var callType = 0
                                    if (contentObj.has("call_type")) {
                                        callType = contentObj.getInt("call_type")
                                    }
                                    // the invite goes to the call listener (IMLifecycleObserver's); call type 2 is video
                                    msgListener?.callMsg(sender, invitedList, callType == 2, callType)
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun onRevokePushMessage(messageID: String?) {
            super.onRevokePushMessage(messageID)
            HiLog.logWithTag(TAG, " im推送通知撤回 messageID = $messageID")
        }
    }

    /**
     * This callback serves both register methods and also unRegisterPush2. Any success it
     * receives, including after an unregister, triggers getRegistrationID.
     */
    private val timPushCallback = object : TIMPushCallback<Any>() {
        override fun onError(code: Int, msg: String?, data: Any?) {
            super.onError(code, msg, data)
            HiLog.logWithTag(TAG, " im推送注册失败 code = $code , msg = $msg , data = $data")
        }

        override fun onSuccess(data: Any?) {
            super.onSuccess(data)
            HiLog.logWithTag(TAG, " im推送注册成功：$data")
            TIMPushManager.getInstance()
                .getRegistrationID(object : TIMPushCallback<Any>() {
                    override fun onError(code: Int, msg: String?, data: Any?) {
                        super.onError(code, msg, data)
                        HiLog.logWithTag(TAG, " imRegistrationID获取失败 code = $code , msg = $msg , data = $data")
                    }

                    override fun onSuccess(data: Any?) {
                        super.onSuccess(data)
                        HiLog.logWithTag(TAG, " im推送注册成功getRegistrationID：$data")
                        // A null ID leaves the stored device ID unchanged; any other value is
                        // stored via toString.
                        if (data == null)
                            return
                        LoginServiceProvider.setDeviceId(data.toString())
                    }
                })
        }
    }

    /**
     * Removing first means repeated calls leave pushListener registered only once.
     */
    fun addPushListener2() {
        removePushListener2()
        TIMPushManager.getInstance().addPushListener(pushListener)
    }

    fun setMsgListener(listener: IMMsgListener) {
        msgListener = listener
    }

    fun registerPush2() {
        TIMPushManager.getInstance().registerPush(
            AppUtils.getApp(),
            1400525788,
            "",
            timPushCallback
        )
    }

    /**
     * Uses the same app ID and callback as registerPush2; only the key argument differs.
     */
    fun registerPushWithKey() {
        TIMPushManager.getInstance().registerPush(
            AppUtils.getApp(),
            1400525788,
            "YOUR_TIM_PUSH_APP_KEY",
            timPushCallback
        )
    }

    fun removePushListener2() {
        TIMPushManager.getInstance().removePushListener(pushListener)
    }

    /**
     * Results arrive on timPushCallback, the same callback used for registration.
     */
    fun unRegisterPush2() {
        TIMPushManager.getInstance().unRegisterPush(timPushCallback)
    }
}
