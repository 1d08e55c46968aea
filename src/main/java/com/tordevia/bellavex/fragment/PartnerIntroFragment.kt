/*
 * Displays one of three bundled partner images, picked by an integer type. The type comes from
 * newInstance or from a "type" argument read in initView, and initViewDate uses it as an index
 * into contentImg.
 */
package com.tordevia.bellavex.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.base.library.base.BaseFragmnet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.tordevia.common.R
import com.tordevia.bellavex.databinding.FgPartnerBinding
import com.tordevia.bellavex.viewModel.PartnerIntroViewModel

class PartnerIntroFragment : BaseFragmnet() {
    private lateinit var viewModel: PartnerIntroViewModel
    private var binding: FgPartnerBinding? = null

    /**
     * Index into contentImg, so only 0, 1 or 2 are valid; any other value makes initViewDate
     * throw.
     */
    private var mType = 0
    private val contentImg = intArrayOf(
        R.mipmap.ic_partner_1, R.mipmap.ic_partner_2, R.mipmap.ic_partner_3
    )

    override fun getLayoutId(): Int {
        return com.tordevia.bellavex.R.layout.fg_partner
    }

    override fun initDate() {
        viewModel = getViewModel(PartnerIntroViewModel::class.java)
        binding!!.viewModel = viewModel
        binding!!.lifecycleOwner = this
    }

    override fun initView(v: View) {
        arguments?.let {
            // When arguments exist, this replaces the value newInstance set, falling back to 0 if
            // no "type" key is present.
            mType = it.getInt("type", 0)
        }
        binding = viewDataBinding as FgPartnerBinding?
    }

    override fun initViewDate(v: View) {
        binding?.ivContent?.setImageResource(contentImg[mType])
    }

    fun loadLargeImage(context: Context, imageUrl: String, imageView: ImageView) {
        // Decodes at the view's current width and height, caches on disk but not in memory, and
        // downsamples so the result is no smaller than that size.
        val requestOptions = RequestOptions()
            .downsample(DownsampleStrategy.AT_LEAST)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .override(imageView.width, imageView.height)
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .apply(requestOptions)
            .into(imageView)
    }

    companion object {
        fun newInstance(type: Int): PartnerIntroFragment {
            val fragment = PartnerIntroFragment()
            fragment.mType = type
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
