/*
 * Sends the current lawyer id and the login token as a signed POST to UrlConfig.faceToFaceNumUrl
 * on an IO coroutine and suspends until it finishes; the result is discarded.
 */
package com.tencent.qcloud.tim.live.ui

import com.drake.net.internal.NetDeferred
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.serviceslogin.LoginServiceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class LawyerFaceCallActivityMTRTCAVCallListenerOnErrorClosure1x1(
    private val activity: LawyerFaceCallActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val url = UrlConfig.faceToFaceNumUrl
        val configurer = PostRequestConfigurer {

            // A missing id or token is sent as an empty string.
            partBody.addFormDataPart("lawyer_id", activity.mViewCalling?.currentLawyerId ?: "")
            partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
            setConverter(
                GsonConverter(
                    false,
                    code = "status",
                    message = "msg"
                )
            )
        }
        // The SupervisorJob becomes the parent of this async instead of scope's Job, so cancelling
        // scope does not cancel the request; errors reach the caller only through await.
        val futureResult = NetDeferred(
            scope.async(
                context = Dispatchers.IO + SupervisorJob()
            ) {
                postIMRequest(
                    url = url,
                    tag = null,
                    block = configurer
                )


            }
        )
        futureResult.await()
    }
}
