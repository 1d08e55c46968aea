package com.tordevia.login.service

import com.tordevia.serviceslogin.FbwAuthInfo
import com.google.gson.reflect.TypeToken

/***
 * 供 Gson 解析缓存的 FbwAuthInfo 所用的类型令牌
 */
class FbwAuthInfoType : TypeToken<FbwAuthInfo?>() {

}
