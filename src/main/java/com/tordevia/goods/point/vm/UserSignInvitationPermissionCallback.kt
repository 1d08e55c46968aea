/*
 * Once permissions are granted, starts a request in the view model's network scope and hands its
 * result to model.getShareSmallImageData. The request is built from two closures: the first writes
 * the form and converter, and the second takes invitationUrl and that setup and runs inside the IO
 * async. The loading dialog opens before the scope starts, closes before the result is handed on,
 * and closes again in finally.
 */
package com.tordevia.goods.point.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.scopeNetLife
import com.drake.net.internal.NetDeferred
import com.tordevia.base.ext.ComponentUtils
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.base.utils.PermissionUtils
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ToastUtils
import com.hjq.permissions.permission.base.IPermission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Permission callback that, once granted, posts the invitation request and hands the parsed result
 * to the view model.
 */
class UserSignInvitationPermissionCallback(
    val activity: FragmentActivity,
    val model: FbwUserSignViewModel
) : PermissionUtils.PermissionCallback {
    override fun onPermissionsGranted(permissions: List<IPermission>) {
        // The dialog is shown before the scope launches, so it covers the whole request, including
        // the time spent queued on the IO dispatcher.
        ComponentUtils.showLoadingDialog2(activity)
        // The loading dialog is dismissed both on success and in finally; dismissing twice must
        // stay harmless for this order to work.
        model.scopeNetLife {
            val requestSetup = FbwUserSignViewModelGetShareUrlOnPermissionsGrantedInvokeSuspendInlinedPostIMAsyncClosure1x1x1x1 {
                // A missing token is sent as an empty appid rather than skipping the field.
                partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                // The same status and msg keys as the named-argument converters elsewhere, given
                // here by position.
                setConverter(GsonConverter(false, false, 0, "status", "msg"))
            }
            // The request runs on Dispatchers.IO with its own SupervisorJob, so its failure
            // surfaces through await and reaches catch instead of cancelling the model scope
            // directly.
            val jsonlogin = NetDeferred(
                async(
                    Dispatchers.IO + SupervisorJob(),
                    block = FbwUserSignViewModelGetShareUrlOnPermissionsGrantedInvokeSuspendInlinedPostIMAsyncClosure1x1x1x2(
                        UrlConfig.invitationUrl,
                        null,
                        requestSetup
                    )
                )
            ).await()
            ComponentUtils.dismissLoading(activity)
            // This call runs inside the scope, so an exception it throws also ends in the catch
            // toast.
            model.getShareSmallImageData(jsonlogin)
        }.catch {
            // Any failure, network or conversion, ends in the same toast; the cause is not shown.
            ToastUtils.showString("获取分享数据失败")
        }.finally {
            ComponentUtils.dismissLoading(activity)
        }
    }
}
