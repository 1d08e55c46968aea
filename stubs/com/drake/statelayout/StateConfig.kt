// Stands in for com.drake.statelayout (StateLayout, liangjingkanji), which Maven Central does not serve: the default state views.
package com.drake.statelayout

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/** The layouts shown for the empty, error and loading states, and what is done when one shows. */
object StateConfig {

    @LayoutRes
    @JvmStatic
    var emptyLayout: Int = View.NO_ID

    @LayoutRes
    @JvmStatic
    var errorLayout: Int = View.NO_ID

    @LayoutRes
    @JvmStatic
    var loadingLayout: Int = View.NO_ID

    /** Views (in the empty and error layouts) that start a new load when clicked. */
    internal var retryIds: IntArray? = null

    internal var onEmpty: (View.(Any?) -> Unit)? = null
    internal var onError: (View.(Any?) -> Unit)? = null
    internal var onLoading: (View.(Any?) -> Unit)? = null

    @JvmStatic
    fun setRetryIds(@IdRes vararg ids: Int) {
        retryIds = ids
    }

    /** Runs each time an error view shows; the receiver is that view, the argument what failed. */
    @JvmStatic
    fun onError(block: View.(Any?) -> Unit) {
        onError = block
    }
}
