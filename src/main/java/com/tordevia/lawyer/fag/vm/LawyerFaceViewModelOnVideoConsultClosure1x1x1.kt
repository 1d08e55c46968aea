/*
 * Requests the face-to-face count for one lawyer and, when the server answers status 1, starts an
 * IM call of type 2 to that lawyer's user_id; any other status shows the server message as a
 * toast.
 */
package com.tordevia.lawyer.fag.vm

import com.tordevia.base.net.url.UrlConfig
import com.tordevia.lawyer.fag.bean.LawyerFaceBean
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal class LawyerFaceViewModelOnVideoConsultClosure1x1x1(private val info: LawyerFaceBean?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val url = UrlConfig.lawyerFaceToFaceNumUrl
        val result = scope.postLawyerNum(url, null) {
            // A null bean or id sends an empty string rather than omitting the field.
            it.partBody.addFormDataPart("lawyer_id", info?.id ?: "")
            it.partBody.addFormDataPart("type", "2")
            it.partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
        }.await()
        if (result.status == 1) {
            LoginServiceProvider.startImCall(2, info?.user_id ?: "")
        } else {
            ToastUtils.showString(result.showMsg, false)
        }
    }
}
