package com.tordevia.login.mine

import com.drake.net.request.BodyRequest

/**
 * Applies only the caller's block; a null block leaves the request unchanged.
 */
class UpdateCitysPostBody(val block: (BodyRequest.() -> Unit)?) :
    (BodyRequest) -> Unit {
    override fun invoke(p1: BodyRequest) {
        applyBlock(p1)
    }

    private fun applyBlock(post: BodyRequest) {
        post.apply {
            block?.invoke(this)
        }
    }
}
