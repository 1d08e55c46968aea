/*
 * Suspend function object that calls the activity's queryPrint when run in a coroutine, ignoring
 * the scope.
 */
package com.tordevia.bellavex.activity

import kotlinx.coroutines.CoroutineScope

internal class WebOfficeRedActivityInitViewsClosure5x1(
    private val activity: WebOfficeRedActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPrint()
    }
}
