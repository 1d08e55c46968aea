package com.tordevia.base.utils

import com.tordevia.base.bean.ImageData

/**
 * 图片预览的共享缓存：打开预览页（/app/imagePreActivity）前把要看的图放进来，预览页从这里读。
 */
class ImagePreviewCacheUtil private constructor() {

    val images: MutableList<ImageData> = ArrayList()

    /** 预览页读取的列表，就是 [images] */
    val imageDataList: MutableList<ImageData>
        get() = images

    companion object {
        private val cache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ImagePreviewCacheUtil() }

        @JvmStatic
        fun getInstance(): ImagePreviewCacheUtil = cache
    }
}
