/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import java.io.Serializable;

/**
 * The JSON of the app's custom messages (the bytes of a custom element): what kind it is (type,
 * businessID) and what it says. Fields are those the app reads and writes.
 */
public class CustomHelloMessage implements Serializable {
    public String businessID = "text_link";
    public int version;
    public String type = "";
    public String msgID = "";
    public String text = "";
    public String link = "";
    public String desc = "";
    public String title = "";
    public String content = "";
    public String url = "";
    public String price = "";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPrice() {
        return price;
    }
}
