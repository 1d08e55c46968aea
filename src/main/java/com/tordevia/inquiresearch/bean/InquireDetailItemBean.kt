package com.tordevia.inquiresearch.bean

import androidx.annotation.Keep

/**
 * Holds one key and value pair as plain strings.
 */
@Keep
data class InquireDetailItemBean(val keyName:String,val value:String) {
    // the row layout reads it as key
    val key: String get() = keyName
}
