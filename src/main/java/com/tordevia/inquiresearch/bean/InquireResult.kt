package com.tordevia.inquiresearch.bean

import androidx.annotation.Keep

/**
 * 所有信息返回
 */
@Keep
data class InquireResult(
    val height_limit: List<HeightLimit>?,
    val implementation: List<Implementation>?,
    val untrustworthy: List<Untrustworthy>?
)
