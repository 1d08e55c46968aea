/*
 * Carries four values that Gson maps from the snake_case keys in the annotations: an expiry time,
 * a file identifier, a QR code string and a user id. Each value has a plain getter and setter, and
 * nothing is checked or derived.
 */
package com.tordevia.main.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpFileCodeBean implements Serializable {

    /**
     * A primitive long cannot be null, so this stays 0 when the JSON has no expire_time key;
     * callers cannot tell a missing expiry from an explicit 0.
     */
    @SerializedName("expire_time")
    private long expireTime;

    @SerializedName("file_unique")
    private String fileUnique;

    @SerializedName("qr_code")
    private String qrCode;

    @SerializedName("user_id")
    private String userId;

    public long getExpireTime() {
        return expireTime;
    }

    public String getFileUnique() {
        return fileUnique;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setFileUnique(String fileUnique) {
        this.fileUnique = fileUnique;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
