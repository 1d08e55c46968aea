/*
 * Suspend function object that shows a fixed print-preparation toast when run in a coroutine,
 * ignoring its scope.
 */
package com.tordevia.bellavex.activity

import com.tordevia.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal class WebOfficeRedActivityStatusToEventClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showString("打印准备中")
    }
}
