/*
 * Receives the result of synImInfo, which ImLoginCallback calls after each successful IM login;
 * neither outcome changes any state.
 */
package com.tordevia.login.service

import com.tordevia.log.HiLog
import com.tencent.imsdk.v2.V2TIMCallback

/**
 * Result of syncing account info to IM; both outcomes are only logged.
 */
class ImSelfInfoSyncCallback :
    V2TIMCallback {
    override fun onSuccess() {
        HiLog.log("同步账户信息到im成功")
    }

    override fun onError(code: Int, desc: String) {
        HiLog.log("同步账户信息到im失败synImInfo  code=${code}, msg=$desc}")
    }

}
