/*
 * Models a case's detail response as nested Gson-mapped types. The case holds party lists, where
 * each PlaintiffInfo carries key/value PeopleInfo rows, plus handled files and a ProgressInfo
 * whose Progress steps each list StepFile attachments. Most text getters replace null or empty
 * with "", and most list getters return a fresh empty ArrayList, so a missing JSON key reads as
 * empty rather than null. The file URL getters put Constants.getCrmFilesBaseUrl() in front of any
 * link that does not start with "http", so stored values may be relative paths.
 */
package com.tordevia.imcommon.bean;

import android.text.TextUtils;

import com.tordevia.imcommon.constants.Constants;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CaseDetailBean implements Serializable {

    /**
     * Each JSON key equals its field name, and the annotations keep that mapping fixed even if a
     * Java field is renamed.
     */
    @SerializedName("case_id")
    private long case_id;
    @SerializedName("case_name")
    private String case_name;
    @SerializedName("case_local_area")
    private String case_local_area;
    @SerializedName("claim_base_money")
    private String claim_base_money;
    @SerializedName("offer_date")
    private String offer_date;
    @SerializedName("main_id")
    private String main_id;
    @SerializedName("group_id")
    private String group_id;
    @SerializedName("group_name")
    private String group_name;
    @SerializedName("plaintiff_info")
    private List<PlaintiffInfo> plaintiff_info;
    @SerializedName("defendant_info")
    private List<PlaintiffInfo> defendant_info;
    @SerializedName("factual_reason")
    private String factual_reason;
    @SerializedName("handle_files")
    private List<HandleFile> handle_files;
    @SerializedName("progress_info")
    private ProgressInfo progress_info;

    public long getCase_id() {
        return case_id;
    }

    /**
     * Unlike its neighbours this returns the raw value, so null can reach the caller.
     */
    public String getCase_local_area() {
        return case_local_area;
    }

    public String getCase_name() {
        return TextUtils.isEmpty(case_name) ? "" : case_name;
    }

    /**
     * Falls back to "0" instead of "": a missing or empty claim_base_money reads as "0", a string
     * that still parses as a number.
     */
    public String getClaim_base_money() {
        return TextUtils.isEmpty(claim_base_money) ? "0" : claim_base_money;
    }

    public List<PlaintiffInfo> getDefendant_info() {
        // When the field is null, each call builds a new empty list that is not stored back, so
        // adding to it does not change this bean. A non-null list is returned as is, and changes
        // to it do change the bean.
        return defendant_info == null ? new ArrayList<PlaintiffInfo>() : defendant_info;
    }

    public String getFactual_reason() {
        return TextUtils.isEmpty(factual_reason) ? "" : factual_reason;
    }

    public String getGroup_id() {
        return TextUtils.isEmpty(group_id) ? "" : group_id;
    }

    public String getGroup_name() {
        return TextUtils.isEmpty(group_name) ? "" : group_name;
    }

    public List<HandleFile> getHandle_files() {
        return handle_files == null ? new ArrayList<HandleFile>() : handle_files;
    }

    public String getMain_id() {
        return TextUtils.isEmpty(main_id) ? "" : main_id;
    }

    public String getOffer_date() {
        return TextUtils.isEmpty(offer_date) ? "" : offer_date;
    }

    public List<PlaintiffInfo> getPlaintiff_info() {
        return plaintiff_info == null ? new ArrayList<PlaintiffInfo>() : plaintiff_info;
    }

    /**
     * Returns null when the response has no progress_info, so callers must check before calling
     * its getters.
     */
    public ProgressInfo getProgress_info() {
        return progress_info;
    }

    public void setCase_id(long case_id) {
        this.case_id = case_id;
    }

    public void setCase_local_area(String case_local_area) {
        this.case_local_area = case_local_area;
    }

    public void setCase_name(String case_name) {
        this.case_name = case_name;
    }

    public void setClaim_base_money(String claim_base_money) {
        this.claim_base_money = claim_base_money;
    }

    public void setDefendant_info(List<PlaintiffInfo> defendant_info) {
        this.defendant_info = defendant_info;
    }

    public void setFactual_reason(String factual_reason) {
        this.factual_reason = factual_reason;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setHandle_files(List<HandleFile> handle_files) {
        this.handle_files = handle_files;
    }

    public void setMain_id(String main_id) {
        this.main_id = main_id;
    }

    public void setOffer_date(String offer_date) {
        this.offer_date = offer_date;
    }

    public void setPlaintiff_info(List<PlaintiffInfo> plaintiff_info) {
        this.plaintiff_info = plaintiff_info;
    }

    public void setProgress_info(ProgressInfo progress_info) {
        this.progress_info = progress_info;
    }

    /**
     * Progress section of the case: two time labels plus the ordered list of steps.
     */
    public static class ProgressInfo implements Serializable {

        @SerializedName("progress_accumulated_time")
        private String progress_accumulated_time;
        @SerializedName("progress_update_time")
        private String progress_update_time;
        @SerializedName("progress_list")
        private List<Progress> progress_list;

        public String getProgress_accumulated_time() {
            return TextUtils.isEmpty(progress_accumulated_time) ? "" : progress_accumulated_time;
        }

        /**
         * Unlike the other list getters in this file there is no empty-list fallback, so a missing
         * progress_list returns null.
         */
        public List<Progress> getProgress_list() {
            return progress_list;
        }

        public String getProgress_update_time() {
            return TextUtils.isEmpty(progress_update_time) ? "" : progress_update_time;
        }

        public void setProgress_accumulated_time(String progress_accumulated_time) {
            this.progress_accumulated_time = progress_accumulated_time;
        }

        public void setProgress_list(List<Progress> progress_list) {
            this.progress_list = progress_list;
        }

        public void setProgress_update_time(String progress_update_time) {
            this.progress_update_time = progress_update_time;
        }

        /**
         * One progress step. Its status is a raw int from the server and this class does not
         * interpret it.
         */
        public static class Progress implements Serializable {

            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;
            @SerializedName("status")
            private int status;
            @SerializedName("task_progress")
            private String task_progress;
            @SerializedName("files_list")
            private List<StepFile> files_list;

            /**
             * Returns a new empty list for null, like the outer list getters do.
             */
            public List<StepFile> getFiles_list() {
                return files_list == null ? new ArrayList<StepFile>() : files_list;
            }

            /**
             * id has no fallback and may be null.
             */
            public String getId() {
                return id;
            }

            public String getName() {
                return TextUtils.isEmpty(name) ? "" : name;
            }

            public int getStatus() {
                return status;
            }

            public String getTask_progress() {
                return TextUtils.isEmpty(task_progress) ? "" : task_progress;
            }

            public void setFiles_list(List<StepFile> files_list) {
                this.files_list = files_list;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTask_progress(String task_progress) {
                this.task_progress = task_progress;
            }

            /**
             * Attachment of a progress step. Its name and create_time are returned unchanged.
             */
            public static class StepFile implements Serializable {

                @SerializedName("name")
                private String name;
                @SerializedName("link_url")
                private String link_url;
                @SerializedName("create_time")
                private String create_time;

                public String getCreate_time() {
                    return create_time;
                }

                /**
                 * A link starting with "http" (which also covers "https") passes through
                 * unchanged. Anything else is treated as a path and appended to
                 * Constants.getCrmFilesBaseUrl(), so "a/b.pdf" becomes that base followed by
                 * "a/b.pdf". link_url must be non-null, because startsWith is called on it
                 * directly.
                 */
                public String getLink_url() {
                    return link_url.startsWith("http") ? link_url : Constants.getCrmFilesBaseUrl()  + link_url;
                }

                public String getName() {
                    return name;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public void setLink_url(String link_url) {
                    this.link_url = link_url;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }

    /**
     * A titled group of key/value rows describing one party; defendant_info reuses this same type.
     */
    public static class PlaintiffInfo implements Serializable {

        @SerializedName("title")
        private String title;
        @SerializedName("keys_list")
        private List<PeopleInfo> keys_list;

        /**
         * Returns the list as stored, including null.
         */
        public List<PeopleInfo> getKeys_list() {
            return keys_list;
        }

        public String getTitle() {
            return title;
        }

        public void setKeys_list(List<PeopleInfo> keys_list) {
            this.keys_list = keys_list;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One labelled row for a party; both getters turn null or empty into "".
     */
    public static class PeopleInfo implements Serializable {

        @SerializedName("key")
        private String key;
        @SerializedName("value")
        private String value;

        public String getKey() {
            return TextUtils.isEmpty(key) ? "" : key;
        }

        public String getValue() {
            return TextUtils.isEmpty(value) ? "" : value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * A file attached to the case's handling, read from the JSON keys id, fileName, filesize,
     * updateType and url.
     */
    public static class HandleFile implements Serializable {


        @SerializedName("id")
        private String id;
        @SerializedName("fileName")
        private String fileName;
        @SerializedName("filesize")
        private String filesize;
        @SerializedName("updateType")
        private String updateType;
        @SerializedName("url")
        private String url;

        public String getFileName() {
            return TextUtils.isEmpty(fileName) ? "" : fileName;
        }

        /**
         * filesize stays the string sent by the server; no parsing or unit conversion happens
         * here.
         */
        public String getFilesize() {
            return filesize;
        }

        public String getId() {
            return id;
        }

        public String getUpdateType() {
            return updateType;
        }

        /**
         * Follows the same rule as StepFile.getLink_url: a url starting with "http" is returned
         * unchanged, and any other value is appended to Constants.getCrmFilesBaseUrl(). url must
         * be non-null.
         */
        public String getUrl() {
            return url.startsWith("http") ? url : Constants.getCrmFilesBaseUrl()  + url;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFilesize(String filesize) {
            this.filesize = filesize;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUpdateType(String updateType) {
            this.updateType = updateType;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
