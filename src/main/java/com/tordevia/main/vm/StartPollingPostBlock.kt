/*
 * Wraps an optional BodyRequest block as a function; null does nothing.
 */
package com.tordevia.main.vm

import com.drake.net.request.BodyRequest

class StartPollingPostBlock(private val block: (BodyRequest.() -> Unit)?) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) { block?.invoke(post) }
}
