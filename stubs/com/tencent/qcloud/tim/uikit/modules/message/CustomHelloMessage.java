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
    /** A reply: the quoted message (its ID, sender, kind, text and picture or video). */
    public String referenceMsgId;
    public String referenceName;
    public String referenceType;
    public String referenceContent;
    public String referenceImgUrl;
    public String referenceVideoUrl;
    /** A service-expiry notice. */
    public String year;
    public String end_time;
    public String now_time;
    public String out_third_time;
    /** A single service's time; a power of attorney's group and entrustment. */
    public String service_time;
    public String groupid;
    public String entrustid;
    /** A case-source message (msg_type one of CaseMsgType; status "0" once handled). */
    public String name;
    public String msg_type;
    public String status;
    public String main_id;
    /** A service work order. */
    public String server_order_id;
    public String server_order_name;
    public String sub_work_order_name;
    public String update_time;
    /** A payment asked in a group (groupInitiatePayment): its order, whose detail the card opens. */
    public String order_id;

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

    public String getReferenceMsgId() {
        return referenceMsgId;
    }

    public String getReferenceName() {
        return referenceName;
    }

    public String getService_time() {
        return service_time;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getEntrustid() {
        return entrustid;
    }

    public String getName() {
        return name;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public String getStatus() {
        return status;
    }

    public String getMain_id() {
        return main_id;
    }
}
