/*
 * Describes one attached file with six String fields and no logic. It is nested as a list both in
 * AISendMsgQuestionBean and in AISendMsgHistoryBean, so the same shape travels with a new question
 * and with past ones.
 */
package com.tordevia.common.bean;

import java.io.Serializable;

/**
 * A file sent with a question to the AI assistant.
 */
public class AISendMsgFileBean implements Serializable {
    private String type;
    private String url;
    private String fileName;
    private String icon;
    private String fileType;
    /**
     * fileSize is a String, not a number, so any units or formatting are whatever the sender
     * stored.
     */
    private String fileSize;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }
}
