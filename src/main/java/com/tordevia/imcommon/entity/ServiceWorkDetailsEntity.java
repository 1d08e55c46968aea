/*
 * Maps a combined work order's JSON with Gson. Four header getters (byname, createTime,
 * serverTypeName, operationTime) return "" when the value is null or empty. desc, the chat group
 * fields and the period list pass through as parsed and may be null. Each ServicePeriod is one row
 * whose fields come straight from the JSON, with int fields defaulting to 0.
 */
package com.tordevia.imcommon.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 综合工单详情: the order's header fields and its service periods (the detail screen's rows).
 */
public class ServiceWorkDetailsEntity implements Serializable {

    @SerializedName("byname")
    private String byname;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("server_type_name")
    private String serverTypeName;
    @SerializedName("operation_time")
    private String operationTime;
    @SerializedName("desc")
    private String desc;
    @SerializedName("chat_group_id")
    private String chatGroupId;
    @SerializedName("chat_group_name")
    private String chatGroupName;
    @SerializedName("service_period")
    private List<ServicePeriod> servicePeriod;

    public String getByname() {
        // TextUtils.isEmpty is true for both null and "", so an absent key gives a non-null ""
        // that callers can concatenate or display without a check.
        if (TextUtils.isEmpty(byname))return "";
        return byname;
    }

    public String getCreateTime() {
        if (TextUtils.isEmpty(createTime))return "";
        return createTime;
    }

    public String getServerTypeName() {
        if (TextUtils.isEmpty(serverTypeName))return "";
        return serverTypeName;
    }

    public String getOperationTime() {
        if (TextUtils.isEmpty(operationTime))return "";
        return operationTime;
    }

    /**
     * Unlike the four header getters above, these three return null when the key is missing.
     */
    public String getDesc() {
        return desc;
    }

    public String getChatGroupId() {
        return chatGroupId;
    }

    public String getChatGroupName() {
        return chatGroupName;
    }

    /**
     * Null when "service_period" is missing; unlike ServiceWorkChildDetailsEntity's lists, no
     * empty list takes its place, so check for null before iterating.
     */
    public List<ServicePeriod> getServicePeriod() {
        return servicePeriod;
    }

    /**
     * 服务阶段: one row of the order; type 1 is a law work order (workOrderId), others open their own detail.
     */
    public static class ServicePeriod implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("work_order_id")
        private String workOrderId;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("code")
        private String code;
        @SerializedName("byname")
        private String byname;
        /**
         * A missing type_id or order_status becomes 0, and so does is_read; type 1 rows are opened
         * by workOrderId.
         */
        @SerializedName("type_id")
        private int typeId;
        @SerializedName("type_name")
        private String typeName;
        /**
         * Kept as the server's int, with no mapping to a boolean.
         */
        @SerializedName("is_read")
        private int is_read;
        @SerializedName("estimated_time")
        private String estimated_time;
        @SerializedName("order_status")
        private int orderStatus;
        @SerializedName("end_time")
        private String endTime;

        public String getId() {
            return id;
        }

        public String getWorkOrderId() {
            return workOrderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCode() {
            return code;
        }

        public String getByname() {
            return byname;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getIs_read() {
            return is_read;
        }

        public String getEstimated_time() {
            return estimated_time;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
