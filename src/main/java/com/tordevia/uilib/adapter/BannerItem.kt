/*
 * One banner entry; the ordinal of its Type is also the adapter's view type.
 */
package com.tordevia.uilib.adapter

data class BannerItem(
    val url: String,
    val type: Type
) {
    enum class Type {
        IMAGE,
        VIDEO
    }
}
