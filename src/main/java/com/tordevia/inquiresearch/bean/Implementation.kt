/*
 * Holds one execution record as plain strings in a Keep-annotated data class, with no logic of its
 * own.
 */
package com.tordevia.inquiresearch.bean

import androidx.annotation.Keep

@Keep
data class Implementation(
    val caseCode: String,
    val caseState: String,
    val courtName: String,
    val entityId: String,
    val entityName: String,
    val execMoney: String,
    val regDate: String,
    val relateType: String,
)
