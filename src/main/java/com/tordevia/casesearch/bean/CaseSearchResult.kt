/*
 * One page of case hits, with its total count and next-page flag.
 */
package com.tordevia.casesearch.bean

import java.io.Serializable

data class CaseSearchResult(
    val filter_agg: String,
    val list: List<CaseSearchBean>,
    val next_page: Boolean,
    val total: Int
): Serializable
