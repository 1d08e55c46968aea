/*
 * Holds one record with people, group, chat, customer and timing data as plain fields with getters
 * and setters. Without serialization annotations, name-based JSON mapping reads keys spelled
 * exactly as these fields, mostly with a capital first letter. Only getByname, getCopiesNumber and
 * getOverTime supply an empty-string fallback; every other getter returns the raw value, so its
 * String fields may be null and its int fields are 0 when unset. All time values stay as Strings
 * and are never parsed here.
 */
package com.tordevia.imcommon.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Renaming a field changes the JSON key it reads, because the field names themselves act as keys.
 */
public class WorkOrderBean implements Serializable {

    /**
     * Time fields are kept as text, so any ordering or date arithmetic must parse them first.
     */
    private String AllocateTime;
    /**
     * AllocatorId, LawyerId and LegalId are Strings, while ChatId, CreateId and CustomerId are
     * ints, so a missing String id reads as null but a missing int id reads as 0.
     */
    private String AllocatorId;
    private String byname;
    private int ChatId;
    private String ChatName;
    private String CopiesNumber;
    private int CreateId;
    private String CreatePersonName;
    private String Createtime;
    private int CustomerId;
    private String CustomerName;
    private String EstimatedTime;
    private int GroupId;
    private String GroupName;
    private int HandleMemberId;
    private String HandlerName;
    /**
     * id and byname are the only fields that start lowercase, so their keys are lowercase as well.
     */
    private int id;
    private int IsDel;
    private String LawyerId;
    private int LeaderId;
    private String LegalId;
    private String Name;
    private String Order_IDNumber;
    private String OverTime;
    private String Remark;
    private int Status;
    private int Type;
    private String TypeName;
    private int VipType;

    public String getAllocateTime() {
        return AllocateTime;
    }

    public String getAllocatorId() {
        return AllocatorId;
    }

    /**
     * TextUtils.isEmpty maps both null and empty to an empty string.
     */
    public String getByname() {
        return TextUtils.isEmpty(byname)?"":byname;
    }

    public int getChatId() {
        return ChatId;
    }

    public String getChatName() {
        return ChatName;
    }

    /**
     * Checks only for null; an empty value already equals the fallback, so the result is the same
     * as an isEmpty check.
     */
    public String getCopiesNumber() {
        return CopiesNumber==null?"":CopiesNumber;
    }

    public int getCreateId() {
        return CreateId;
    }

    public String getCreatePersonName() {
        return CreatePersonName;
    }

    public String getCreatetime() {
        return Createtime;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getEstimatedTime() {
        return EstimatedTime;
    }

    public int getGroupId() {
        return GroupId;
    }

    public String getGroupName() {
        return GroupName;
    }

    public int getHandleMemberId() {
        return HandleMemberId;
    }

    public String getHandlerName() {
        return HandlerName;
    }

    public int getId() {
        return id;
    }

    public int getIsDel() {
        return IsDel;
    }

    public String getLawyerId() {
        return LawyerId;
    }

    public int getLeaderId() {
        return LeaderId;
    }

    public String getLegalId() {
        return LegalId;
    }

    public String getName() {
        return Name;
    }

    public String getOrder_IDNumber() {
        return Order_IDNumber;
    }

    /**
     * Uses the same null-only fallback as getCopiesNumber, while getEstimatedTime and
     * getAllocateTime can still return null.
     */
    public String getOverTime() {
        return OverTime==null?"":OverTime;
    }

    public String getRemark() {
        return Remark;
    }

    public int getStatus() {
        return Status;
    }

    public int getType() {
        return Type;
    }

    public String getTypeName() {
        return TypeName;
    }

    public int getVipType() {
        return VipType;
    }

    /**
     * Capitalised fields are assigned without this. because the lowercase parameter does not hide
     * them.
     */
    public void setAllocateTime(String allocateTime) {
        AllocateTime = allocateTime;
    }

    public void setAllocatorId(String allocatorId) {
        AllocatorId = allocatorId;
    }

    public void setByname(String byname) {
        this.byname = byname;
    }

    public void setChatId(int chatId) {
        ChatId = chatId;
    }

    public void setChatName(String chatName) {
        ChatName = chatName;
    }

    public void setCopiesNumber(String copiesNumber) {
        CopiesNumber = copiesNumber;
    }

    public void setCreateId(int createId) {
        CreateId = createId;
    }

    public void setCreatePersonName(String createPersonName) {
        CreatePersonName = createPersonName;
    }

    public void setCreatetime(String createtime) {
        Createtime = createtime;
    }

    public void setCustomerId(int customerId) {
        CustomerId = customerId;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public void setEstimatedTime(String estimatedTime) {
        EstimatedTime = estimatedTime;
    }

    public void setGroupId(int groupId) {
        GroupId = groupId;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public void setHandleMemberId(int handleMemberId) {
        HandleMemberId = handleMemberId;
    }

    public void setHandlerName(String handlerName) {
        HandlerName = handlerName;
    }

    /**
     * Needs this. because the parameter has the same name as the field.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setIsDel(int isDel) {
        IsDel = isDel;
    }

    public void setLawyerId(String lawyerId) {
        LawyerId = lawyerId;
    }

    public void setLeaderId(int leaderId) {
        LeaderId = leaderId;
    }

    public void setLegalId(String legalId) {
        LegalId = legalId;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOrder_IDNumber(String order_IDNumber) {
        Order_IDNumber = order_IDNumber;
    }

    public void setOverTime(String overTime) {
        OverTime = overTime;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public void setVipType(int vipType) {
        VipType = vipType;
    }
}
