package com.tordevia.inquiresearch.bean

import androidx.annotation.Keep

/**
 * Holds one key and value pair as plain strings.
 */
@Keep
data class InquireDetailItemBean(val key:String,val value:String)
