/*
 * Carries extra display data for a tab, where dot defaults to -1.
 */
package com.tordevia.main.enums

data class TabExtra(
    val dot: Int = -1
)
