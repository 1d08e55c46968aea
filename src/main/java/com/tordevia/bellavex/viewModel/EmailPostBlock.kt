package com.tordevia.bellavex.viewModel

import com.drake.net.request.BodyRequest

/** Forwards the request to the optional configuration block. */
class EmailPostBlock(private val block: ((BodyRequest) -> Unit)?) : (BodyRequest) -> Unit {

    /**
     * A null block is allowed and simply leaves the request as built.
     */
    override fun invoke(request: BodyRequest) {
        block?.invoke(request)
    }
}
