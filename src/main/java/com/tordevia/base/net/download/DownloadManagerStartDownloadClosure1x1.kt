/*
 * Calls the manager's listener onError with the stored exception, giving null when no listener is
 * set.
 */
package com.tordevia.base.net.download

import kotlinx.coroutines.CoroutineScope

/**
 * 调用监听器错误回调
 */
internal class DownloadManagerStartDownloadClosure1x1(
    private val manager: DownloadManager,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return manager.listener?.onError(e)
    }
}
