/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.base;

/** The kit's answer to an asynchronous call: data on success, the module, code and text of a failure. */
public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
