/*
 * Holds one file record (fileName, id, url, createTime and filesize as a string) and turns its
 * confirmation status into a label through showConfirmContent. file_confirm_status is typed
 * Object, so it may be null when absent or hold a number, and the label method branches on that.
 */
package com.tordevia.imcommon.bean;

import java.io.Serializable;

public class LastfilesBean implements Serializable {

    private String fileName;
    private int id;
    private String url;
    private String createTime;
    private String filesize;
    private Object file_confirm_status;


    public String getFileName() {
        return fileName;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFilesize() {
        return filesize;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public Object getFile_confirm_status() {
        return file_confirm_status;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFile_confirm_status(Object file_confirm_status) {
        this.file_confirm_status = file_confirm_status;
    }

    /**
     * A null status gives "", statuses 1 and 2 give "重新确认", and any other value, such as 0 or 3,
     * gives "确认文件". A non-null value must be a Double, or the cast throws ClassCastException.
     * intValue truncates, so 1.9 counts as 1.
     */
    public String showConfirmContent() {
        if (file_confirm_status == null)
            return "";
        else {
            Double status = (Double) file_confirm_status;
            if (status.intValue() == 1 || status.intValue() == 2)
                return "重新确认";
        }
        return "确认文件";
    }
}
