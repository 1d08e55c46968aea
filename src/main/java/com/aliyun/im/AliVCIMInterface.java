/*
 * Declares the SDK's top-level contract: lifecycle through init and unInit, login state, login and
 * logout, SDK listeners, and access to the group and message managers. AliVCIMEngine implements
 * it.
 */
package com.aliyun.im;

import android.content.Context;

import com.aliyun.im.interaction.ImLoginReq;
import com.aliyun.im.interaction.ImSdkCallback;
import com.aliyun.im.interaction.ImSdkConfig;
import com.aliyun.im.interaction.ImSdkListener;

public interface AliVCIMInterface {

    void addSdkListener(ImSdkListener listener);

    String getCurrentUserId();

    AliVCIMGroupInterface getGroupManager();

    AliVCIMMessageInterface getMessageManager();

    int init(Context context, ImSdkConfig config);

    boolean isLogin();

    boolean isLogout();

    void login(ImLoginReq req, ImSdkCallback callback);

    void logout(ImSdkCallback callback);

    void removeSdkListener(ImSdkListener listener);

    int unInit();
}
