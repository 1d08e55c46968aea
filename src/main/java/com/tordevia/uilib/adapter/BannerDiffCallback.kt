/*
 * Tells ListAdapter that two banners are the same entry when their URLs match, and that the entry
 * is unchanged only when url and type both match.
 */
package com.tordevia.uilib.adapter

import androidx.recyclerview.widget.DiffUtil

class BannerDiffCallback : DiffUtil.ItemCallback<BannerItem>() {
    override fun areItemsTheSame(oldItem: BannerItem, newItem: BannerItem): Boolean {
        return oldItem.url == newItem.url
    }

    override fun areContentsTheSame(oldItem: BannerItem, newItem: BannerItem): Boolean {
        return oldItem == newItem
    }
}
