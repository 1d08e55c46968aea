/*
 * Adapts an optional body-building lambda to a non-null Function1, which can be passed where a
 * function type is expected.
 */
package com.tordevia.login.vm

import com.drake.net.request.BodyRequest

/**
 * 请求体代码块的包装，代码块为空时不做任何事。
 */
class LoginByMobileCodeViewModelSendCode1PostAsync1(private val postBodyBlock: ((BodyRequest) -> Unit)?) :
    Function1<BodyRequest, Unit> {
    override fun invoke(postBody: BodyRequest) {
        postBodyBlock?.invoke(postBody)
    }
}
