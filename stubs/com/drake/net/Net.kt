// Stands in for com.drake.net (Net, liangjingkanji), which Maven Central does not serve: the Net object.
package com.drake.net

import android.util.Log

object Net {
    /** Records a failure in the log (when NetConfig.debug is on). */
    @JvmStatic
    fun f(e: Throwable) {
        if (NetConfig.debug) Log.d("NET_LOG", e.toString(), e)
    }
}
