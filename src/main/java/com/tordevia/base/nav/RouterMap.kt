package com.tordevia.base.nav

/**
 * 动作号到路由地址的表，HiRouter.navigateByAction 按 NavigatorBean.actionId 查它。
 * 代码里没有哪个动作号写明了它的页面，表是空的：查不到的动作什么也不做。
 */
object RouterMap {

    private val routes = HashMap<Int, String>()

    @JvmStatic
    fun getRoutes(): Map<Int, String> = routes
}
