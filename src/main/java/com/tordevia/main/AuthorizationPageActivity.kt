/*
 * Shows the terminal's authorization QR code and a rotating set of display materials, both taken
 * from AuthorizationViewModel's detail. The view model observes this activity's lifecycle and
 * sends actions through actProvider, each run against this activity. Each new detail restarts the
 * carousel, which shows one image per step from a main-thread Handler and is stopped on destroy.
 */
package com.tordevia.main

import androidx.activity.viewModels
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.tordevia.main.bean.PointMaterialBean
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.main.databinding.ActivityAuthorizationPageBinding
import com.tordevia.main.vm.AuthorizationViewModel

/**
 * 终端授权页：AuthorizationViewModel 拉取授权详情（其后轮询登录状态），页面显示授权二维码。
 */
class AuthorizationPageActivity : BaseBindingActivity<ActivityAuthorizationPageBinding>() {

    private val viewModel: AuthorizationViewModel by viewModels()

    override fun getLayout() = R.layout.activity_authorization_page

    /** Turns the display area's materials, each for the detail's carousel time. */
    private val carousel = Handler(Looper.getMainLooper())

    override fun initViews() {
        // Lets the view model react to this activity's lifecycle events.
        lifecycle.addObserver(viewModel)
        // Each action runs with this activity, so the view model can act on the page without
        // holding a reference to it.
        viewModel.actProvider.observe(this) { it.accept(this) }
        viewModel.mutableDetail.observe(this) { detail ->
            Glide.with(this).load(detail?.auth_user_login_qr_code).into(mBinding.qrcode)
            // A missing or non-numeric duration falls back to 5 seconds; for example "8" gives 8
            // and "8s" gives 5.
            showMaterials(detail?.point_material_list.orEmpty(), detail?.image_carousel_duration?.toLongOrNull() ?: 5L)
        }
        // 退出: the terminal's exit check (its code, then the exit choice)
        mBinding.navBar.addRightButton("退出", View.generateViewId()).setOnClickListener { viewModel.showExitCheckPop(it) }
    }

    private fun showMaterials(materials: List<PointMaterialBean>, seconds: Long) {
        // Stops the previous loop first, so a new detail never runs two loops on the same view.
        carousel.removeCallbacksAndMessages(null)
        // With no materials, the old loop is stopped and the last image stays on screen.
        if (materials.isEmpty()) return
        // Reuses the first child when it is an ImageView; otherwise a full-size, center-cropped
        // one is added, so repeated details do not stack views.
        val page = mBinding.animPage.getChildAt(0) as? ImageView ?: ImageView(this).also {
            it.scaleType = ImageView.ScaleType.CENTER_CROP
            mBinding.animPage.addView(it, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
        var index = 0
        carousel.post(object : Runnable {
            override fun run() {
                // The index wraps by the list size; with 3 materials, steps 0, 1, 2, 3 show items
                // 0, 1, 2, 0.
                val material = materials[index++ % materials.size]
                page.contentDescription = material.file_name
                Glide.with(this@AuthorizationPageActivity).load(material.file_url).into(page)
                // A single material is shown once and not scheduled again; seconds * 1000 turns
                // the duration into milliseconds.
                if (materials.size > 1) carousel.postDelayed(this, seconds * 1000)
            }
        })
    }

    override fun onDestroy() {
        // Removes pending steps, so the Runnable does not load images into a destroyed activity.
        carousel.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
