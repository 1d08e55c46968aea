/*
 * Not a fun interface, so Kotlin callers need an object expression, not a lambda.
 */
package com.tordevia.ability.push

/**
 * 推送里的通话邀请：发起人、被邀请的成员、是否视频与通话类型
 */
interface IMMsgListener {
    fun callMsg(sponsor: String, userIdList: List<String>, isVideoCall: Boolean, callType: Int)
}
