package com.tordevia.base.nav

/**
 * 动作号到路由地址的表，HiRouter.navigateByAction 按 NavigatorBean.actionId 查它：
 * 10001 是推送的会话跳转（PushMsgJumpUtils，jump_type chat_detail），到读 extra_params 的会话页 AiIMActivity。
 * 查不到的动作什么也不做。
 */
object RouterMap {

    private val routes = hashMapOf(10001 to "/app/aiImActivity")

    @JvmStatic
    fun getRoutes(): Map<Int, String> = routes
}
