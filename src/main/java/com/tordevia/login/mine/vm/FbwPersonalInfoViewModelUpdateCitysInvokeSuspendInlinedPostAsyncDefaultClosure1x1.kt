/*
 * Adapts an optional receiver-style block to a plain (BodyRequest) -> Unit; with a null block,
 * invoking it leaves the request unchanged.
 */
package com.tordevia.login.mine.vm

import com.drake.net.request.BodyRequest

// 转发请求配置块
class FbwPersonalInfoViewModelUpdateCitysInvokeSuspendInlinedPostAsyncDefaultClosure1x1(private val function: (BodyRequest.() -> Unit)?)  : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.configure()
    }
    private fun BodyRequest.configure(){
        function?.invoke(this)
    }

}
