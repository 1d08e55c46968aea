// Stands in for com.drake.brv (BRV, liangjingkanji), which Maven Central does not serve: the paged list layout
// (it extends the served SmartRefreshLayout).
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.statelayout.StateConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * A refreshable list that loads page by page: [onRefresh]'s block loads page [index] (it runs on
 * pull-to-refresh from [startIndex], and on load-more for the next page) and hands the rows to
 * [addData]. Its content is wrapped in a frame that also shows StateConfig's loading, empty and
 * error views.
 */
open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    /** The first page's number. */
    var startIndex = 1

    /** The page being loaded. */
    var index = startIndex

    /** Whether any page has been shown. */
    var loaded = false
        private set

    /** Whether the loading/empty/error views are used. */
    var stateEnabled = true

    /** The list inside this layout, if its content is (or holds) a RecyclerView. */
    var rv: RecyclerView? = null
        private set

    /** First-page loads started and not answered yet: while one is due, an answer is a first page. */
    private var firstPagesDue = 0

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onEmpty: ((View, Any?) -> Unit)? = null
    private var stateFrame: FrameLayout? = null
    private var contentView: View? = null
    private var stateView: View? = null

    init {
        setOnRefreshListener {
            index = startIndex
            firstPagesDue += 1
            onRefresh?.invoke(this)
        }
        // Load-more always reuses the onRefresh block in this stub, whereas BRV lets a separate
        // onLoadMore block be set and falls back to onRefresh only without one.
        setOnLoadMoreListener {
            onRefresh?.invoke(this)
        }
    }

    override fun onFinishInflate() {
        // The content (the child that is not a header or footer) goes into a frame that can also
        // hold the state views; SmartRefreshLayout then takes that frame as its content.
        val content = (0 until childCount).map { getChildAt(it) }.firstOrNull {
            it !is com.scwang.smart.refresh.layout.api.RefreshComponent
        }
        if (content != null) {
            val lp = content.layoutParams
            val at = indexOfChild(content)
            removeViewAt(at)
            // This stub puts the state views in a plain FrameLayout, whereas BRV wraps the content
            // in a StateLayout from com.drake.statelayout.
            val frame = FrameLayout(context)
            frame.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(frame, at, lp)
            stateFrame = frame
            contentView = content
            rv = content as? RecyclerView ?: findRecycler(content)
        }
        super.onFinishInflate()
    }

    private fun findRecycler(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRecycler(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Sets the block that loads a page (see the class). */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    /** Runs each time the empty view shows, with that view. */
    fun onEmpty(block: (View, Any?) -> Unit): PageRefreshLayout {
        onEmpty = block
        return this
    }

    /** Loads the first page again (without the pull animation). */
    fun refresh() {
        index = startIndex
        firstPagesDue += 1
        onRefresh?.invoke(this)
    }

    /** Shows the loading view and loads the first page. */
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        showState(StateConfig.loadingLayout, tag, StateConfig.onLoading)
        if (refresh) refresh()
    }

    fun showContent() {
        stateView?.let { stateFrame?.removeView(it) }
        stateView = null
        contentView?.visibility = View.VISIBLE
        loaded = true
    }

    fun showEmpty(tag: Any? = null) {
        val view = showState(StateConfig.emptyLayout, tag, StateConfig.onEmpty)
        if (view != null) onEmpty?.invoke(view, tag)
        finish(true, false)
    }

    fun showError(tag: Any? = null) {
        showState(StateConfig.errorLayout, tag, StateConfig.onError)
        finish(false)
    }

    private fun showState(layout: Int, tag: Any?, block: (View.(Any?) -> Unit)?): View? {
        val frame = stateFrame ?: return null
        if (!stateEnabled || layout == View.NO_ID) return null
        stateView?.let { frame.removeView(it) }
        val view = LayoutInflater.from(context).inflate(layout, frame, false)
        frame.addView(view)
        stateView = view
        contentView?.visibility = View.INVISIBLE
        StateConfig.retryIds?.forEach { id ->
            view.findViewById<View>(id)?.setOnClickListener { showLoading() }
        }
        block?.invoke(view, tag)
        return view
    }

    /** Ends the refresh or the load-more; [hasMore] false shows that there is nothing further. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        if (isRefreshing) finishRefresh(success) else if (isLoading) finishLoadMore(success)
        if (!success) firstPagesDue = 0 // a failed load answers no page: the next answer is the page its index names
        if (success) setNoMoreData(!hasMore)
    }

    /**
     * Shows a loaded page: the first page replaces the list (the empty view when [isEmpty]), later
     * pages are appended; [hasMore] says whether a further page may be asked for. Two first-page
     * loads that overlap each answer a first page (the later one replaces the earlier one's rows).
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.(List<Any?>?) -> Boolean = { true }
    ) {
        val target = adapter ?: rv?.bindingAdapter ?: throw NullPointerException("PageRefreshLayout has no BindingAdapter")
        val first = index == startIndex || firstPagesDue > 0
        if (first) {
            firstPagesDue = maxOf(firstPagesDue - 1, 0)
            index = startIndex
            target.models = data
            if (isEmpty()) {
                showEmpty()
                return
            }
        } else {
            target.addModels(data)
        }
        val more = target.hasMore(data)
        index += 1
        showContent()
        finish(true, more)
    }
}
