/*
 * Captures the IMLoginInfo type so Gson can deserialize into it.
 */
package com.tordevia.login.service

import com.tordevia.serviceslogin.IMLoginInfo
import com.google.gson.reflect.TypeToken

class IMLoginInfoType : TypeToken<IMLoginInfo>() {}
