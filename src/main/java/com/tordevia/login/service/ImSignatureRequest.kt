/*
 * Fetches an IM login signature for one IM id and phone as a coroutine block. It posts the form
 * fields through SignedPostBlock to UrlConfig.imLoginUrl, awaits a HiResponse with a string
 * payload, and passes the signature, or an empty string on any failure, to callBack.
 * IMAccountManager.loginIm runs it when no cached signature fits the id.
 */
package com.tordevia.login.service

import com.drake.net.Post
import com.drake.net.utils.f
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.HiResponse
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.log.HiLog
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody

/**
 * 获取 IM 登录签名的协程入口。
 *
 * 1. 解析 [UrlConfig] 中的 IM 登录地址；
 * 2. 通过 [SignedPostBlock] 追加业务字段并走证书校验；
 * 3. 解析 [HiResponse] 后回调 data，失败时回调空串且不抛异常打断上层处理链。
 *
 * @param callBack 请求完成后的结果回调，可能为空串。
 * @param imId 用户 ID。
 * @param phone 用户手机号。
 */
internal class ImSignatureRequest(
    private val callBack: (String) -> Unit,
    private val imId: String,
    private val phone: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        f {
            // The catch takes every Throwable, so each run calls callBack exactly once, whatever
            // happens.
            try {
                val url = UrlConfig.imLoginUrl

                val signedBlock = SignedPostBlock { request ->
                    request.B0(MultipartBody.Part.createFormData("user_id", imId))
                    request.B0(MultipartBody.Part.createFormData("user_phone", phone))
                    // Only non-WISDOM channels send login_source.
                    if (ChannelUtils.getChannel() != ChannelEnum.WISDOM.value) {
                        request.B0(MultipartBody.Part.createFormData("login_source", "bellavex"))
                    }
                }
                // These fields go in as multipart parts, so they are included in the sign as well.
                val data = Post<HiResponse<String?>>(url, null, signedBlock).await()

                // Only status 1 counts as success; a null data field then gives an empty string.
                if (data.status == 1) {
                    // loginIm reports -1 for an empty string here, the same as for a failed
                    // status.
                    callBack(data.data ?: "")
                } else {
                    HiLog.log("获取im签名信息失败 getImSignature msg " + (data.resultMsg ?: ""))
                    // The server's message is only logged; callBack gets no detail of the cause.
                    callBack("")
                }
            } catch (e: Throwable) {
                // 协程取消/网络异常都不应打断上层登录流程，仅打日志后回调空串
                HiLog.log("获取im签名信息失败 getImSignature msg " + (e.message ?: ""))
                // Every failure, including cancellation, ends in an empty-string callback rather
                // than a thrown exception, so callers must treat an empty string as failure.
                callBack("")
            }
        }
    }
}
