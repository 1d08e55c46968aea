package com.tordevia.base.nav

import com.therouter.router.RouteItem

/**
 * 路由的标志位：路由表里以参数 "extra_flags" 登记（如 "1" 表示需要登录），按位判断
 */
fun RouteItem.flagsContains(flag: Int): Boolean {
    val flags = getExtras().getString("extra_flags")?.toIntOrNull() ?: 0
    return flags and flag == flag
}
