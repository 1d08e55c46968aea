// Stands in for com.drake.net (Net, liangjingkanji), which Maven Central does not serve: the deferred answer of a request.
package com.drake.net.internal

import kotlinx.coroutines.Deferred

/** The pending answer of one request; awaiting it gives the converted value or throws the failure. */
class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred {
    override suspend fun await(): M = deferred.await()
}
