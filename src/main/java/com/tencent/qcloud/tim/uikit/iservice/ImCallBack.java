/*
 * Reports whether an IM step succeeded or failed.
 */
package com.tencent.qcloud.tim.uikit.iservice;

/**
 * Answer of an IM step the app runs through IMMessageManager (login, adding a friend): success, or
 * the IM error code and text.
 */
public interface ImCallBack {
    /**
     * errCode is -1 when the friend check failed before any add was tried.
     */
    void onFail(int errCode, String errorMsg);

    void onSuccess();
}
