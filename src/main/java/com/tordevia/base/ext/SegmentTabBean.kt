/*
 * Immutable id and display name of one segment tab.
 */
package com.tordevia.base.ext

class SegmentTabBean(
    val id: String,
    val name: String
)
