/*
 * Holds the WeChat prepay reply, whose nested Config fields are passed one-to-one into the SDK's
 * pay request.
 */
package com.tordevia.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A WeChat prepay order: the parameters the WeChat SDK's pay request takes (config).
 */
public class PrePayBean implements Serializable {
    /**
     * Null when the reply has no config, so the pay call must check it first.
     */
    private Config config;

    public Config getConfig() {
        return config;
    }

    public static class Config implements Serializable {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Kept as a string as sent, since the pay request takes the signed values unchanged.
         */
        private String timestamp;
        /**
         * "package" is a Java keyword, so the key is mapped onto packageX.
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

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }
    }
}
