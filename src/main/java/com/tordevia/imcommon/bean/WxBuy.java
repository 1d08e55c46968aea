/*
 * A read-only holder: the fields have getters but no setters, so only Gson's reflection fills
 * them. Every value, including timestamp, stays a string.
 */
package com.tordevia.imcommon.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A WeChat Pay order for the app: the fields of WeChat's app pay request, as the server sends them. */
public class WxBuy implements Serializable {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * package is a Java keyword, so the field is named packageX and this annotation maps the JSON
     * key to it; getPackage restores the name.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackage() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
