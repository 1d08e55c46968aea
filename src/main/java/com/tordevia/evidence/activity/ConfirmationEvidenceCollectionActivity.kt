/*
 * Shows a confirmation screen for one of three recording modes (sound, video or screen), picked by
 * the "funType" int extra. initData reads the mode, and initViews uses it to set the button label
 * and title image and to load the body text from the view model behind a loading dialog. Two
 * public View handlers then route onward: one to an intro screen that gets a mode description, the
 * other to that mode's recording screen before this activity finishes.
 */
package com.tordevia.evidence.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.evidence.viewmodel.ConfirmationEvidenceCollectionViewModel
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.ResUtils
import com.bellavex.evidence.R
import com.bellavex.evidence.databinding.ActivityConfirmationEvidenceCollectionBinding

class ConfirmationEvidenceCollectionActivity :
    BaseBindingActivity<ActivityConfirmationEvidenceCollectionBinding>() {

    /**
     * These ints are the "funType" values passed between screens. getContext also receives them,
     * as strings.
     */
    companion object {
        const val TYPE_SOUND_RECORD = 2
        const val TYPE_VIDEO_RECORD = 3
        const val TYPE_SCREEN_RECORD = 4
    }

    private val viewModel: ConfirmationEvidenceCollectionViewModel by viewModels()

    /**
     * Defaults to video when the extra is absent. A value outside the three constants leaves the
     * layout's label and image unchanged.
     */
    private var type = TYPE_VIDEO_RECORD

    override fun getLayout(): Int {
        return R.layout.activity_confirmation_evidence_collection
    }

    override fun initData(bundle: Bundle?) {
        // initViews branches on type, so it must be set before initViews runs.
        type = intent.getIntExtra("funType", TYPE_VIDEO_RECORD)
    }

    override fun initViews() {
        mBinding.navBar.addBackButton { finish() }
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        FontProxy.applyApp(mBinding.navBar)

        mBinding.tvJump.isSelected = true

        showLoadingDialog()
        // The mode goes out as its decimal string, so 4 becomes "4". Any emission dismisses the
        // dialog, but a null one leaves the text as it was.
        viewModel.getContext(type.toString()).observe(this, { content ->
            dismissLoadingDialog()
            content?.let {
                mBinding.tvContent.text = it
            }
        })

        when (type) {
            TYPE_SCREEN_RECORD -> {
                mBinding.tvJump.text = "开始录屏"
                mBinding.ivTitle.setImageResource(R.drawable.ic_screen_record_title)
            }
            TYPE_VIDEO_RECORD -> {
                mBinding.tvJump.text = "开始录像"
                mBinding.ivTitle.setImageResource(R.drawable.ic_video_record_title)
            }
            TYPE_SOUND_RECORD -> {
                mBinding.tvJump.text = "开始录音"
                mBinding.ivTitle.setImageResource(R.drawable.ic_sound_record_title)
            }
        }
    }

    fun jumpToIntro(view: View) {
        if (ClickUtils.isFastClick()) {
            return
        }
        // If type matches none of the three constants, funDes is sent with this initial value.
        var funTxt = ""
        when (type) {
            TYPE_SCREEN_RECORD -> {
                funTxt = "录屏取证"
            }
            TYPE_VIDEO_RECORD -> {
                funTxt = "录像取证"
            }
            TYPE_SOUND_RECORD -> {
                funTxt = "录音取证"
            }
        }
        // funType is forwarded so the intro screen knows which mode it describes.
        HiRouter.navigateWithBundle("/evidence/evidenceFunIntroActivity", BundleBuilder()
            .putString("funDes", funTxt)
            .putInt("funType", type)
            .getBundle())
    }

    fun onConfirmationClick(v: View) {
        if (ClickUtils.isFastClick()) {
            return
        }
        // Each mode opens its own route and passes its constant along as funType.
        when (type) {
            TYPE_VIDEO_RECORD -> {
                HiRouter.navigateWithBundle("/evidence/evidenceTakeProofActivity", BundleBuilder()
                    .putInt("funType", TYPE_VIDEO_RECORD)
                    .getBundle())
            }
            TYPE_SOUND_RECORD -> {
                HiRouter.navigateWithBundle("/evidence/evidenceAudioProofActivity", BundleBuilder()
                    .putInt("funType", TYPE_SOUND_RECORD)
                    .getBundle())
            }
            TYPE_SCREEN_RECORD -> {
                HiRouter.navigateWithBundle("/evidence/evidenceScreenProofActivity", BundleBuilder()
                    .putInt("funType", TYPE_SCREEN_RECORD)
                    .getBundle())
            }
        }
        // This runs after any branch, or none, so the confirmation screen is not left on the back
        // stack.
        finish()
    }

}
