/*
 * Serializable holder for one matched lawyer's fields; every property is nullable and starts null,
 * so readers must handle missing values.
 */
package com.tordevia.base.bean

import java.io.Serializable

/**
 * 面对面律师匹配的结果：NvGlobalRouterInterceptor 把服务端返回的 data 放进路由参数 "faceLawyerBean"，
 * 通话页（LawyerFaceCallActivity）据此呼叫指定的律师。
 */
class FaceLawyerBean : Serializable {
    // 律师 id
    var id: String? = null
    // 律师的 IM 账号
    var user_id: String? = null
    var name: String? = null
    var avatar: String? = null
    // 律所
    var law_firm: String? = null
}
