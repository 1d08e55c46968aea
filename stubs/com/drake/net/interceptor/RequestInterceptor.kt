// Stands in for com.drake.net (Net, liangjingkanji), which Maven Central does not serve: the global request hook.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

/** Runs on every request after its own block, before it is built (e.g. to add common headers). */
interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
