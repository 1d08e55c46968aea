// Stands in for com.drake.net (Net, liangjingkanji), which Maven Central does not serve: the error handler.
package com.drake.net.interfaces

import android.view.View
import com.drake.net.Net

/** Receives the failures of network scopes that have no catch of their own. */
interface NetErrorHandler {

    /** A failure of a plain network scope. */
    fun onError(e: Throwable) {
        Net.f(e)
    }

    /** A failure of a scope bound to a state view (a page or state layout). */
    fun a(e: Throwable, view: View) {
        onError(e)
    }
}
