/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import java.io.Serializable;

/** The JSON of a group tip message (a group made, members added...). */
public class MessageCustom implements Serializable {
    public int version;
    public String businessID = "";
    public String opUser = "";
    public String content = "";
}
