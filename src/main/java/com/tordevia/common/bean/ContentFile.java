/*
 * Models a file attached to an AI chat message in both directions. Replies fill file_name and
 * file_url, which are read-only here. The page sets the other six fields before sending a
 * question. getFileUrlType and getDescContent turn those fields into what a file row shows, so a
 * null field never reaches the view.
 */
package com.tordevia.common.bean;

import com.tordevia.common.R;

import java.io.Serializable;

/**
 * A file in an AI chat message: as the server sends it in a reply (file_name, file_url) and as the
 * app sends it with a question (type, url, fileName, icon, fileType, fileSize).
 */
public class ContentFile implements Serializable {
    /**
     * The snake_case pair comes from server replies and has getters only. The camelCase fields are
     * the outgoing shape and are the only ones with setters.
     */
    private String file_name;
    private String file_url;
    private String type;
    private String url;
    private String fileName;
    private String icon;
    private String fileType;
    private String fileSize;

    public String getFile_name() {
        return file_name;
    }

    public String getFile_url() {
        return file_url;
    }

    /** The icon of the file's kind, by the extension of its url. */
    public int getFileUrlType() {
        // Lowercasing first lets "Report.PDF" and "a.pdf" pick the same icon. A null url becomes
        // "" and so falls through to the text icon.
        String path = file_url == null ? "" : file_url.toLowerCase();
        // Only the very end of the url is matched, so any characters after the extension send it
        // to the fallback.
        if (path.endsWith(".pdf")) {
            return R.mipmap.ic_ai_msg_pdf;
        } else if (path.endsWith(".doc") || path.endsWith(".docx")) {
            return R.mipmap.ic_ai_msg_doc;
        } else if (path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg")) {
            return R.mipmap.file_png;
        } else if (path.endsWith(".rar") || path.endsWith(".zip")) {
            return R.mipmap.file_rar;
        }
        // Every extension not listed above, and an empty url, gets this icon; for example
        // "notes.md" lands here.
        return R.mipmap.file_txt;
    }

    /** The line under the name: the file's size when it is known. */
    public String getDescContent() {
        // Never returns null, so the size line can be set directly; an unknown size shows as
        // blank.
        return fileSize == null ? "" : fileSize;
    }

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
