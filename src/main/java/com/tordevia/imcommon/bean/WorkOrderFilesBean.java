/*
 * Describes one file record: names, urls, size and creation time are Strings, while the ids and
 * type codes are ints. The getters for allUrl, createTime, fileName, filesize and url turn null or
 * empty into an empty string, but getUpdatePersonID returns its raw value. The block comment shows
 * a sample record; fields have no annotations, so name-based mapping expects keys spelled as here.
 */
package com.tordevia.imcommon.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class WorkOrderFilesBean implements Serializable {

    /**
     * id : 37
     * innerID : 38
     * innerType : 1
     * fileName : [工单系统领导 2018/09/04 16_21_07(VIP 类型：无 大类：datatest小类：无)]-666.flv
     * url : [工单系统领导 2018/09/04 16_21_07(VIP 类型：无 大类：datatest小类：无)]-666.flv
     * filesize : 33318100
     * createTime : 2018/09/04 13:25:14
     * updatePersonID : 340
     * updateType : 1
     */

    private String allUrl;
    private String createTime;
    private String fileName;
    /**
     * Stored as text although the sample shows a whole number, so callers must parse it before
     * doing arithmetic; the empty fallback from getFilesize makes Integer.parseInt throw
     * NumberFormatException.
     */
    private String filesize;
    private int id;
    private int innerID;
    private int innerType;
    /**
     * A String although the sample shows a number, and the only String getter here that can return
     * null.
     */
    private String updatePersonID;
    private int updateType;
    private String url;

    public String getAllUrl() {
        return TextUtils.isEmpty(allUrl)?"":allUrl;
    }

    public String getCreateTime() {
        return TextUtils.isEmpty(createTime)?"":createTime;
    }

    public String getFileName() {
        return TextUtils.isEmpty(fileName)?"":fileName;
    }

    public String getFilesize() {
        return TextUtils.isEmpty(filesize)?"":filesize;
    }

    public int getId() {
        return id;
    }

    public int getInnerID() {
        return innerID;
    }

    public int getInnerType() {
        return innerType;
    }

    public String getUpdatePersonID() {
        return updatePersonID;
    }

    public int getUpdateType() {
        return updateType;
    }

    public String getUrl() {
        return TextUtils.isEmpty(url)?"":url;
    }

    /**
     * Setters store values as given, so the empty-string fallback applies only on read.
     */
    public void setAllUrl(String allUrl) {
        this.allUrl = allUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInnerID(int innerID) {
        this.innerID = innerID;
    }

    public void setInnerType(int innerType) {

        this.innerType = innerType;
    }

    public void setUpdatePersonID(String updatePersonID) {
        this.updatePersonID = updatePersonID;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }



    public void setUrl(String url) {
        this.url = url;
    }
}
