/*
 * Turns a nullable BodyRequest setup block into a function that runs it, and does nothing when the
 * block is null.
 */
package com.tordevia.main.vm

import com.drake.net.request.BodyRequest

class BodyRequestConfigurer(
    val block: ((BodyRequest) -> Unit)?
) : (BodyRequest) -> Unit {

    fun configure(request: BodyRequest) {
        block?.invoke(request)
    }

    override fun invoke(request: BodyRequest) {
        configure(request)
    }
}
