package com.tordevia.base.net

import com.drake.net.request.BodyRequest

/**
 * postAsync 的请求配置块：调用方给了 function 就在请求上执行它
 */
class NetApiProviderPostAsyncClosure(
    private val function: ((BodyRequest) -> Unit)?
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        function?.invoke(request)
    }
}
