/*
 * Parses a push message as JSON and acts only when its jump_type is chat_detail. It then either
 * posts a refresh event on the default EventBus or, one second later, passes the message's
 * jump_param object as a string to LoginServiceProvider.navigate with action 10001.
 */
package com.tordevia.ability.push

import com.tordevia.ability.push.event.RefreshSubscriptEvent
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.runDelayed
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.greenrobot.eventbus.EventBus

// 端侧推送消息的跳转工具类
object PushMsgJumpUtils {

    // 跳转页面时，新增一个跳转参数
    private fun sendJumpParam(jsonObject: JsonObject) {
        // A missing or non-object jump_param gives an empty string instead of throwing, so
        // navigation still happens with empty params.
        val jmpParam = kotlin.runCatching {
            jsonObject.get("jump_param").asJsonObject.toString()
        }.getOrDefault("")
        LoginServiceProvider.navigate(10001, jmpParam)
    }

    fun handleJumpMessage(msg: String, refreshNow: Boolean) {
        // Any failure, such as non-JSON text or a JSON array, is discarded, so the caller gets no
        // signal.
        runCatching {
            val jSonObject = JsonParser.parseString(msg).asJsonObject
            // A missing or non-string jump_type becomes null, which matches no case.
            val jumpType = kotlin.runCatching {
                jSonObject.get("jump_type").asString
            }.getOrNull()
            if (jumpType == "chat_detail") {
                if (refreshNow) {
                    EventBus.getDefault().post(RefreshSubscriptEvent())
                } else {
                    runDelayed(1000) { sendJumpParam(jSonObject) }
                }
            }
        }
    }
}
