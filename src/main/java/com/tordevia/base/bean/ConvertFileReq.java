/*
 * Serializable request carrying a source-file address and a per-request message id; both fields
 * are mutable and stay null until their setters run.
 */
package com.tordevia.base.bean;

import java.io.Serializable;

/**
 * 文件转换请求：源文件地址与本次请求的唯一号
 */
public class ConvertFileReq implements Serializable {
    private String url;
    private String messageId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
