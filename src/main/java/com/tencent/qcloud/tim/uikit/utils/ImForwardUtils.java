/*
 * Decides from a message's custom element whether it is one of the custom types that count as not
 * forwardable. The element's bytes are decoded with the platform charset and parsed as
 * CustomHelloMessage JSON, and only the type field is checked.
 */
package com.tencent.qcloud.tim.uikit.utils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.modules.message.CustomHelloMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ImForwardUtils {


    private static final String TAG = ImForwardUtils.class.getSimpleName();

    public static boolean isNoForwardableMsg(MessageInfo messageInfo) {
        // Messages without a custom element, such as plain text or images, return false and so are
        // not blocked.
        if (messageInfo == null || messageInfo.getTimMessage() == null || messageInfo.getTimMessage().getCustomElem() == null) {
            return false;
        }
        V2TIMCustomElem v2MsgCustom = messageInfo.getTimMessage().getCustomElem();
        CustomHelloMessage customFlag;
        try {
            String customFlagStr = new String(v2MsgCustom.getData());
            customFlag = new Gson().fromJson(customFlagStr, CustomHelloMessage.class);
        } catch (Exception e) {
            String str = new String(v2MsgCustom.getData());
            String message = e.getMessage();
            return false;
        }
        if (customFlag == null) {
            return false;
        }
        // The result is true only for these four type strings; any other type, or a null type,
        // gives false.
        boolean isForward = "evaluation".equals(customFlag.type)//评价
                || "SingleService".equals(customFlag.type)//单项服务
                || "groupInitiatePayment".equals(customFlag.type)//付款
                || "demand".equals(customFlag.type);
        return isForward;
    }

}
