/*
 * A full-screen popup that shows a shared report image with three actions: close, save to storage
 * and share with a friend. Callers must pass the image through setBimap, which stores it and sizes
 * the image view for the current orientation. Save and share both refuse to run without a bitmap.
 * The host must forward rotation to onConfigurationChanged so the image is resized.
 */
package com.tencent.qcloud.tim.uikit.dialog

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.aries.ui.view.radius.RadiusLinearLayout
import com.tordevia.ability.share.ShareUtils
import com.tordevia.base.utils.PermissionExt
import com.tordevia.base.utils.PermissionUtils
import com.tordevia.imcommon.utils.ImgSaveUtils
import com.tordevia.utils.AppUtils
import com.tordevia.utils.FileUtils
import com.tordevia.utils.ScreenUtils
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

import razerdp.basepopup.BasePopupWindow

class ShareUseReportPopup(context : Context?) :BasePopupWindow(context,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT) {

    private var ll_share_friend:LinearLayout ?= null
    private var iv_close : ImageView? = null
    private var iv_content : ImageView? = null
    private var rll_down : RadiusLinearLayout? = null
    private var mBitmap : Bitmap? = null

    init {
        setContentView(R.layout.popup_share_use_report)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        iv_content = findViewById(R.id.iv_content)
        iv_close = findViewById(R.id.iv_close)
        rll_down = findViewById(R.id.rll_down)
        ll_share_friend = findViewById(R.id.ll_share_friend)
        // Dims the content behind the popup with a translucent black background.
        setBackgroundColor(ContextCompat.getColor(AppUtils.getApp(),com.tordevia.utils.R.color.black_alpha_20))
        iv_close?.setOnClickListener {
            dismiss()
        }
        // Outside taps are ignored, so only the close button or a successful save closes the
        // popup.
        setOutSideTouchable(false)
        setOutSideDismiss(false)

        rll_down?.setOnClickListener {
            if (mBitmap != null){
                // The popup's context is cast to Activity for the permission request; saveImg runs
                // only in the granted callback.
                PermissionUtils.requestPermissions(context as Activity,
                    arrayOf<IPermission>(
                        PermissionExt.getStoragePermission(),
                        PermissionLists.getCameraPermission()),  "为了能正常使用保存图片功能，需要获取您的存储权限",
                    object : PermissionUtils.PermissionCallback {
                        override fun onPermissionsGranted(permissions: List<IPermission>) {
                            saveImg()
                        }

                    })
            }else{
                ToastUtil.toastShortMessage(context.getString(R.string.share_photo_no_exits))
            }
        }

        ll_share_friend?.setOnClickListener {
            if (mBitmap == null) {
                ToastUtil.toastShortMessage(context.getString(R.string.share_photo_no_exits))
                return@setOnClickListener
            }
            if (mBitmap != null) {
                // The bitmap is shrunk with a size limit of 32 before it is handed to the share
                // call.
                val bitmap = FileUtils.compressToSize(mBitmap!!, 32)
                ShareUtils.shareImageToFriend(bitmap)
            }
        }
    }

    fun saveImg(){
        // The current time in milliseconds keeps repeated saves from sharing a file name.
        val img = System.currentTimeMillis().toString() + " +shareReport.jpg "
        ImgSaveUtils.saveBitmapWithListener(TUIKit.getAppContext(), mBitmap, img, object : ImgSaveUtils.ImgSaveBitmapListener {
            // A successful save closes the popup; a failure only shows the message and keeps it
            // open.
            override fun onSuccess(path: String) {
                dismiss()
                ToastUtil.toastShortMessage(context.getString(R.string.save_success))
            }
            override fun onFail(msg: String ) {
                ToastUtil.toastShortMessage(msg)
            }
        })
    }

    fun setBimap(shareBimap : Bitmap,isLandscape:Boolean){
        mBitmap = shareBimap
        var bitmapPicWidth = 0.7
        val bitmapWidth: Int
        val bitmapHeight: Double
        // Wide images take 70% of the screen width, or of the screen height in landscape; height
        // keeps the aspect ratio. A 1000×500 bitmap on a 1080 px wide portrait screen becomes
        // 756×378.
        if (mBitmap?.width ?:0 > mBitmap?.height ?:0){
            val ratio = shareBimap.height*1.0/shareBimap.width
            bitmapWidth = ((if (isLandscape) ScreenUtils.getScreenHeight() else ScreenUtils.getScreenWidth())*0.7).toInt()
            bitmapHeight = bitmapWidth*ratio
        }else{
            // Tall and square images take 70% of the screen width, or 25% in landscape. A 500×1000
            // bitmap on a 1080 px portrait screen becomes 756×1512.
            val ratio = shareBimap.width*1.0/shareBimap.height
            ScreenUtils.getScreenWidth()
            ScreenUtils.getScreenHeight()
            // 竖图在横屏时缩小到屏幕宽度的四分之一
            val screenWidth = if (isLandscape) {
                bitmapPicWidth = 0.25
                ScreenUtils.getScreenWidth()
            } else {
                ScreenUtils.getScreenWidth()
            }
            bitmapWidth = (screenWidth*bitmapPicWidth).toInt()
            bitmapHeight = bitmapWidth/ratio
        }
        val height = bitmapHeight.toInt()
        // The new size is written straight into the view's existing layout params.
        iv_content?.layoutParams?.width = bitmapWidth
        iv_content?.layoutParams?.height = height
        iv_content?.setImageBitmap(shareBimap)
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        // Does nothing until setBimap has stored a bitmap.
        mBitmap?.let { setBimap(it,newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) }
    }
}
