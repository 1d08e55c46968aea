/*
 * Holds one banner page: image pages load their URL through Glide, and video pages wrap an
 * AdCommonVideoView configured in setup. The adapter calls setup on bind, then pause and release
 * through its tracking map. startPlay does nothing until setup has stored a URL.
 */
package com.tordevia.uilib.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordevia.uilib.R
import com.tordevia.uilib.video.view.AdCommonVideoView

sealed class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class ImageHolder(itemView: View) : BannerViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById<ImageView>(R.id.imageView)!!

        fun bind(url: String) {
            Glide.with(itemView)
                .load(url)
                .into(imageView)
        }
    }

    class VideoHolder(itemView: View) : BannerViewHolder(itemView) {
        private val videoPlayer: AdCommonVideoView = itemView.findViewById<AdCommonVideoView>(R.id.videoPlayer)!!
        private var url: String? = null

        /**
         * function receives the player each time autoCompleteCallBack is invoked; passing null
         * makes completion a no-op.
         */
        fun setup(url: String, function: ((AdCommonVideoView) -> Unit)? = null) {
            this.url = url
            videoPlayer.setUp(url)
            videoPlayer.mBinding?.videoView?.setAutoFullWithSize(true)
            videoPlayer.mBinding?.videoView?.setLooping(false)
            videoPlayer.mBinding?.videoView?.setReleaseWhenLossAudio(false)
            // Replaces any callback from an earlier bind, so a recycled holder reports only for
            // its latest item.
            videoPlayer.autoCompleteCallBack = {
                function?.invoke(videoPlayer)
            }
        }

        // 手动控制播放
        fun startPlay() {
            // Before setup, no URL is stored and the player is not touched.
            url?.let {
                videoPlayer.mBinding?.videoView?.e0()
            }
        }

        // 手动暂停
        fun pause() {
            videoPlayer.mBinding?.videoView?.b()
        }
        // 释放资源
        fun release() {
            videoPlayer.mBinding?.videoView?.R()
        }
    }
}
