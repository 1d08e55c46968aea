/*
 * Swaps a route that needs login for a login route chosen by the current channel while the user is
 * logged out. The original route's serialized extra_params are carried over to that route. The
 * route is returned unchanged when it needs no login, the user is logged in, or the chosen login
 * path matches no route.
 */
package com.tordevia.base.nav

import android.os.Build
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.serviceslogin.LoginServiceProvider
import com.therouter.router.RouteItem
import com.therouter.router.interceptor.RouterReplaceInterceptor
import com.therouter.router.matchRouteMap

/**
 * @Description 登录拦截器
 *
 * 未登录时，将需要登录的路由替换为当前渠道对应的登录页，
 * 并把原路由的 extra_params 带到登录页。
 */
class NvInterceptor: RouterReplaceInterceptor() {
    override val priority: Int = 1

    override fun replace(source: RouteItem?): RouteItem? {
        // A null source yields null, so there is no route to replace.
        if (source == null) return null
        // 标志位 1 表示该路由需要登录
        val needLogin = source.flagsContains(1)
        // 已登录直接放行
        if (!needLogin || LoginServiceProvider.isLoggedIn()) return source

        // 从当前 extras 中取出已存在的页面参数（extra_params），一起带到登录页
        val navigatorBean = try {
            // From API 33 the typed getSerializable is used; older versions use the untyped call
            // with a safe cast, so a value of another type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                source.getExtras().getSerializable("extra_params", NavigatorBean::class.java)
            } else {
                @Suppress("DEPRECATION")
                source.getExtras().getSerializable("extra_params") as? NavigatorBean
            }
        } catch (e: Throwable) {
            // Any failure while reading the extras gives null, so the login route simply gets no
            // extra_params.
            null
        }

        // 根据当前渠道重写路由到对应的登录页面，找不到登录页时保持原路由
        return when (ChannelUtils.getChannel()) {
            ChannelEnum.TERMINALIPAID.value, ChannelEnum.TERMINAL.value -> {
                // 终端渠道
                matchRouteMap("/app/loginPsdBellaVex")?.apply {
                    // The bean is written only when one was read, so a missing value leaves the
                    // login route's extras untouched.
                    navigatorBean?.let { getExtras().putSerializable("extra_params", it) }
                }
            }
            ChannelEnum.WISDOM.value -> {
                // 密码登录页
                matchRouteMap("/app/FbwLoginByPassWordActivity")?.apply {
                    navigatorBean?.let { getExtras().putSerializable("extra_params", it) }
                }
            }
            else -> {
                // 默认渠道：标准登录页
                matchRouteMap("/app/login")?.apply {
                    navigatorBean?.let { getExtras().putSerializable("extra_params", it) }
                }
            }
        } ?: source
    }
}
