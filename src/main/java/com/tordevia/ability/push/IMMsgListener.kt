package com.tordevia.ability.push

/**
 * Told of a call invitation that came in as an IM push message (IMLifecycleObserver hands it to
 * the call manager): who calls, whom, and the kind of call.
 */
interface IMMsgListener {
    fun callMsg(sponsor: String, userIdList: List<String>, isVideoCall: Boolean, callType: Int)
}
