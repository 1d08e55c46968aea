/*
 * Exposes IM setup and one-to-one calling through a service interface provided via TheRouter.
 * initIm starts TUIKit with the app ID and configs, attaches chat and conversation listeners, and
 * then registers offline push. startCall runs as a chain of callbacks: it checks the ID, requests
 * permissions on the top activity, looks up the callee's profile, and then opens the audio or
 * video call screen. Each step runs only when the one before it succeeds.
 */
package com.tencent.qcloud.tim.live.service

import com.tordevia.ability.push.TIMPushHelper
import com.tordevia.base.utils.PermissionUtils
import com.tordevia.imcommon.constants.GenerateTestUserSig
import com.tordevia.log.HiLog
import com.tordevia.serviceslogin.IMCallProvideService
import com.tordevia.utils.AppUtils
import com.tordevia.utils.ToastUtils
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.qcloud.tim.live.login.ProfileManager
import com.tencent.qcloud.tim.live.login.UserModel
import com.tencent.qcloud.tim.live.ui.TRTCAudioCallActivity
import com.tencent.qcloud.tim.live.ui.TRTCVideoCallActivity
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager
import com.tencent.qcloud.tim.uikit.config.ConfigHelper
import com.tencent.qcloud.tim.uikit.controller.HelloChatController
import com.therouter.inject.ServiceProvider

/**
 * <p>
 * 提供给外部调用的服务
 */
@ServiceProvider(returnType = IMCallProvideService::class)
class IProvideServiceImpl : IMCallProvideService {
    override fun initIm() {
        HiLog.log("TaskStartUp", "im 开始初始化")
        TUIKit.init(AppUtils.getApp(), GenerateTestUserSig.getSdkAppId(), ConfigHelper().getConfigs())
        TUIKitListenerManager.getInstance().addChatListener(HelloChatController())
        TUIKitListenerManager.getInstance().addConversationListener(HelloChatController.HelloConversationController())
        V2TIMSDKConfig().setLogLevel(3)

        //注册离线推送
        TIMPushHelper.registerPushWithKey()
        //添加离线推送消息监听器
        TIMPushHelper.addPushListener2()
        HiLog.log("TaskStartUp", "im 初始化完成")
    }

    override
    fun startCall(type: Int, imId: String) {
        // An empty ID stops here, before any permission prompt or profile lookup.
        if (imId.isEmpty()) {
            ToastUtils.showStringDefault("用户未找到")
            return
        }
        // If there is no top activity, the call is dropped silently with no toast.
        AppUtils.getTopActivity()?.let {
            // Type 2 requests both camera and microphone. Every other type, including 1 for audio,
            // requests only the microphone.
            PermissionUtils.requestPermissions(it, if (type == 2) arrayOf(PermissionLists.getCameraPermission(), PermissionLists.getRecordAudioPermission()) else arrayOf(PermissionLists.getRecordAudioPermission()), "为了正常使用通话功能，需要获取您的相机和麦克风权限", object : PermissionUtils.PermissionCallback {
                override fun onPermissionsGranted(permissions: List<IPermission>) {
                    // The profile lookup runs only after permissions are granted. This code has no
                    // branch for denial.
                    ProfileManager.getInstance().getUserInfoByUserId(imId, object : ProfileManager.GetUserInfoCallback {
                        // On lookup failure the error is only logged, and the user sees nothing.
                        override fun onFailed(code: Int, msg: String?) {
                            HiLog.log("IProvideServiceImpl", "onInputMoreActionClick error $msg actionId : $type")
                        }

                        override fun onSuccess(userModel: UserModel?) {
                            // A null profile gets the same "user not found" toast as an empty ID.
                            if (userModel == null) {
                                ToastUtils.showStringDefault("用户未找到")
                                return
                            }
                            // The call screens take a list of users, so the single callee is
                            // wrapped as a one-element list.
                            val list = mutableListOf<UserModel?>()
                            list.add(userModel)
                            // Type 1 opens audio and type 2 opens video. For example, type 3
                            // passes the microphone check and the lookup, then only logs.
                            when (type) {
                                1 -> {
                                    TRTCAudioCallActivity.startCallSomeone(AppUtils.getApp(), list)
                                }
                                2 -> {
                                    TRTCVideoCallActivity.startCallSomeone(AppUtils.getApp(), list)
                                }
                                else -> {
                                    HiLog.log("IProvideServiceImpl", "startC2CCall failed unknown actionId : $type")
                                }
                            }

                        }
                    })
                }
            })

        }
    }
}
