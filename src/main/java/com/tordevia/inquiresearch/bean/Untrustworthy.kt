package com.tordevia.inquiresearch.bean

import androidx.annotation.Keep

/**
 * 失信实体
 */
@Keep
data class Untrustworthy(
    val age: String,
    val areaName: String,
    val bussinessEntity: String,
    val caseCode: String,
    val caseUniqueId: String,
    val courtName: String,
    val disruptTypeName: String,
    val duty: String,
    val entityId: String,
    val entityName: String,
    val gistId: String,
    val gistUnit: String,
    val partyTypeName: String,
    val performance: String,
    val performedPart: String,
    val publishDate: String,
    val regDate: String,
    val relateType: String,
    val sex: String,
    val status: String,
    val unPerformPart: String
)
