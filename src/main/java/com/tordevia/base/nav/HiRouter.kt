/*
 * Wraps TheRouter in one static navigation entry: init switches on debug mode for debuggable
 * builds, starts the router and installs the global and replace interceptors. The other methods
 * either build a Navigator or build one and navigate, mostly with the application context.
 * Parameters travel under the extra_params key in one of two forms: a serialized NavigatorBean
 * from navigateByAction, or a raw string from navigateWithData. parseExtraParams reads them back
 * on the receiving side in that order. The overloads at the end only forward to the named methods.
 */
package com.tordevia.base.nav

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import com.tordevia.utils.JsonUtils
import com.google.gson.reflect.TypeToken
import com.therouter.TheRouter
import com.therouter.getApplicationContext
import com.therouter.router.Navigator
import com.therouter.router.addRouterReplaceInterceptor
import com.therouter.router.setRouterInterceptor


/**
 * 路由：TheRouter 之上的导航入口
 */
object HiRouter {

/**
 * 初始化路由
 */
@JvmStatic
fun init(application: Application) {
    // The debug flag is set before TheRouter.init, so initialisation already runs with it.
    if (isDebuggable(application)) {
        TheRouter.isDebug = true
    }
    TheRouter.init(application)
    // 注册全局拦截器
    setRouterInterceptor(NvGlobalRouterInterceptor())
    addRouterReplaceInterceptor(NvInterceptor())
}

/**
 * 获取apk是否是debug模式
 */
@JvmStatic
fun isDebuggable(context: Context): Boolean =
    (0 != (context.applicationInfo?.run { flags } ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE)

/**
 * 依赖注入
 */
@JvmStatic
fun inject(object_: Any?) = TheRouter.inject(object_)

/**
 * 路由导航，不需要上下文
 */
@JvmStatic
fun navigateToUrl(url: String) = TheRouter.build(url)
    .navigation()

/**
 * 路由导航，不需要上下文
 */
@JvmStatic
fun navigateWithBundle(url: String, extras: Bundle?) {
    // Goes through navigate with the application context; copyBundle merges the Bundle's entries
    // into the route params, and a null Bundle adds nothing.
    navigate(getApplicationContext(), url) {
        fillParams {
            extras?.copyBundle(it)
        }
    }
}

/**
 * 构建路由，不需要上下文
 */
@JvmStatic
fun routeWithBundle(url: String, extras: Bundle?): Navigator {
    return TheRouter.build(url).apply {
        fillParams {
            extras?.copyBundle(it)
        }
    }
}

/**
 * 构建路由，不需要上下文
 */
@JvmStatic
fun routeWithBlock(url: String, block: Navigator.() -> Unit = {}): Navigator {
    return TheRouter.build(url).apply {
        block(this)
    }
}

/**
 * 路由导航，需要上下文
 */
@JvmStatic
fun navigateTo(
    context: Context? = getApplicationContext(),
    url: String
) {
    TheRouter.build(url).navigation(context)
}

/**
 * 路由导航，需要上下文
 */
@JvmStatic
fun navigate(
    context: Context? = getApplicationContext(),
    url: String,
    block: Navigator.() -> Unit = {}
) {
    TheRouter.build(url).apply {
        block(this)
    }.navigation(context)
}

/**
 * 解析路由参数
 * @param T 目标类型
 * @return T 解析类型
 */
inline fun <reified T> parseExtraParams(intent: Intent): T? {
    // 优先根据参数Bean来获取参数string
    val bean = runCatching {
        // From API 33 the typed overload is used; older levels cast and get null on a type
        // mismatch, and runCatching also turns any thrown exception into null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("extra_params", NavigatorBean::class.java)
        } else {
            intent.getSerializableExtra("extra_params") as? NavigatorBean
        }
    }.getOrNull()
    bean?.let {
        val params = it.params
        // The bean's params string is parsed as JSON into T, using a TypeToken so generic targets
        // such as lists keep their element type.
        return JsonUtils.gson.fromJson<T>(params, object : TypeToken<T>() {}.type)
    }
    // 然后根据String转成Bean
    val string = runCatching {
        intent.getStringExtra("extra_params")
    }.getOrNull()
    string?.let {
        return JsonUtils.gson.fromJson<T>(it, object : TypeToken<T>() {}.type)
    }
    return null
}

fun Bundle.copyBundle(target: Bundle) {
    target.putAll(this)
}

@JvmStatic
fun navigateByAction(data: NavigatorBean) {
    // If the actionId has no route, nothing happens, and runCatching swallows any exception from
    // the lookup or the navigation.
    runCatching {
        // 根据actionId取动作对应的url
        RouterMap.getRoutes()[data.actionId]?.let {
            navigate(it) {
                // The whole bean is attached, which is what the first branch of parseExtraParams
                // reads.
                withSerializable("extra_params", data)
            }
        }
    }
}

@JvmStatic
fun navigateWithData(url: String, data: String) {
    navigate(url) {
        withString("extra_params", data)
    }
}

/**
 * 全局的路由跳转
 */
@JvmStatic
fun navigate(
    url: String,
    block: Navigator.() -> Unit = {}
) {
    navigate(getApplicationContext(), url, block)
}

/**
 * 路由导航，带参数 Bundle
 */
@JvmStatic
fun navigate(url: String, extras: Bundle?) = navigateWithBundle(url, extras)

/**
 * 按动作导航
 */
@JvmStatic
fun navigate(data: NavigatorBean) = navigateByAction(data)

/**
 * 路由导航，不需要上下文
 */
@JvmStatic
fun navigation(url: String) = navigateToUrl(url)

/**
 * 构建路由
 */
@JvmStatic
fun build(url: String): Navigator = TheRouter.build(url)

/**
 * 全局的路由跳转（应用上下文），由 block 设置参数
 */
@JvmStatic
fun navigateWithGlobalBlock(url: String, block: Navigator.() -> Unit = {}) = navigate(url, block)
}
