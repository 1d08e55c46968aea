/*
 * Receives the IM kit's login result for one id and signature. On success it syncs the profile,
 * keeps the signature for that id, marks IM online and sets 1; on error it passes the code on.
 */
package com.tordevia.login.service

import androidx.lifecycle.MutableLiveData
import com.tordevia.base.storage.Storage
import com.tordevia.log.HiLog
import com.tordevia.serviceslogin.IMLoginInfo
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack

/**
 * Holds the id and signature of this one attempt, so the success path stores exactly what logged
 * in.
 */
class ImLoginCallback constructor(
    val loginId:String,
    val loginSign:String,
    val liveData: MutableLiveData<Int>,
) : IUIKitCallBack {
    override fun onSuccess(data: Any) {
        // On success the sign is cached in memory and storage, keyed by loginId, so a later login
        // can skip fetching user info.
        IMAccountManager.synImInfo()
        val imLoginInfo = IMLoginInfo(loginId, loginSign)
        IMAccountManager.imLoginInfo = imLoginInfo
        Storage.getInstance().put("sp_user_im_info" + loginId, imLoginInfo)
        LoginServiceProvider.setImOnline(true)
        HiLog.log("im 登录成功 imID = $loginId")
        // Set last, after the caches, so an observer reacting to 1 already finds imLoginInfo in
        // place.
        liveData.value = 1
    }

    override fun onError(module: String, code: Int, desc: String) {
        // Observers get the raw error code, so they must treat any value other than 1 as failure.
        liveData.value = code
        // Code 6013 or "sdk not init" means the SDK is not ready, so the IM service is initialised
        // again; the login itself is not retried.
        if (code == 6013 || desc == "sdk not init") {
            LoginServiceProvider.initImService()
        }
        HiLog.log("im 登录失败 code = $code, desc = $desc")
    }

}
