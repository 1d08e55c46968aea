/*
 * Plays a single video full screen and offers to save it. initData decodes a VideoBean from the
 * launch intent, passes its best available source to the player view and makes the player's
 * nav-bar back action close the screen. initViews adds a save menu on long press. Saving first
 * asks PermissionUtils for storage access, and only once that is granted does it ask
 * VideoViewModel to store the download URL. Back presses go to the player first, so it can consume
 * them before the activity does.
 */
package com.tordevia.base.video

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.tordevia.base.R
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.databinding.ActivityVideoDetailBinding
import com.tordevia.base.dialog.TipSelectDialog
import com.tordevia.base.nav.NavigatorBean
import com.tordevia.base.utils.PermissionExt
import com.tordevia.base.utils.PermissionUtils
import com.tordevia.utils.JsonUtils
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.permission.base.IPermission

class VideoDetailActivity : BaseBindingActivity<ActivityVideoDetailBinding>() {

    var videoBean: VideoBean? = null

    private val viewModel: VideoViewModel by viewModels()

    override fun getLayout(): Int {
        return R.layout.activity_video_detail
    }

    override fun initData(bundle: Bundle?) {
        // runCatching turns any exception from reading the extra into null. API 33 and above use
        // the typed overload, while older versions cast the result.
        val data = intent.runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra("extra_params", NavigatorBean::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializableExtra("extra_params") as? NavigatorBean
            }
        }.getOrNull()
        // Two launch formats are accepted: a NavigatorBean whose params string holds the JSON, or
        // the JSON string itself under the same key. With neither, videoBean stays null and the
        // player is never set up.
        val params: VideoBean? =
            if (data != null) {
                JsonUtils.gson.fromJson(data.params, object : TypeToken<VideoBean>() {}.type)
            } else {
                runCatching { intent.getStringExtra("extra_params") }.getOrNull()
                    ?.let { JsonUtils.gson.fromJson(it, object : TypeToken<VideoBean>() {}.type) }
            }
        videoBean = params
        // The quoted video gives videoUrl; a chat's video message its address (url) or, without one, its local path.
        (videoBean?.videoUrl ?: videoBean?.url ?: videoBean?.path)?.let {
            // The same source string is used for both playback and the thumbnail.
            mBinding.video.setUp(it)
            mBinding.video.setThumb(it)

        }
        mBinding.video.setSmallNavBarShow(true) {
            finish()
        }
    }


    override fun initViews() {
        mBinding.video.setOnContainerLongClick {
            // The long press does nothing when there is no download URL, so the save menu appears
            // only for downloadable videos.
            if (videoBean?.downloadUrl.isNullOrEmpty()) return@setOnContainerLongClick
            TipSelectDialog(this@VideoDetailActivity).cancelable(true)
                .data(listOf(TipSelectDialog.BaseSelectData().apply {
                    id = "0"
                    name = "保存"
                })).divider(10).backRes(com.tordevia.uilib.R.drawable.bg_common_shape_f2f2f2_8)
                .itemMarginEnd(20)
                .itemMarginStart(20).onSelect { _, dialog ->
                    PermissionUtils.requestPermissions(
                        this@VideoDetailActivity,
                        arrayOf(PermissionExt.getStoragePermission()),
                        "为了正常保存文件，需要获取您的存储权限",
                        object : PermissionUtils.PermissionCallback {
                            // The menu is dismissed only after permission is granted; a denial or
                            // an unfinished request leaves it open. The download URL is read again
                            // at this point, after the permission flow has finished.
                            override fun onPermissionsGranted(grantedPermissions: List<IPermission>) {
                                dialog.dismissAllowingStateLoss()
                                videoBean?.downloadUrl?.let {
                                    viewModel.saveFile(this@VideoDetailActivity, it)
                                }
                            }
                        })
                }.show()
        }
    }

    override fun onBackPressed() {
        // The player's own handler runs first; when it returns true the press is consumed and the
        // activity stays open.
        if (mBinding.video.onBackPressed(this@VideoDetailActivity)) {
            return
        }
        super.onBackPressed()
    }
}
