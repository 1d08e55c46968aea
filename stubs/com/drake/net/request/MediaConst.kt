// Stands in for com.drake.net (Net, liangjingkanji), which Maven Central does not serve: common media types.
package com.drake.net.request

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object MediaConst {
    private val JSON: MediaType = "application/json; charset=utf-8".toMediaType()

    /** application/json; charset=utf-8 */
    fun f(): MediaType = JSON
}
