package com.tordevia.main.vm

import com.drake.net.request.BodyRequest

/**
 * logOutCheck 的 post 配置：外部 block 为空时不做任何处理。
 */
class LogOutCheckPostBlock(private val block: (BodyRequest.() -> Unit)?) : (BodyRequest) -> Unit {
    /**
     * A null block leaves the request untouched, so callers may pass no configuration at all.
     */
    override fun invoke(post: BodyRequest) { block?.invoke(post) }
}
