/*
 * Feeds a ViewPager2 banner carousel from a list of image and video items. Any list of two or more
 * entries becomes an effectively endless strip, because each adapter position is mapped back to a
 * list index with modulo. Video holders are tracked by adapter position so callers can look them
 * up, pause them or release them. setViewPager must be called before a video finishes, or the
 * auto-advance step is skipped.
 */
package com.tordevia.uilib.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tordevia.uilib.R
import com.tordevia.utils.runDelayed

class BannerAdapter : ListAdapter<BannerItem, BannerViewHolder>(BannerDiffCallback()) {
    
    // 维护当前可见的 ViewHolder
    private val videoHolders = mutableMapOf<Int, BannerViewHolder.VideoHolder>()

    override fun getItemViewType(position: Int): Int {
        // Modulo folds the virtual position onto the real list; for example, position 5 of a
        // 3-item list reads item 2.
        return getItem(position % currentList.size).type.ordinal
    }

    override fun getItemCount(): Int  {
        // Two or more items report Int.MAX_VALUE so the pager can keep paging forward; a single
        // item or an empty list reports its real size.
        return if (currentList.size > 1) Int.MAX_VALUE else currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // viewType is the enum ordinal returned by getItemViewType, so each branch must match an
        // ordinal of BannerItem.Type.
        return when (viewType) {
            BannerItem.Type.IMAGE.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_banner_image, parent, false)
                BannerViewHolder.ImageHolder(view)
            }
            BannerItem.Type.VIDEO.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_banner_video, parent, false)
                BannerViewHolder.VideoHolder(view)
            }
            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val item = getItem(position % currentList.size)
        when (holder) {
            is BannerViewHolder.ImageHolder -> {
                holder.bind(item.url)
            }
            is BannerViewHolder.VideoHolder -> {
                // Registered at bind time so the pause, lookup and release helpers can reach this
                // holder later.
                videoHolders[position] = holder
                // When the player's autoCompleteCallBack fires, this waits 200 ms. With more than
                // one item it smoothly moves the pager one page forward; otherwise it calls e0 on
                // the same player.
                holder.setup(item.url) { player ->
                    runDelayed(200L) {
                        // If setViewPager was never called, the callback does nothing.
                        viewPager?.let { viewPagerInstance ->
                            if (itemCount > 1) {
                                viewPagerInstance.setCurrentItem(viewPagerInstance.currentItem + 1, true)
                            } else {
                                player.mBinding?.videoView?.e0()
                            }
                        }
                    }
                }
            }
        }
    }

    private var viewPager: ViewPager2? = null

    fun setViewPager(pager2: ViewPager2) {
        this.viewPager = pager2
    }

    fun getVideoHolder(position: Int): BannerViewHolder.VideoHolder? {
        return videoHolders[position]
    }

    /**
     * Compares against the adapter positions recorded at bind time, not list indexes.
     */
    fun pauseAllVideosExcept(position: Int) {
        videoHolders.forEach { (holderPosition, holder) ->
            if (holderPosition != position) {
                holder.pause()
            }
        }
    }

    fun pauseCurrentVideo() {
        videoHolders.forEach { (_, holder) ->
            holder.pause()
        }
    }

    fun releaseAllPlayers() {
        videoHolders.forEach { (_, holder) ->
            holder.release()
        }
        // Clearing after release stops getVideoHolder from handing out holders that were already
        // released.
        videoHolders.clear()
    }

    override fun onViewRecycled(holder: BannerViewHolder) {
        super.onViewRecycled(holder)
        if (holder is BannerViewHolder.VideoHolder) {
            // A holder whose position is NO_POSITION is neither removed from the map nor released
            // here.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                videoHolders.remove(position)
                holder.release()
            }
        }
    }
}
