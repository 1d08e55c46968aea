/*
 * Subclasses Gson's TypeToken so that FbwAuthInfo's type can be read at runtime.
 */
package com.tordevia.login.service

import com.tordevia.serviceslogin.FbwAuthInfo
import com.google.gson.reflect.TypeToken

class AccountManagerSpecialInlinedGetClosure2 : TypeToken<FbwAuthInfo>()
