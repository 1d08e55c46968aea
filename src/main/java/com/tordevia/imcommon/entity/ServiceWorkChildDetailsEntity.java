/*
 * Maps the JSON of one sub-order's details with Gson: common header fields, an attachment list,
 * and three optional bodies of which typeId tells which to read. Each list getter, at every level,
 * returns an empty list when the key is absent. The object getters (consultData, specialData,
 * textModelData) return null when their key is absent. Every field is read-only from outside; only
 * Gson fills them.
 */
package com.tordevia.imcommon.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 服务子工单详情 (im/user_demand.UserDemand/getInfo): the header of one service of an order and its body
 * by type: 2 智能咨询 (consult_data), 3 文本模板 (text_model_data), 4 专项服务 (special_data).
 */
public class ServiceWorkChildDetailsEntity implements Serializable {

    /**
     * Each SerializedName value must match the server's key exactly; a Java field can be renamed
     * freely, but changing the annotation's text stops that field being filled.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("code")
    private String code;
    @SerializedName("work_type_label")
    private String workTypeLabel;
    @SerializedName("byname")
    private String byname;
    @SerializedName("create_time")
    private String createTime;
    /**
     * An int, so a missing type_id becomes 0, which matches none of the types 2, 3 and 4.
     */
    @SerializedName("type_id")
    private int typeId;
    @SerializedName("type_id_desc")
    private String typeIdDesc;
    @SerializedName("demand_type_name")
    private String demandTypeName;
    @SerializedName("end_time")
    private String endTime;
    /**
     * Gson leaves this null when "file" is missing or JSON null; the getter below covers that
     * case.
     */
    @SerializedName("file")
    private List<FileEntity> file;
    /**
     * These three are null unless the response holds that key, so read only the one matching
     * typeId, and check it for null.
     */
    @SerializedName("consult_data")
    private ConsultData consultData;
    @SerializedName("special_data")
    private SpecialData specialData;
    @SerializedName("text_model_data")
    private TextModelData textModelData;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getWorkTypeLabel() {
        return workTypeLabel;
    }

    public String getByname() {
        return byname;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeIdDesc() {
        return typeIdDesc;
    }

    public String getDemandTypeName() {
        return demandTypeName;
    }

    public String getEndTime() {
        return endTime;
    }

    /** The attachments; never null (the detail screen asks isEmpty of it directly). */
    public List<FileEntity> getFile() {
        // A missing list gives a new empty ArrayList on each call, so items added to the returned
        // list are not kept in the entity.
        return file == null ? new ArrayList<>() : file;
    }

    public ConsultData getConsultData() {
        return consultData;
    }

    public SpecialData getSpecialData() {
        return specialData;
    }

    public TextModelData getTextModelData() {
        return textModelData;
    }

    /** An attached file: its name and address. */
    public static class FileEntity implements Serializable {
        @SerializedName("name")
        private String name;
        @SerializedName("url")
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }

    /** 智能咨询: one entry a question asked. */
    public static class ConsultData implements Serializable {
        @SerializedName("content")
        private List<ContentDimen> content;

        public List<ContentDimen> getContent() {
            // Same rule as getFile: an empty list stands in for a missing "content", and it is a
            // new one on each call.
            return content == null ? new ArrayList<>() : content;
        }

        /** The answer to one question, by part. */
        public static class ContentDimen implements Serializable {
            /**
             * Every part is a plain string from the JSON and is null when the server leaves it
             * out; callers check each one before showing it.
             */
            @SerializedName("desc")
            private String desc;
            @SerializedName("law_analysis")
            private String lawAnalysis;
            @SerializedName("risk_tip")
            private String riskTip;
            @SerializedName("practice_proposal")
            private String practiceProposal;
            @SerializedName("law_basis")
            private String lawBasis;
            @SerializedName("rel_pref_precedent")
            private String relPrefPrecedent;

            public String getDesc() {
                return desc;
            }

            public String getLawAnalysis() {
                return lawAnalysis;
            }

            public String getRiskTip() {
                return riskTip;
            }

            public String getPracticeProposal() {
                return practiceProposal;
            }

            public String getLawBasis() {
                return lawBasis;
            }

            public String getRelPrefPrecedent() {
                return relPrefPrecedent;
            }
        }
    }

    /** 专项服务: the customer and what they need. */
    public static class SpecialData implements Serializable {
        @SerializedName("customer_name")
        private String customerName;
        @SerializedName("phone")
        private String phone;
        @SerializedName("area")
        private String area;
        @SerializedName("desc")
        private String desc;

        public String getCustomerName() {
            return customerName;
        }

        public String getPhone() {
            return phone;
        }

        public String getArea() {
            return area;
        }

        public String getDesc() {
            return desc;
        }
    }

    /** 文本模板: the template files. */
    public static class TextModelData implements Serializable {
        @SerializedName("content")
        private List<FileEntity> content;

        public List<FileEntity> getContent() {
            // A missing "content" gives an empty list, as in the other list getters.
            return content == null ? new ArrayList<>() : content;
        }
    }
}
