/*
 * Serializable share payload with non-null string defaults; type starts as a wildcard MIME
 * pattern, and thumbData and channels start as null.
 */
package com.tordevia.ability.share.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class ShareBundle : Serializable {
    var type: String = "*/*"

    var title: String = ""

    var summary: String = ""

    var targetUrl: String = ""

    var thumbUrl: String = ""

    var thumbData: ByteArray? = null

    var channels: List<String>? = null

    var appName: String = ""
}
