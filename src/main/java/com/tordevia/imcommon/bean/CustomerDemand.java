/*
 * Holds one customer demand read from JSON through @SerializedName keys: id, category, node,
 * content, status, chat group, creator, timestamps and contact fields. Two lookup tables turn
 * codes into labels: statusMap serves getStatusDes and roleMap serves getDemandHandleRule. Those
 * two getters therefore return display text rather than the stored values. The raw
 * demandHandleRule string has no getter of its own, while the raw status is still available
 * through getStatus.
 */
package com.tordevia.imcommon.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CustomerDemand implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("code")
    private String code;
    @SerializedName("cate_id")
    private int cateId;
    @SerializedName("cate_name")
    private String cate_name;
    @SerializedName("demand_node_id")
    private int demandNodeId;
    @SerializedName("demand_type")
    private int demand_type;
    /**
     * Holds a role code as a string that is looked up as a key of roleMap, such as "2".
     * getDemandHandleRule returns the matching role name in place of this code.
     */
    @SerializedName("demand_handle_rule")
    private String demandHandleRule;
    @SerializedName("demand_node_name")
    private String demandNodeName;
    @SerializedName("content")
    private String content;
    @SerializedName("status")
    private int status;
    @SerializedName("chat_group_id")
    private int chatGroupId;
    @SerializedName("chat_group_name")
    private String chatGroupName;
    @SerializedName("creator_id")
    private int creatorId;
    @SerializedName("creator")
    private String creator;

    @SerializedName("create_time")
    private String createTime;
    @SerializedName("update_time")
    private String updateTime;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("read")
    private int read;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("reject_reason")
    private String rejectReason;
    @SerializedName("delete_time")
    private String deleteTime;


    /**
     * Status-code-to-label table used by getStatusDes, keyed by the int codes 1 to 5. Each
     * instance builds its own copy when it is created.
     */
    Map<Integer, String> statusMap = new HashMap<Integer, String>() {{
        put(1, "存草稿");
        put(2, "未完结");
        put(3, "节点驳回");
        put(4, "待确认完结");
        put(5, "已完结");
    }};

    /**
     * Role table keyed by strings, so demandHandleRule must equal "1", "2" or "3" exactly. A value
     * such as " 1" or "01" finds no entry.
     */
    Map<String, String> roleMap = new HashMap<String, String>() {{
        put("1", "客户经理");
        put("2", "法务");
        put("3", "客户专员");
    }};

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public int getCateId() {
        return cateId;
    }

    public String getCate_name() {
        return cate_name;
    }

    public int getDemandNodeId() {
        return demandNodeId;
    }

    /**
     * Returns the role name for a known code; for example "2" gives "法务". A null, empty or unknown
     * code gives the placeholder "还未添加", because the map holds no such key.
     */
    public String getDemandHandleRule() {
        if (roleMap.containsKey(demandHandleRule)) {
            return roleMap.get(demandHandleRule);
        }
        return "还未添加";
    }

    public String getDemandNodeName() {
        return demandNodeName;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Looks status up in statusMap; for example 3 gives "节点驳回". A code outside 1 to 5, including
     * the unset default 0, yields "未完结", the same label as code 2. Callers therefore cannot tell
     * those cases apart from the text alone.
     */
    public String getStatusDes() {
        if (statusMap.containsKey(status)) {
            return statusMap.get(status);
        }
        return "未完结";
    }

    public int getChatGroupId() {
        return chatGroupId;
    }

    public String getChatGroupName() {
        return chatGroupName;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public String getCreator() {
        return creator;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getRead() {
        return read;
    }

    public String getUserName() {
        return userName;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setDemandNodeId(int demandNodeId) {
        this.demandNodeId = demandNodeId;
    }

    public void setDemandHandleRule(String demandHandleRule) {
        this.demandHandleRule = demandHandleRule;
    }

    public void setDemandNodeName(String demandNodeName) {
        this.demandNodeName = demandNodeName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setChatGroupId(int chatGroupId) {
        this.chatGroupId = chatGroupId;
    }

    public void setChatGroupName(String chatGroupName) {
        this.chatGroupName = chatGroupName;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }
}
