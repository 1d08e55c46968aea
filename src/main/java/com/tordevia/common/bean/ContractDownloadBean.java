/*
 * Describes a downloadable contract, with each field mapped from its snake_case key and exposed
 * read-only.
 */
package com.tordevia.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A contract the user may download: its id and name, the file (filePath) and the annotated version
 * (commentsPath).
 */
public class ContractDownloadBean implements Serializable {
    /**
     * The four keys map one-to-one. Any key absent from the reply leaves its field null, so
     * download code should check filePath and commentsPath before use.
     */
    @SerializedName("contract_id")
    private String contractId;
    @SerializedName("contract_name")
    private String contractName;
    @SerializedName("file_path")
    private String filePath;
    @SerializedName("comments_path")
    private String commentsPath;

    public String getContractId() {
        return contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getCommentsPath() {
        return commentsPath;
    }
}
