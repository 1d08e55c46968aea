/*
 * Handles the share bottom sheet for a chat conversation. Only sharing to a friend does work. It
 * captures the given view as an image, packs the conversation id, a fixed description, the
 * thumbnail and the path into a share bundle, then hands it to ShareUtils. The activity's small
 * share dialog is closed afterwards.
 */
package com.tordevia.bellavex.activity

import android.graphics.Bitmap
import android.view.View
import com.tordevia.ability.share.ShareUtils
import com.tordevia.ability.share.bean.ShareProjectBundle
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.uilib.dialog.BottomSheetShareDialog
import com.tordevia.utils.FileUtils
import com.tordevia.utils.ViewUtil

class AiIMActivityShowSharePopClosure(private val shareView: View, private val activity: AiIMActivity, private val conversationId: String, private val path: String) : BottomSheetShareDialog.ShareItemClick {

    override fun onSaveImage(view: View?) {

    }

    override fun onShareToFriend(view: View?) {
        // Renders shareView into a 650 by 518 bitmap that becomes the share thumbnail.
        val bitmap: Bitmap = ViewUtil.captureView(shareView, 650, 518, true)
        val bundle = ShareProjectBundle()
        bundle.title = "/subPackages/index/chat-history?conversationID=$conversationId"
        bundle.description = "您的法律私人顾问!"
        // The thumbnail is JPEG-compressed into bytes before it goes into the bundle.
        bundle.thumbData = FileUtils.bitmapToBytes(bitmap, Bitmap.CompressFormat.JPEG, true)
        bundle.path = path
        // Dev mode sends share type 2; every other build sends 0.
        bundle.shareType = if (UrlConfig.devMode) 2 else 0
        ShareUtils.shareProject(activity, bundle)
        // The dialog is dismissed only after the share call returns; if shareSmallDialog is null,
        // nothing happens.
        activity.shareSmallDialog?.dismiss()
    }

    override fun onShareToCircle(view: View?) {

    }
}
