/*
 * There are two routes. The share methods build a text ACTION_SEND intent and let ShareDialog list
 * the apps that accept it, then start the picked app directly. The WeChat methods build a
 * WXMediaMessage and send it through a single lazily registered API object. The dialog's mini
 * program entry comes back through the same listener and goes to shareProject.
 */
package com.tordevia.ability.share

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import com.tordevia.ability.share.bean.ShareBundle
import com.tordevia.ability.share.bean.ShareProjectBundle
import com.tordevia.ability.share.dialog.ShareDialog
import com.tordevia.utils.AppUtils
import com.tordevia.utils.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 分享：系统分享面板（ShareDialog 列出能接收分享的应用，小程序分享另加“微信小程序”一项），
 * 以及直接分享图片、小程序到微信；微信的结果由 WXEntryActivity 发出 ShareEvent。
 */
object ShareUtils {

    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(AppUtils.getApp(), "YOUR_WX_APP_ID", true).also {
            it.registerApp("YOUR_WX_APP_ID")
        }
    }

    /** 标题、摘要与链接以文本分享给选中的应用 */
    fun share(context: Context, bundle: ShareBundle) {
        // Empty parts are dropped so that no blank lines appear: title "A", an empty summary and
        // link "u" give "A\nu".
        val text = listOf(bundle.title, bundle.summary, bundle.targetUrl).filter { it.isNotEmpty() }.joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, bundle.title)
            .putExtra(Intent.EXTRA_TEXT, text)
        val dialog = ShareDialog(context)
        // The apps are queried with the same action and type as the intent, so each listed app can
        // receive it.
        dialog.setChannels(queryChannels(context), channelListener(context, intent))
        dialog.show()
    }

    /** 小程序分享：系统渠道分享其网页链接，“微信小程序”一项直接分享小程序 */
    fun share(context: Context, bundle: ShareProjectBundle) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, bundle.title)
            .putExtra(Intent.EXTRA_TEXT, bundle.webpageUrl ?: bundle.fallbackUrl)
        val dialog = ShareDialog(context)
        dialog.setChannels(queryChannels(context), bundle, channelListener(context, intent))
        dialog.show()
    }

    fun shareProject(context: Context, bundle: ShareProjectBundle) {
        val program = WXMiniProgramObject()
        program.webpageUrl = bundle.webpageUrl ?: bundle.fallbackUrl
        program.userName = bundle.userName
        program.path = bundle.path
        program.withShareTicket = bundle.withShareTicket
        program.miniprogramType = bundle.shareType
        val message = WXMediaMessage(program)
        message.title = bundle.title
        message.description = bundle.description
        message.thumbData = bundle.thumbData
        // Unlike the image shares, a mini program share is always sent to a chat (WXSceneSession).
        sendToWx(message, SendMessageToWX.Req.WXSceneSession)
    }

    fun shareImageToFriend(imageData: ByteArray) {
        sendToWx(WXMediaMessage(WXImageObject(imageData)), SendMessageToWX.Req.WXSceneSession)
    }

    /**
     * WXSceneTimeline posts to Moments, whereas shareImageToFriend sends to a chat.
     */
    fun shareImageToCircle(imageData: ByteArray) {
        sendToWx(WXMediaMessage(WXImageObject(imageData)), SendMessageToWX.Req.WXSceneTimeline)
    }

    private fun sendToWx(message: WXMediaMessage, scene: Int) {
        // When WeChat is missing, the user gets a toast and no request is built.
        if (!ShareCheckUtils.isWxInstalled(AppUtils.getApp())) {
            ToastUtils.showString("请安装微信")
            return
        }
        val req = SendMessageToWX.Req()
        req.transaction = "share${System.currentTimeMillis()}"
        req.message = message
        req.scene = scene
        wxApi.sendReq(req)
    }

    private fun queryChannels(context: Context): List<ResolveInfo> =
        context.packageManager.queryIntentActivities(Intent(Intent.ACTION_SEND).setType("text/plain"), 0)

    private fun channelListener(context: Context, intent: Intent) = object : ShareDialog.onShareChannelClickListener {
        override fun onResolveInfoClick(resolveInfo: ResolveInfo) {
            val info = resolveInfo.activityInfo
            // Copying the intent keeps the shared one unchanged between clicks. The explicit
            // component skips the system chooser, and NEW_TASK allows starting from a non-Activity
            // context.
            context.startActivity(Intent(intent).setComponent(ComponentName(info.packageName, info.name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        override fun onProjectBundleClick(projectBundle: ShareProjectBundle) {
            shareProject(context, projectBundle)
        }
    }
}
