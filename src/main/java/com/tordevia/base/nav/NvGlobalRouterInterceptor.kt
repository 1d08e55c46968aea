/*
 * Gates selected routes before TheRouter opens them. Every route passes through process, which
 * either calls callback.onContinue to let navigation go on or returns without it, dropping the
 * jump. Login pages are dropped when a user is already logged in. The face-to-face lawyer call
 * route first requests a lawyer match from the server on the top FragmentActivity and stores the
 * result and a per-call id in the route extras. It then asks for the permissions the call type
 * needs and continues only once they are granted. All other paths continue unchanged.
 */
package com.tordevia.base.nav

import androidx.fragment.app.FragmentActivity
import com.drake.net.utils.u
import com.tordevia.base.bean.FaceLawyerBean
import com.tordevia.base.ext.dismissLoading
import com.tordevia.base.ext.showLoading
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.base.utils.PermissionUtils
import com.tordevia.log.HiLog
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.AppUtils
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.tencent.smtt.utils.Md5Utils
import com.therouter.router.RouteItem
import com.therouter.router.interceptor.InterceptorCallback
import com.therouter.router.interceptor.RouterInterceptor

/**
 * 路由跳转全局拦截器
 */
class NvGlobalRouterInterceptor : RouterInterceptor {
    override fun process(
        routeItem: RouteItem,
        callback: InterceptorCallback,
    ) {
        when (routeItem.path) {
            "/app/login", "/app/loginPsdBellaVex", "/app/FbwLoginByPassWordActivity" -> {
                // A user who is already logged in is kept from reopening a login screen;
                // onContinue is not called, so the route ends here.
                if (LoginServiceProvider.isLoggedIn()) {
                    return // 停止路由跳转
                }

                callback.onContinue(routeItem)
            }
            "/app/im/LawyerFaceCallActivity" -> {
                // getInt yields 0 when callType is absent; only 1 (audio permission) and 2 (camera
                // plus audio permission) lead on to onContinue.
                val callType = routeItem.getExtras().getInt("callType")
                // The id is the MD5 of the user id, a dash and the current millisecond time, so a
                // user id of 42 hashes the text 42- followed by that millisecond count. It goes to
                // the server as unique_code and into the extras as uuid.
                val uuid =
                    Md5Utils.getMD5("${LoginServiceProvider.getUserId()}-${System.currentTimeMillis()}")
                // Without a top activity, or when it is not a FragmentActivity, nothing is
                // requested and the route never continues.
                AppUtils.getTopActivity()?.let { activity ->
                    when (activity) {
                        is FragmentActivity -> {
                            activity.showLoading()
                            // The request runs in the coroutine scope started by u. If await
                            // throws, the steps below, including onContinue, are skipped, and
                            // finally hides the loading indicator either way.
                            activity
                                .u {
                                    // 请求匹配面对面翻译律师入口
                                    val bean = with(NetApiProvider) {
                                        postIMAsync<FaceLawyerBean>(UrlConfig.faceToFaceNumUrl) {
                                            partBody.addFormDataPart(
                                                "type",
                                                callType.toString(),
                                            )
                                            partBody.addFormDataPart("match_type", "1")
                                            partBody.addFormDataPart("unique_code", uuid ?: "")
                                            partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")

                                            // The GsonConverter is set up with status as the code
                                            // field and msg as the message field of this response.
                                            setConverter(
                                                GsonConverter(
                                                    false,
                                                    code = "status",
                                                    message = "msg",
                                                ),
                                            )
                                        }
                                    }.await()
                                    // Writing into the route extras here means the target activity
                                    // receives the matched bean and the uuid when navigation
                                    // continues.
                                    routeItem.getExtras().putSerializable(
                                        "faceLawyerBean",
                                        bean,
                                    )
                                    routeItem.getExtras().putString(
                                        "uuid",
                                        uuid,
                                    )
                                    HiLog.log("FaceUUid", uuid)
                                    //语音
                                    if (callType == 1) {
                                        PermissionUtils.requestPermissions(
                                            activity,
                                            arrayOf(
                                                PermissionLists.getRecordAudioPermission(),
                                            ),
                                            "为了正常使用通话功能，需要获取您的相机和麦克风权限",
                                            object : PermissionUtils.PermissionCallback {
                                                override fun onPermissionsGranted(grantedPermissions: List<IPermission>) {
                                                    // Continuing only from the grant callback means a
                                                    // denied permission leaves the call screen unopened.
                                                    callback.onContinue(routeItem)
                                                }
                                            },
                                        )
                                    } else if (callType == 2) {
                                        PermissionUtils.requestPermissions(
                                            activity,
                                            arrayOf(
                                                PermissionLists.getCameraPermission(),
                                                PermissionLists.getRecordAudioPermission(),
                                            ),
                                            "为了正常使用通话功能，需要获取您的相机和麦克风权限",
                                            object : PermissionUtils.PermissionCallback {
                                                override fun onPermissionsGranted(grantedPermissions: List<IPermission>) {
                                                    callback.onContinue(routeItem)
                                                }
                                            },
                                        )
                                    }
                                }.finally {
                                    activity.dismissLoading()
                                }
                        }
                        else -> {}
                    }
                }
            }
            else -> {
                callback.onContinue(routeItem)
            }
        }
    }
}
