// Stands in for com.drake.net (Net, liangjingkanji), which Maven Central does not serve: the transfer-progress listener.
package com.drake.net.interfaces

import com.drake.net.component.Progress

/** Told of an upload's progress as its body is written. */
abstract class ProgressListener {
    abstract fun onProgress(p: Progress)
}
