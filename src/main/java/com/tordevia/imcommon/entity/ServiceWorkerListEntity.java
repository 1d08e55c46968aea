/*
 * Holds one entry of a service worker list parsed from JSON, each field bound by Gson's
 * SerializedName to its snake_case key. Getters for byname, create time, operation time and server
 * type name turn null or empty text into "". Code, desc, id and name may come back null.
 */
package com.tordevia.imcommon.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 服务人员列表
 */
public class ServiceWorkerListEntity implements Serializable {

    @SerializedName("byname")
    private String byname;
    @SerializedName("code")
    private String code;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("desc")
    private String desc;
    /**
     * id is kept as a String here, not an int, so comparisons against it are text comparisons.
     */
    @SerializedName("id")
    private String id;
    /**
     * isRead and serverTypeId are ints and stay 0 when the JSON omits them, so 0 cannot be told
     * apart from an absent key.
     */
    @SerializedName("is_read")
    private int isRead;
    @SerializedName("name")
    private String name;
    @SerializedName("operation_time")
    private String operationTime;
    @SerializedName("server_type_id")
    private int serverTypeId;
    @SerializedName("server_type_name")
    private String serverTypeName;

    /**
     * Both null and "" give "", so the result is never null.
     */
    public String getByname() {
        if (TextUtils.isEmpty(byname))return "";
        return byname;
    }

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        if (TextUtils.isEmpty(createTime))return "";
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getName() {
        return name;
    }

    public String getOperationTime() {
        if (TextUtils.isEmpty(operationTime))return "";
        return operationTime;
    }

    public int getServerTypeId() {
        return serverTypeId;
    }

    public String getServerTypeName() {
        if (TextUtils.isEmpty(serverTypeName))return "";
        return serverTypeName;
    }

    public void setByname(String byname) {
        this.byname = byname;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public void setServerTypeId(int serverTypeId) {
        this.serverTypeId = serverTypeId;
    }

    public void setServerTypeName(String serverTypeName) {
        this.serverTypeName = serverTypeName;
    }


}
