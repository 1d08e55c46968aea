/*
 * Shows the images held by the ImagePreviewCacheUtil singleton as a swipeable ViewPager2 gallery
 * with a position counter. initView binds the layout and sets the title. initViewData then copies
 * the cached list, attaches an ImagePreviewAdapter and keeps the counter in step with page
 * changes. Leaving the screen clears Glide's memory cache, and back navigation also clears
 * FeedbackCacheUtil's record.
 */
package com.tordevia.bellavex.activity

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.base.library.base.BaseTitleActivity
import com.bumptech.glide.Glide
import com.tordevia.base.bean.ImageData
import com.tordevia.base.utils.ImagePreviewCacheUtil
import com.tordevia.common.util.FeedbackCacheUtil
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivityImagePreBinding

/**
 * 图片预览
 */
class ImagePreviewActivity : BaseTitleActivity() {
    lateinit var binding: ActivityImagePreBinding
    var imageList = mutableListOf<ImageData>()
    lateinit var adapter: ImagePreviewAdapter
    override fun getLayoutID(): Int {
        return R.layout.activity_image_pre
    }

    override fun isBarDart(): Boolean {
        return true
    }


    override fun initData() {
        binding.lifecycleOwner = this
    }

    override fun initListener() {
        super.initListener()
    }

    override fun initView() {
        binding = getViewDataBinding() as ActivityImagePreBinding
        isShowTitle(true)
        setTitleDate("图片预览", com.tordevia.common.R.mipmap.icon_back_black, 0)

        setTitleBgColor(resources.getColor(R.color.white))
        setTitleTextColor(resources.getColor(R.color.black_333))
    }

    override fun initViewData() {
        // Copying into this screen's own list means that the adapter and the counter both read the
        // same snapshot.
        imageList.clear()
        imageList.addAll(ImagePreviewCacheUtil.getInstance().imageDataList)
        // With an empty cache, no adapter is set and the indicator text is never written.
        if (imageList.size > 0) {
            adapter = ImagePreviewAdapter(this, imageList)
            binding.viewPager.adapter = adapter
            binding.viewPager.setCurrentItem(0, false) // 从第一张图片开始
            updateIndicator(0)
            // 监听滑动事件
            binding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updateIndicator(position)
                }
            })
        }
    }

    private fun updateIndicator(position: Int) {
        // Positions start at zero, so page 0 of 5 reads "1/5".
        binding.indicator.text = "${position + 1}/${imageList.size}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees decoded bitmaps that Glide kept in memory while this screen was browsed.
        Glide.get(this).clearMemory()
    }

    override fun onBackPressed() {
        FeedbackCacheUtil.getInstance().setFeedbackRecordBean(null)
        super.onBackPressed()
    }
}
