/*
 * Subclasses Gson's TypeToken so that UserInfoBean's type can be read at runtime.
 */
package com.tordevia.login.service

import com.tordevia.serviceslogin.UserInfoBean
import com.google.gson.reflect.TypeToken

class UserInfoBeanType : TypeToken<UserInfoBean>()
