/*
 * Adapts an optional receiver-style BodyRequest block to a plain function; a null block leaves the
 * request unchanged.
 */
package com.tordevia.goods.invoice.vm

import com.drake.net.request.BodyRequest

/**
 * 包装可选的请求参数配置块
 * **/
class SendFileBlock(val block: (BodyRequest.() -> Unit)?) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        block?.invoke(request)
    }
}
