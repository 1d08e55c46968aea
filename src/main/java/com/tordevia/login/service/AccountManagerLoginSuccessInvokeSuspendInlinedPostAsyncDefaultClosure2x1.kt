/*
 * Wraps an optional BodyRequest setup block as a non-null function for callers needing
 * (BodyRequest) -> Unit.
 */
package com.tordevia.login.service

import com.drake.net.request.BodyRequest

/**
 * 包装可为空的 POST 请求配置块，为空时不做任何配置
 */
class AccountManagerLoginSuccessInvokeSuspendInlinedPostAsyncDefaultClosure2x1 :
    (BodyRequest) -> Unit {

    private val block: ((BodyRequest) -> Unit)?

    constructor(block: ((BodyRequest) -> Unit)?) {
        this.block = block
    }

    override fun invoke(request: BodyRequest) {
        // A null block leaves the request untouched rather than failing.
        block?.invoke(request)
    }
}
