/*
 * Describes one stored evidence record as nullable strings and Integers, with plain getters and
 * setters plus two lookups keyed on type. getTypeText turns type into a display label, and
 * localSource turns it into a drawable id from the module's generated R class. Both compare with
 * Objects.equals, so a null type never throws. Implementing Serializable lets the whole record be
 * written with Java serialization.
 */
package com.tordevia.evidence.bean;

import com.bellavex.evidence.R;

import java.io.Serializable;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EvidenceLibraryBean implements Serializable {
    @Nullable
    private String baoquan_no;
    @Nullable
    private String cert;
    /**
     * Timestamps are kept as strings exactly as set; no parsing or format check happens anywhere
     * in this class.
     */
    @Nullable
    private String create_time;
    @Nullable
    private String delete_time;
    /**
     * A plain string, not a DeviceModelBean object.
     */
    @Nullable
    private String device;
    @Nullable
    private String device_type;
    @Nullable
    private String evidence_time;
    @Nullable
    private String file_name;
    /**
     * Numeric fields are boxed Integers, so an unset value stays null instead of defaulting to 0.
     * Callers that unbox them must check for null first.
     */
    @Nullable
    private Integer file_size;
    @Nullable
    private String hash;
    @Nullable
    private Integer id;
    @Nullable
    private String identification;
    @Nullable
    private String label;
    @Nullable
    private String location;
    @Nullable
    private Integer source;
    @Nullable
    private String source_url;
    /**
     * Drives both getTypeText and localSource. Only values 1 to 6 have labels, and only 1 to 4
     * have icons of their own.
     */
    @Nullable
    private Integer type;
    @Nullable
    private String update_time;
    @Nullable
    private Integer user_id;
    /**
     * Stored as a plain string rather than as an EvidenceUserInfo object.
     */
    @Nullable
    private String user_info;
    @Nullable
    private Integer user_type;

    @Nullable
    public final String getBaoquan_no() {
        return this.baoquan_no;
    }

    @Nullable
    public final String getCert() {
        return this.cert;
    }

    @Nullable
    public final String getCreate_time() {
        return this.create_time;
    }

    @Nullable
    public final String getDelete_time() {
        return this.delete_time;
    }

    @Nullable
    public final String getDevice() {
        return this.device;
    }

    @Nullable
    public final String getDevice_type() {
        return this.device_type;
    }

    @Nullable
    public final String getEvidence_time() {
        return this.evidence_time;
    }

    @Nullable
    public final String getFile_name() {
        return this.file_name;
    }

    @Nullable
    public final Integer getFile_size() {
        return this.file_size;
    }

    @Nullable
    public final String getHash() {
        return this.hash;
    }

    @Nullable
    public final Integer getId() {
        return this.id;
    }

    @Nullable
    public final String getIdentification() {
        return this.identification;
    }

    @Nullable
    public final String getLabel() {
        return this.label;
    }

    @Nullable
    public final String getLocation() {
        return this.location;
    }

    @Nullable
    public final Integer getSource() {
        return this.source;
    }

    @Nullable
    public final String getSource_url() {
        return this.source_url;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }

    /**
     * A chain of checks from 1 to 6, each returning a fixed Chinese label. Any other value,
     * including null or 0, falls through to the empty string, so the result is never null.
     * Example: type 3 fails the first two tests and returns the third label, while type 7 returns
     * "".
     */
    @NotNull
    public final String getTypeText() {
        return Objects.equals(this.type, 1) ? "拍照取证" : (Objects.equals(this.type, 2) ? "录音取证" : (Objects.equals(this.type, 3) ? "录像取证" : (Objects.equals(this.type, 4) ? "录屏取证" : (Objects.equals(this.type, 5) ? "文档取证" : (Objects.equals(this.type, 6) ? "其它" : ""))))) ;
    }

    @Nullable
    public final String getUpdate_time() {
        return this.update_time;
    }

    @Nullable
    public final Integer getUser_id() {
        return this.user_id;
    }

    @Nullable
    public final String getUser_info() {
        return this.user_info;
    }

    @Nullable
    public final Integer getUser_type() {
        return this.user_type;
    }

    /**
     * Maps type 1 to 4 onto ic_proof_list1 to ic_proof_list4. Every other value falls back to
     * ic_proof_list1, including 5, 6 and null. So type 5 shows the same icon as type 1, even
     * though getTypeText gives them different labels.
     */
    public final int localSource() {
        // Objects.equals boxes each literal and compares by value, so a null type simply fails
        // every test instead of throwing on unboxing.
        return Objects.equals(this.type, 1) ? R.mipmap.ic_proof_list1 : (Objects.equals(this.type, 2) ? R.mipmap.ic_proof_list2 : (Objects.equals(this.type, 3) ? R.mipmap.ic_proof_list3 : (Objects.equals(this.type, 4) ? R.mipmap.ic_proof_list4 : R.mipmap.ic_proof_list1))) ;
    }


    public final void setBaoquan_no(@Nullable String baoquan_no) {
        this.baoquan_no = baoquan_no;
    }

    public final void setCert(@Nullable String cert) {
        this.cert = cert;
    }

    public final void setCreate_time(@Nullable String create_time) {
        this.create_time = create_time;
    }

    public final void setDelete_time(@Nullable String delete_time) {
        this.delete_time = delete_time;
    }

    public final void setDevice(@Nullable String device) {
        this.device = device;
    }

    public final void setDevice_type(@Nullable String device_type) {
        this.device_type = device_type;
    }

    public final void setEvidence_time(@Nullable String evidence_time) {
        this.evidence_time = evidence_time;
    }

    public final void setFile_name(@Nullable String file_name) {
        this.file_name = file_name;
    }

    /**
     * Null is accepted and stored; no check against negative sizes is made.
     */
    public final void setFile_size(@Nullable Integer file_size) {
        this.file_size = file_size;
    }

    public final void setHash(@Nullable String hash) {
        this.hash = hash;
    }

    public final void setId(@Nullable Integer id) {
        this.id = id;
    }

    public final void setIdentification(@Nullable String identification) {
        this.identification = identification;
    }

    public final void setLabel(@Nullable String label) {
        this.label = label;
    }

    public final void setLocation(@Nullable String location) {
        this.location = location;
    }

    public final void setSource(@Nullable Integer source) {
        this.source = source;
    }

    public final void setSource_url(@Nullable String source_url) {
        this.source_url = source_url;
    }

    /**
     * Changing type changes what getTypeText and localSource return on their next call, since
     * neither method caches its result.
     */
    public final void setType(@Nullable Integer type) {
        this.type = type;
    }

    public final void setUpdate_time(@Nullable String update_time) {
        this.update_time = update_time;
    }

    public final void setUser_id(@Nullable Integer user_id) {
        this.user_id = user_id;
    }

    public final void setUser_info(@Nullable String user_info) {
        this.user_info = user_info;
    }

    public final void setUser_type(@Nullable Integer user_type) {
        this.user_type = user_type;
    }
}
