/*
 * A RecyclerView adapter for ViewPager2 that inflates one zoomable PhotoView page for each
 * ImageData and loads its image with Glide. Local entries are parsed into a Uri before loading.
 * Other entries hand the uri string straight to Glide. Both kinds cache everything on disk but
 * skip Glide's memory cache, so pages are read back from disk rather than kept as bitmaps in
 * memory.
 */
package com.tordevia.bellavex.activity

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.tordevia.base.bean.ImageData
import com.tordevia.common.widget.photoview.PhotoView
import com.tordevia.bellavex.R

class ImagePreviewAdapter(
    private val context: Context,
    private val imageList: List<ImageData>
) : RecyclerView.Adapter<ImagePreviewAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_image_preview, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imageData = imageList[position]
        holder.bind(imageData)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The item layout must contain a PhotoView with id photoView, or creating the holder
         * throws.
         */
        private val photoView: PhotoView = itemView.findViewById<PhotoView>(R.id.photoView)!!

        fun bind(imageData: ImageData) {
            val requestOptions =
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true) // 禁用内存缓存
            // isLocal chooses the load source: a parsed Uri such as a content or file Uri for
            // local images, and the raw string for remote ones.
            if (imageData.isLocal) {

                Glide.with(context)
                    .load(Uri.parse(imageData.uri))
                    .apply(requestOptions) // 应用缓存策略
                    .into(photoView)


            } else {
                Glide.with(context)
                    .load(imageData.uri)
                    .apply(requestOptions) // 应用缓存策略
                    .into(photoView)


            }
        }
    }
}
