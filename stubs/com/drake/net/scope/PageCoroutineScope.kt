// Stands in for com.drake.net (Net, liangjingkanji), which Maven Central does not serve: the scope of a paged list's load.
package com.drake.net.scope

import com.drake.brv.PageRefreshLayout
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * One load of [page] (refresh or next page). A failure shows the page's error state on a first
 * load, else ends the loading as failed; the page's own onRefresh cancels the load when it leaves.
 */
open class PageCoroutineScope(
    val page: PageRefreshLayout,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : NetCoroutineScope(null, dispatcher = dispatcher) {

    val index get() = page.index

    init {
        page.addOnAttachStateChangeListener(object : android.view.View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: android.view.View) {}
            override fun onViewDetachedFromWindow(v: android.view.View) {
                cancel()
            }
        })
    }

    override fun onError(e: Throwable) {
        if (page.loaded || page.index != page.startIndex) page.finish(false)
        else page.showError(e)
        NetConfig.errorHandler.a(e, page)
    }

    override fun finally(e: Throwable?) {
        if (e == null && (page.isRefreshing() || page.isLoading())) page.finish(true)
        super.finally(e)
    }
}
