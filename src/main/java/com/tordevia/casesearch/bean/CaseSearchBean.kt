/*
 * Holds one case record from a search result list. Every field is a non-null String, and
 * Serializable lets it be passed through a Bundle.
 */
package com.tordevia.casesearch.bean

import java.io.Serializable

data class CaseSearchBean(
    val case_fact: String,
    val case_no: String,
    val case_reason: String,
    val court: String,
    val judge_reason: String,
    val judge_result: String,
    val judge_summary: String,
    val judge_time: String,
    val lawsuit_id: String,
    val lawsuit_type: String,
    val reference_level: String,
    val title: String,
    val trail_procedure: String
): Serializable
