/*
 * Serializable payload for a custom chat message; every field starts non-null, with businessID
 * preset to "text_link" and the others empty.
 */
package com.tencent.qcloud.tim.uikit.em;

import java.io.Serializable;

public class CustomCommentMessage implements Serializable {

    public String businessID = "text_link";
    public String type ="";
    /**
     * 消息id
     */
    public String msgID = "";

    /**
     * 文字描述内容
     */
    public String desc = "";

    public String price = "";

    public String title = "";

    public String content = "";

}
