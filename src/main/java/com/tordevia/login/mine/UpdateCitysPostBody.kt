/*
 * Runs an optional block on the request; with a null block, as in the city request, the request is
 * left unchanged.
 */
package com.tordevia.login.mine

import com.drake.net.request.BodyRequest

class UpdateCitysPostBody(val block: (BodyRequest.() -> Unit)?) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        applyBlock(request)
    }

    private fun applyBlock(post: BodyRequest) {
        post.apply {
            block?.invoke(this)
        }
    }
}
