/*
 * Shows one feedback record taken from the FeedbackCacheUtil singleton: its creation time and
 * text, its images in a four-column grid, and the reply block when the record says it was
 * answered. initView builds the title bar, grid and adapter. initViewData then reads the cached
 * record and fills them, so it relies on binding and imageAdapter already being set. Tapping an
 * image hands that single image to ImagePreviewCacheUtil and routes to the preview screen, and
 * going back clears the cached record.
 */
package com.tordevia.bellavex.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.library.adapter.DefaultAdapter
import com.base.library.base.BaseTitleActivity
import com.base.library.util.DensityUtil
import com.tordevia.base.bean.ImageData
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.utils.ImagePreviewCacheUtil
import com.tordevia.common.listener.DelListener
import com.tordevia.common.util.FeedbackCacheUtil
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivityFeedbackDetailBinding
import com.tordevia.bellavex.item.FeedDetailImageItem
import com.tordevia.uilib.widget.GridDividerItemDecoration

class FeedbackDetailActivity : BaseTitleActivity() {
    lateinit var binding: ActivityFeedbackDetailBinding

    lateinit var layoutManager: GridLayoutManager
    lateinit var imageAdapter: DefaultAdapter
    override fun getLayoutID(): Int {
        return R.layout.activity_feedback_detail
    }

    override fun initView() {
        binding = viewDataBinding as ActivityFeedbackDetailBinding

        isShowTitle(true)
        setTitleDate(
            "反馈记录", com.tordevia.common.R.mipmap.icon_back_black, 0
        )
        setTitleBgColor(resources.getColor(R.color.white))
        setTitleTextColor(resources.getColor(R.color.black_333))
        binding.rlvData.addItemDecoration(
            GridDividerItemDecoration(
                DensityUtil.dp2px(this, 8),
                0,
                0
            )
        )
        // Four columns, laid out vertically: three images fill part of one row and leave one slot
        // empty, while five images take a full row plus one.
        layoutManager = GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false)
        binding.rlvData.layoutManager = layoutManager
        imageAdapter = DefaultAdapter(this)
        binding.rlvData.adapter = imageAdapter

    }


    override fun initData() {
        binding.setLifecycleOwner(this)
    }

    override fun initViewData() {
        // Null when nothing has been cached, in which case no texts are set and no images are
        // added.
        val feedbackRecordBean = FeedbackCacheUtil.getInstance().feedbackRecordBean
        if (feedbackRecordBean != null) {
            binding.tvCreateTime.text = feedbackRecordBean.createTime
            binding.tvContent.text = feedbackRecordBean.content
            // With no images the grid is hidden entirely rather than shown empty.
            if (feedbackRecordBean.image.size > 0) {
                binding.rlvData.visibility = View.VISIBLE
                for (s in feedbackRecordBean.image) {
                    // Each item captures its own image string s, so a tap previews exactly that
                    // image whatever position the callback receives.
                    imageAdapter.addItem(FeedDetailImageItem(s, object : DelListener {
                        override fun onDel(position: Int) {
                            val imageData = ImageData(s, false)

                            val mInitialImages = ArrayList<ImageData>()
                            mInitialImages.add(imageData)

                            // The shared preview list is cleared before adding, so the preview
                            // screen receives only this one image and no leftovers from an earlier
                            // preview.
                            ImagePreviewCacheUtil.getInstance().images.clear()
                            ImagePreviewCacheUtil.getInstance().images.addAll(mInitialImages)

                            HiRouter.navigateToUrl("/app/imagePreActivity")
                        }

                        override fun itemClick(pos: Int) {

                        }
                    }))
                }
            } else {
                binding.rlvData.visibility = View.GONE

            }

            // The divider and the reply block are shown only when isReply equals 1, and any other
            // value hides both.
            binding.vLine.visibility =
                if (feedbackRecordBean.isReply == 1) View.VISIBLE else View.GONE

            binding.layoutRepeat.visibility =
                if (feedbackRecordBean.isReply == 1) View.VISIBLE else View.GONE
            binding.tvRepeatContent.text = "BellaVex：${feedbackRecordBean.replyContent}"
            binding.tvRepeatTime.text = "回复时间：${feedbackRecordBean.replyTime}"
        }

    }

    override fun initListener() {
        super.initListener()

    }

    override fun onBackPressed() {
        // Reset before leaving, so a later read of the cache sees null until a record is stored
        // again.
        FeedbackCacheUtil.getInstance().feedbackRecordBean = null
        super.onBackPressed()
    }

    override fun isBarDart(): Boolean {
        return true
    }

}
