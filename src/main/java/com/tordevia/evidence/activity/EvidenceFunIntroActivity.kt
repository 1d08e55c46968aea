/*
 * Shows an introduction screen for one function: it reads a function type and description from the
 * launching intent, sets the title, and asks the view model to load the intro content. Observers
 * on the view model's LiveData then drive the screen. One toggles a loading dialog. Another shows
 * and fills a video section when a non-empty URL arrives and hides it otherwise. A third appends
 * one list row per intro entry. Three click handlers, which ignore rapid repeat clicks,
 * smooth-scroll the nested scroll view to the flow, intro or video section. Back presses go to the
 * video player first.
 */
package com.tordevia.evidence.activity

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.library.adapter.DefaultAdapter
import com.base.library.util.DensityUtil
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.evidence.item.EvidenceFlowItem
import com.tordevia.evidence.viewmodel.EvidenceFunIntroViewModel
import com.tordevia.uilib.video.view.CommonVideoView
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.ResUtils
import com.bellavex.evidence.R
import com.bellavex.evidence.databinding.ActEvidenceFunIntroBinding

class EvidenceFunIntroActivity : BaseBindingActivity<ActEvidenceFunIntroBinding>() {

    /**
     * Obtained through viewModels(), so the same instance survives configuration changes of this
     * activity.
     */
    private val viewModel: EvidenceFunIntroViewModel by viewModels()
    private var introManager: LinearLayoutManager? = null
    private var mIntroAdapter: DefaultAdapter? = null
    private var videoView: CommonVideoView? = null
    /**
     * Stays 0 and funDes stays empty when the intent has no extras or lacks the keys.
     */
    private var funType = 0
    private var funDes = ""

    override fun getLayout(): Int {
        return R.layout.act_evidence_fun_intro
    }

    override fun initData(savedInstanceState: Bundle?) {
        val bundle = intent?.extras
        if (null != bundle) {
            funDes = bundle.getString("funDes", "")
            funType = bundle.getInt("funType", 0)
        }

        mBinding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        mBinding.lifecycleOwner = this

        // An empty description gives a fixed generic title; otherwise the description is prefixed
        // to a fixed suffix. postValue delivers the value asynchronously on the main thread.
        if (TextUtils.isEmpty(funDes)) {
            viewModel.titleDes.postValue("功能介绍")
        } else {
            viewModel.titleDes.postValue("${funDes}操作说明")
        }
        // Results arrive only through the showLoading, videoUrl and introLiveData observers
        // registered in initViews.
        viewModel.getEvidenceIntro(funType)
    }

    override fun initViews() {
        mBinding.navBar.addBackButton {
            finish()
        }
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        FontProxy.applyApp(mBinding.navBar)

        mBinding.rlvFun.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Each row gets a 2dp gap below it and no offset on the other sides.
                outRect.set(0, 0, 0, DensityUtil.dp2px(view.context, 2))
            }
        })
        introManager = LinearLayoutManager(this)
        mBinding.rlvFun.layoutManager = introManager
        mIntroAdapter = DefaultAdapter(this)
        mBinding.rlvFun.adapter = mIntroAdapter

        viewModel.showLoading.observe(this) {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }

        // A non-empty URL reveals the section, creates a player inside flVideo, and hands it the
        // URL. A null or empty URL hides the whole section.
        viewModel.videoUrl.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                mBinding.layoutVideoContent.visibility = View.VISIBLE
                initVideo(mBinding.flVideo)
                setData(it)
            } else {
                mBinding.layoutVideoContent.visibility = View.GONE
            }
        }

        viewModel.introLiveData.observe(this) {
            if (null != it) {
                // Rows are appended to what the adapter already holds, so each emission adds rows
                // rather than replacing them. Every element is asserted non-null.
                for (i in it) {
                    mIntroAdapter?.addItem(EvidenceFlowItem(i!!))
                }
            }
        }
    }

    override fun onBackPressed() {
        // When the player reports that it handled the back press, the activity neither finishes
        // nor passes the event on.
        if (videoView?.onBackPressed(this) == true) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun initVideo(layout: FrameLayout) {
        videoView = CommonVideoView(this)
        videoView?.setSmallNavBarShow(false) {
            // nothing to do when the small nav bar callback fires
        }
        layout.addView(videoView)
    }

    fun setData(url: String?) {
        if (url != null) {
            videoView?.setUp(url)
            // The same URL is passed as both the video source and the thumbnail.
            videoView?.setThumb(url)
        }
    }

    /**
     * Returns without scrolling when ClickUtils.isFastClick flags the click as too soon after the
     * previous one; the View argument is not used.
     */
    fun switchFunFlow(v: View) {
        if (ClickUtils.isFastClick()) {
            return
        }

        scrollTargetView(mBinding.layoutFlow)
    }

    fun switchFunIntro(v: View) {
        if (ClickUtils.isFastClick()) {
            return
        }

        scrollTargetView(mBinding.layoutFun)
    }

    fun switchFunVideo(v: View) {
        if (ClickUtils.isFastClick()) {
            return
        }

        scrollTargetView(mBinding.layoutVideoContent)
    }

    /**
     * Uses on-screen positions, so the target may sit at any depth inside the scroll view.
     */
    private fun scrollTargetView(targetView: View) {
        val locationOfTarget = IntArray(2)
        targetView.getLocationOnScreen(locationOfTarget)
        val locationOfNestedScrollView = IntArray(2)
        mBinding.layoutNested.getLocationOnScreen(locationOfNestedScrollView)
        // Offset from the scroll view's top edge on screen, minus its top padding, plus the current
        // scroll position, so the target lands just under the padding. For example, target at y=900,
        // scroll view at y=200 with padding 16 and no current scroll gives a scroll to 684.
        val scrollY = mBinding.layoutNested.scrollY + locationOfTarget[1] - locationOfNestedScrollView[1] - mBinding.layoutNested.paddingTop
        mBinding.layoutNested.smoothScrollTo(0, scrollY)
    }

}
