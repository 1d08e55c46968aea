/*
 * Maps IM error codes to user-facing messages. Code 6206 also triggers a logout before its message
 * is returned, and any unlisted code gets a generic retry message.
 */
package com.tencent.qcloud.tim.uikit.utils;

import com.tordevia.serviceslogin.LoginServiceProvider;

public class ImErrorCodeUtils {

    public static String getErrorCode(int errCode) {
        if (errCode == 6208) {
            return "该账号在其他终端登录过，请重新登录！";
        } else if (errCode == 6014) {//未登录
            return "未登录，请重新登录！";
        } else if (errCode == 6206) {
            //退出登录
            LoginServiceProvider.INSTANCE.logout();
            return "该账号登录状态已经过期，请重新登录登录！";
        }
        return "其他错误，请重试！";
    }

}
